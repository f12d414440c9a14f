/*
 * Adapts Relationship KeyModule.provide to a Factory of Boolean. Because create returns one shared
 * instance, every get boxes the same true value.
 */
package com.belvonor.lokash.viewmodel;

import dagger.internal.Factory;

public final class RelationshipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RelationshipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Forwards to KeyModule; that method is static, so no module object is ever created here.
   */
  public static boolean provide() {
    return RelationshipViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created only when create first loads this holder.
   */
  private static final class InstanceHolder {
    private static final RelationshipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RelationshipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
