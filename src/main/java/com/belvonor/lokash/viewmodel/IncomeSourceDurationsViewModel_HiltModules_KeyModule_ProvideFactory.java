/*
 * Returns the true value of IncomeSourceDurationsViewModel_HiltModules.KeyModule.provide() through
 * a Dagger Factory<Boolean>.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class IncomeSourceDurationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IncomeSourceDurationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IncomeSourceDurationsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final IncomeSourceDurationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncomeSourceDurationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
