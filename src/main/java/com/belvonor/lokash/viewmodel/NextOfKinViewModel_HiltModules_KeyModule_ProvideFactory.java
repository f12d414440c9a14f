/*
 * Exposes NextOfKin KeyModule.provide as a Factory of Boolean with one shared instance, so get
 * always yields true boxed as a Boolean.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class NextOfKinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NextOfKinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static form used when no factory object is needed; the value comes straight from KeyModule.
   */
  public static boolean provide() {
    return NextOfKinViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created on the first call to create.
   */
  private static final class InstanceHolder {
    private static final NextOfKinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NextOfKinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
