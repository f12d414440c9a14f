/*
 * Returns the UploadMpesaStatement key module's flag to Dagger. Both get and the static provide
 * forward to that module, so the value lives in one place.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class UploadMpesaStatementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UploadMpesaStatementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UploadMpesaStatementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding the singleton in a nested class delays its construction until create first runs, with
   * thread safety guaranteed by class loading.
   */
  private static final class InstanceHolder {
    private static final UploadMpesaStatementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadMpesaStatementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
