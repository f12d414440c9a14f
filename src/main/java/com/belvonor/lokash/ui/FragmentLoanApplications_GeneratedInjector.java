/*
 * Declares the hook a component implements to inject FragmentLoanApplications's members.
 */
package com.belvonor.lokash.ui;

public interface FragmentLoanApplications_GeneratedInjector {
  void injectFragmentLoanApplications(FragmentLoanApplications fragmentLoanApplications);
}
