/*
 * Exposes ResetPin KeyModule.provide as a shared Factory of Boolean, whose get boxes the constant
 * true.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class ResetPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResetPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static form that reads the value straight from KeyModule.
   */
  public static boolean provide() {
    return ResetPinViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is created only when create first runs.
   */
  private static final class InstanceHolder {
    private static final ResetPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
