/*
 * Provides the VerifyPhone key module's true flag to Dagger, boxing the static provide result in
 * get and reusing a single stateless factory.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class VerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyPhoneViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom builds this instance once, on first access through create, with thread safety
   * coming from class loading.
   */
  private static final class InstanceHolder {
    private static final VerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
