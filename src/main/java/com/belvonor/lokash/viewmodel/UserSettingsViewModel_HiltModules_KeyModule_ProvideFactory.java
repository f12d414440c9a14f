/*
 * Factory for the UserSettings key module's flag. get and provide both delegate to the module's
 * static method, and one shared instance serves every caller.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class UserSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A nested holder delays creating the instance until first use, and JVM class initialization
   * keeps that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final UserSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
