/*
 * Declares the hook a component implements to inject FragmentLoanPurpose's members.
 */
package com.belvonor.lokash.ui;

public interface FragmentLoanPurpose_GeneratedInjector {
  void injectFragmentLoanPurpose(FragmentLoanPurpose fragmentLoanPurpose);
}
