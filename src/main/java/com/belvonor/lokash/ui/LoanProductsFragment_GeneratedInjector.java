/*
 * Declares the hook a component implements to inject LoanProductsFragment's members.
 */
package com.belvonor.lokash.ui;

public interface LoanProductsFragment_GeneratedInjector {
  void injectLoanProductsFragment(LoanProductsFragment loanProductsFragment);
}
