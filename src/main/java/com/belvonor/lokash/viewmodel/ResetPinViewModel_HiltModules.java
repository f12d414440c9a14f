/*
 * Registers ResetPinViewModel under its class key in two maps: BindsModule maps it to the view
 * model typed as ViewModel, and KeyModule maps it to true.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ResetPinViewModel_HiltModules {
  private ResetPinViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * With no body, Dagger binds the existing ResetPinViewModel as the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ResetPinViewModel.class)
    public abstract ViewModel binds(ResetPinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the constant true for this class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ResetPinViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
