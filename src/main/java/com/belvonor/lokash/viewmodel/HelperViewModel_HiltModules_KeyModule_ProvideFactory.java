/*
 * Serves HelperViewModel_HiltModules.KeyModule.provide(), which always returns true, as a
 * Factory<Boolean>. create() hands out a single instance kept in a holder class that the JVM
 * initializes on first use.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class HelperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HelperViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HelperViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HelperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
