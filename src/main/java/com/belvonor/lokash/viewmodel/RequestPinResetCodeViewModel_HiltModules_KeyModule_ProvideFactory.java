/*
 * Presents RequestPinResetCode KeyModule.provide as a singleton Factory of Boolean. get boxes the
 * result of provide, which is always true.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class RequestPinResetCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestPinResetCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static shortcut for callers that do not need a factory instance.
   */
  public static boolean provide() {
    return RequestPinResetCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder keeps the shared instance and builds it lazily on the first call to create.
   */
  private static final class InstanceHolder {
    private static final RequestPinResetCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestPinResetCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
