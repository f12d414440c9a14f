/*
 * Registers RelationshipViewModel under its class key twice: BindsModule maps it to the view model
 * typed as ViewModel, and KeyModule maps it to the constant true.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RelationshipViewModel_HiltModules {
  private RelationshipViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed; Dagger routes the existing RelationshipViewModel binding into the
     * ViewModel map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RelationshipViewModel.class)
    public abstract ViewModel binds(RelationshipViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true for the class key, so this map records presence rather than holding data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RelationshipViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
