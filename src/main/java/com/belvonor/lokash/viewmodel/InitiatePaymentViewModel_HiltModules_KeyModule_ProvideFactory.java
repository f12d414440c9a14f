/*
 * Supplies the true returned by InitiatePaymentViewModel_HiltModules.KeyModule.provide() as a
 * Dagger Factory<Boolean>, boxing it in get().
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class InitiatePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InitiatePaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InitiatePaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One factory, created on first use of this holder, serves all create() calls.
   */
  private static final class InstanceHolder {
    private static final InitiatePaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InitiatePaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
