/*
 * Declares the hook a component implements to inject FragmentUploadMpesaStatements's members.
 */
package com.belvonor.lokash.ui;

public interface FragmentUploadMpesaStatements_GeneratedInjector {
  void injectFragmentUploadMpesaStatements(
      FragmentUploadMpesaStatements fragmentUploadMpesaStatements);
}
