/*
 * Registers SingleLoanViewModel under its class key twice: BindsModule contributes the view model
 * typed as ViewModel, and KeyModule contributes the constant true.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SingleLoanViewModel_HiltModules {
  private SingleLoanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract Binds method: Dagger routes the SingleLoanViewModel binding into the ViewModel map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SingleLoanViewModel.class)
    public abstract ViewModel binds(SingleLoanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A constant entry that marks the key as present rather than carrying data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SingleLoanViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
