/*
 * Declares the method a component implements to fill FragmentChangePassword's injected members.
 */
package com.belvonor.lokash.ui;

public interface FragmentChangePassword_GeneratedInjector {
  void injectFragmentChangePassword(FragmentChangePassword fragmentChangePassword);
}
