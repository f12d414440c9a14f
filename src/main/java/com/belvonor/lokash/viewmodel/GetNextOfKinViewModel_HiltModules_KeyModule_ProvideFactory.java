/*
 * Wraps the constant true from GetNextOfKinViewModel_HiltModules.KeyModule in a Dagger
 * Factory<Boolean>.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class GetNextOfKinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GetNextOfKinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GetNextOfKinViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder is initialized on first access, so create() always returns one shared factory.
   */
  private static final class InstanceHolder {
    private static final GetNextOfKinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetNextOfKinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
