/*
 * Wraps the Nationalities key provider as a Dagger Factory of Boolean: get boxes whatever the
 * static provide returns, and provide only delegates to KeyModule.provide.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class NationalitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NationalitiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NationalitiesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: the single instance is built only when create first touches this class, and
   * create then always returns that same object.
   */
  private static final class InstanceHolder {
    private static final NationalitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NationalitiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
