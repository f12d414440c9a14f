/*
 * Exposes GeneralPurposeViewModel_HiltModules.KeyModule.provide(), which returns true, as a Dagger
 * Factory. get() autoboxes that value to Boolean on each call.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class GeneralPurposeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GeneralPurposeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GeneralPurposeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A lazily built single instance that every create() call returns.
   */
  private static final class InstanceHolder {
    private static final GeneralPurposeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeneralPurposeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
