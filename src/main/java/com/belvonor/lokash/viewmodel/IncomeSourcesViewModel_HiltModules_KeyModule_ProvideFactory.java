/*
 * A Dagger Factory<Boolean> that forwards to
 * IncomeSourcesViewModel_HiltModules.KeyModule.provide(), which returns true.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class IncomeSourcesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IncomeSourcesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IncomeSourcesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built on first access; create() returns this same object every time.
   */
  private static final class InstanceHolder {
    private static final IncomeSourcesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncomeSourcesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
