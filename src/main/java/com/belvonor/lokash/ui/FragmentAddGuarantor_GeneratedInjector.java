/*
 * Declares the hook a component implements to inject FragmentAddGuarantor's members.
 */
package com.belvonor.lokash.ui;

public interface FragmentAddGuarantor_GeneratedInjector {
  void injectFragmentAddGuarantor(FragmentAddGuarantor fragmentAddGuarantor);
}
