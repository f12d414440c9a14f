/*
 * Declares the hook a component implements to inject LoginFragment's members.
 */
package com.belvonor.lokash.ui;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
