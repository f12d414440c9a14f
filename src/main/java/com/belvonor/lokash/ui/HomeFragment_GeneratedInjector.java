/*
 * Declares the hook a component implements to inject HomeFragment's members.
 */
package com.belvonor.lokash.ui;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
