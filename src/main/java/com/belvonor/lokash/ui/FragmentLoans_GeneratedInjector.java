/*
 * Declares the hook a component implements to inject FragmentLoans's members.
 */
package com.belvonor.lokash.ui;

public interface FragmentLoans_GeneratedInjector {
  void injectFragmentLoans(FragmentLoans fragmentLoans);
}
