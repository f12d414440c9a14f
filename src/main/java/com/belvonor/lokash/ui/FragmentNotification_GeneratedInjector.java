/*
 * Declares the hook a component implements to inject FragmentNotification's members.
 */
package com.belvonor.lokash.ui;

public interface FragmentNotification_GeneratedInjector {
  void injectFragmentNotification(FragmentNotification fragmentNotification);
}
