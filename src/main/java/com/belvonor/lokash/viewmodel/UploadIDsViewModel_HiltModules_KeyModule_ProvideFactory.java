/*
 * Supplies the UploadIDs key module's true flag to Dagger as a boxed Boolean, through one shared
 * factory that holds no state.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class UploadIDsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UploadIDsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UploadIDsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM's class-initialization rules create this instance once, on first use, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final UploadIDsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadIDsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
