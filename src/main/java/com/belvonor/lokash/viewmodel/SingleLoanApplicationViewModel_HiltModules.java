/*
 * Registers SingleLoanApplicationViewModel in two maps keyed by its class: BindsModule maps the
 * key to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SingleLoanApplicationViewModel_HiltModules {
  /**
   * Private so the container class itself is never created.
   */
  private SingleLoanApplicationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger provides the implementation by reusing the SingleLoanApplicationViewModel binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SingleLoanApplicationViewModel.class)
    public abstract ViewModel binds(SingleLoanApplicationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true for this class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SingleLoanApplicationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
