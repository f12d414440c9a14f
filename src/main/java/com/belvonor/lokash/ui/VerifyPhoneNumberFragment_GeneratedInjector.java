/*
 * Declares the hook a component implements to inject VerifyPhoneNumberFragment's members.
 */
package com.belvonor.lokash.ui;

public interface VerifyPhoneNumberFragment_GeneratedInjector {
  void injectVerifyPhoneNumberFragment(VerifyPhoneNumberFragment verifyPhoneNumberFragment);
}
