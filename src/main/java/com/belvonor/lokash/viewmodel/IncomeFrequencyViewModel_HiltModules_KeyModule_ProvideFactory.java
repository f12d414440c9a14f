/*
 * A Dagger Factory that returns the true value from
 * IncomeFrequencyViewModel_HiltModules.KeyModule, boxed to Boolean in get().
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class IncomeFrequencyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IncomeFrequencyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IncomeFrequencyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single factory that create() returns; it is built once, on first access.
   */
  private static final class InstanceHolder {
    private static final IncomeFrequencyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncomeFrequencyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
