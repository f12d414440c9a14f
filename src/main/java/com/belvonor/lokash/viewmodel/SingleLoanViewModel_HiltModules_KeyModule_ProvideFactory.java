/*
 * Wraps SingleLoan KeyModule.provide as a Factory of Boolean with a single shared instance, so get
 * returns true boxed as a Boolean.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class SingleLoanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SingleLoanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the static KeyModule method; no module instance is involved.
   */
  public static boolean provide() {
    return SingleLoanViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily, when create first loads the holder.
   */
  private static final class InstanceHolder {
    private static final SingleLoanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleLoanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
