/*
 * Declares the hook a component implements to inject FragmentPayLoan's members.
 */
package com.belvonor.lokash.ui;

public interface FragmentPayLoan_GeneratedInjector {
  void injectFragmentPayLoan(FragmentPayLoan fragmentPayLoan);
}
