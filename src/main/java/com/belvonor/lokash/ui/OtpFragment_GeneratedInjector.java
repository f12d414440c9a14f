/*
 * Declares the hook a component implements to inject OtpFragment's members.
 */
package com.belvonor.lokash.ui;

public interface OtpFragment_GeneratedInjector {
  void injectOtpFragment(OtpFragment otpFragment);
}
