/*
 * Adapts IncomeRangesViewModel_HiltModules.KeyModule.provide(), which always returns true, to
 * Dagger's Factory<Boolean>.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class IncomeRangesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IncomeRangesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IncomeRangesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The lazily created sole instance, which every create() call returns.
   */
  private static final class InstanceHolder {
    private static final IncomeRangesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncomeRangesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
