/*
 * Places IncomeRangesViewModel into two Dagger maps keyed by its class. The abstract binds method
 * maps it to the ViewModel type, and KeyModule's provide method maps the same key to true.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IncomeRangesViewModel_HiltModules {
  private IncomeRangesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IncomeRangesViewModel.class)
    public abstract ViewModel binds(IncomeRangesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IncomeRangesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
