/*
 * Declares the hook a component implements to inject FragmentLoanRepaymentSchedules's members.
 */
package com.belvonor.lokash.ui;

public interface FragmentLoanRepaymentSchedules_GeneratedInjector {
  void injectFragmentLoanRepaymentSchedules(
      FragmentLoanRepaymentSchedules fragmentLoanRepaymentSchedules);
}
