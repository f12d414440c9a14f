/*
 * Declares the hook a component implements to inject ProfileFragment's members.
 */
package com.belvonor.lokash.ui;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
