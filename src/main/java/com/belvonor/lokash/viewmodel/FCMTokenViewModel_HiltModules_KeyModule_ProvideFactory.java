/*
 * Supplies, through Dagger's Factory interface, the boolean that
 * FCMTokenViewModel_HiltModules.KeyModule.provide() returns, and get() boxes that value on each
 * call.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class FCMTokenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FCMTokenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FCMTokenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only on first use, so INSTANCE is built once.
   */
  private static final class InstanceHolder {
    private static final FCMTokenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FCMTokenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
