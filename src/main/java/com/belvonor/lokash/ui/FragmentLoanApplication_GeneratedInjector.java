/*
 * Declares the hook a component implements to inject FragmentLoanApplication's members.
 */
package com.belvonor.lokash.ui;

public interface FragmentLoanApplication_GeneratedInjector {
  void injectFragmentLoanApplication(FragmentLoanApplication fragmentLoanApplication);
}
