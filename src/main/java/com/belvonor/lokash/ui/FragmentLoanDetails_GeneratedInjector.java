/*
 * Declares the hook a component implements to inject FragmentLoanDetails's members.
 */
package com.belvonor.lokash.ui;

public interface FragmentLoanDetails_GeneratedInjector {
  void injectFragmentLoanDetails(FragmentLoanDetails fragmentLoanDetails);
}
