/*
 * Declares the hook a component implements to inject SignUpFragment's members.
 */
package com.belvonor.lokash.ui;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
