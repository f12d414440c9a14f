/*
 * Declares the method a component implements to fill FragmentEditProfile's injected members.
 */
package com.belvonor.lokash.ui;

public interface FragmentEditProfile_GeneratedInjector {
  void injectFragmentEditProfile(FragmentEditProfile fragmentEditProfile);
}
