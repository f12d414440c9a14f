/*
 * Gives Dagger the Boolean map entry from the update-user-settings key module by passing each get
 * to the static provide, and it reuses one stateless factory instance.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class UpdateUserSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdateUserSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdateUserSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class loads only on the first create call, so the JVM builds the shared instance
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final UpdateUserSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateUserSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
