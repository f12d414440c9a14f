/*
 * Registers LoanProductsViewModel twice under one lazy class key: BindsModule adds the instance to
 * the ViewModel map, and KeyModule adds a Boolean marker to a map keyed the same way.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoanProductsViewModel_HiltModules {
  private LoanProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps LoanProductsViewModel into the ViewModel map, and the lazy key defers class loading.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoanProductsViewModel.class)
    public abstract ViewModel binds(LoanProductsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true holds no data; only the presence of the class key in the map counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoanProductsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
