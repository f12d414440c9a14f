/*
 * Declares the hook a component implements to inject FragmentAbout's members.
 */
package com.belvonor.lokash.ui;

public interface FragmentAbout_GeneratedInjector {
  void injectFragmentAbout(FragmentAbout fragmentAbout);
}
