/*
 * Declares the hook a component implements to inject FragmentLoanApplicationDetails's members.
 */
package com.belvonor.lokash.ui;

public interface FragmentLoanApplicationDetails_GeneratedInjector {
  void injectFragmentLoanApplicationDetails(
      FragmentLoanApplicationDetails fragmentLoanApplicationDetails);
}
