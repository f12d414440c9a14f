/*
 * Registers LoansViewModel twice under one lazy class key: BindsModule adds the instance to the
 * ViewModel map, and KeyModule adds a Boolean marker to a map keyed the same way.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoansViewModel_HiltModules {
  private LoansViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps LoansViewModel into the ViewModel map, and the lazy key defers class loading.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoansViewModel.class)
    public abstract ViewModel binds(LoansViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the entry matters only because the class key is present in the map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoansViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
