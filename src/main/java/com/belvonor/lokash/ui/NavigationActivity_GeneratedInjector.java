/*
 * Declares the hook a component implements to inject NavigationActivity's members.
 */
package com.belvonor.lokash.ui;

public interface NavigationActivity_GeneratedInjector {
  void injectNavigationActivity(NavigationActivity navigationActivity);
}
