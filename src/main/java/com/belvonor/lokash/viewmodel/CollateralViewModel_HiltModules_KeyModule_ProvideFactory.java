/*
 * Wraps KeyModule's provide() as a Dagger Factory<Boolean>. One shared instance, created lazily
 * through a holder class, serves every create() call.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollateralViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CollateralViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module, so changing the value there changes what this factory returns.
    return CollateralViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CollateralViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollateralViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
