/*
 * Declares the hook a component implements to inject FragmentNotifications's members.
 */
package com.belvonor.lokash.ui;

public interface FragmentNotifications_GeneratedInjector {
  void injectFragmentNotifications(FragmentNotifications fragmentNotifications);
}
