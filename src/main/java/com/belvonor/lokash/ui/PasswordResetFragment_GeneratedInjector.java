/*
 * Declares the hook a component implements to inject PasswordResetFragment's members.
 */
package com.belvonor.lokash.ui;

public interface PasswordResetFragment_GeneratedInjector {
  void injectPasswordResetFragment(PasswordResetFragment passwordResetFragment);
}
