/*
 * Exposes the UploadProfileImage key module's true flag as a Dagger factory. get boxes the
 * primitive result of the static provide.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class UploadProfileImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UploadProfileImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UploadProfileImageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class loading makes this single instance lazy and thread-safe, so every create call returns
   * the same object.
   */
  private static final class InstanceHolder {
    private static final UploadProfileImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadProfileImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
