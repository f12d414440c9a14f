/*
 * Declares the hook a component implements to inject FragmentNextOfKin's members.
 */
package com.belvonor.lokash.ui;

public interface FragmentNextOfKin_GeneratedInjector {
  void injectFragmentNextOfKin(FragmentNextOfKin fragmentNextOfKin);
}
