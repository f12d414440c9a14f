/*
 * Declares two Dagger modules that both use GeneralPurposeViewModel's class as a map key.
 * BindsModule puts the ViewModel, typed as ViewModel, into a class-keyed map. KeyModule puts a
 * constant true under the same key in a second map.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GeneralPurposeViewModel_HiltModules {
  private GeneralPurposeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GeneralPurposeViewModel.class)
    public abstract ViewModel binds(GeneralPurposeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GeneralPurposeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
