/*
 * Adapts SingleLoanApplication KeyModule.provide to a Factory of Boolean. create returns one
 * shared instance, and get boxes the true that provide forwards.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class SingleLoanApplicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SingleLoanApplicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path that skips the factory object and asks KeyModule directly.
   */
  public static boolean provide() {
    return SingleLoanApplicationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder that builds INSTANCE on the first call to create.
   */
  private static final class InstanceHolder {
    private static final SingleLoanApplicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleLoanApplicationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
