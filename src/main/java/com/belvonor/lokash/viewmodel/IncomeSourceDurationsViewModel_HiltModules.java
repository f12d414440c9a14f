/*
 * Registers IncomeSourceDurationsViewModel in Dagger's class-keyed maps. BindsModule binds the
 * concrete ViewModel under the ViewModel type, and KeyModule supplies true for the same class key,
 * so both maps share one key for this ViewModel.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IncomeSourceDurationsViewModel_HiltModules {
  private IncomeSourceDurationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IncomeSourceDurationsViewModel.class)
    public abstract ViewModel binds(IncomeSourceDurationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IncomeSourceDurationsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
