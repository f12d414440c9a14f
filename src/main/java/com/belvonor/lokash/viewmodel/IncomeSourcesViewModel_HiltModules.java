/*
 * Adds IncomeSourcesViewModel to Dagger multibinding maps keyed by its class. BindsModule maps the
 * key to the instance as a ViewModel, KeyModule maps it to true, and neither module class can be
 * instantiated.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IncomeSourcesViewModel_HiltModules {
  private IncomeSourcesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IncomeSourcesViewModel.class)
    public abstract ViewModel binds(IncomeSourcesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IncomeSourcesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
