/*
 * Wraps the UserDashboard key module's flag as a Dagger Boolean factory. The factory has no state,
 * so one instance is shared.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class UserDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserDashboardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This instance is built the first time create touches the holder class, and the JVM makes that
   * initialization thread-safe.
   */
  private static final class InstanceHolder {
    private static final UserDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
