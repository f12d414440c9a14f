/*
 * Declares the hook a component implements to inject FragmentLoanPayments's members.
 */
package com.belvonor.lokash.ui;

public interface FragmentLoanPayments_GeneratedInjector {
  void injectFragmentLoanPayments(FragmentLoanPayments fragmentLoanPayments);
}
