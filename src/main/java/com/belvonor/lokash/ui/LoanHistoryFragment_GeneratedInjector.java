/*
 * Declares the hook a component implements to inject LoanHistoryFragment's members.
 */
package com.belvonor.lokash.ui;

public interface LoanHistoryFragment_GeneratedInjector {
  void injectLoanHistoryFragment(LoanHistoryFragment loanHistoryFragment);
}
