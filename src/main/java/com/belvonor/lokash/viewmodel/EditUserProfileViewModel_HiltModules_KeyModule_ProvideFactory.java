/*
 * Turns KeyModule's constant true into a Dagger Factory<Boolean>. Because the factory keeps no
 * state, one instance built on demand by the holder class is returned for every create() call.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditUserProfileViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, on the first create() call, even when several threads
     * call it at once.
     */
    private static final EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditUserProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
