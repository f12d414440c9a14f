/*
 * Turns RequestVerificationCode KeyModule.provide into a Factory of Boolean. create hands out one
 * shared instance, and get boxes the true returned by provide.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class RequestVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RequestVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the static KeyModule method, so no module object is needed.
   */
  public static boolean provide() {
    return RequestVerificationCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is initialized the first time create reaches this class.
   */
  private static final class InstanceHolder {
    private static final RequestVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
