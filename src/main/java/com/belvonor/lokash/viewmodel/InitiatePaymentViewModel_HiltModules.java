/*
 * Contributes InitiatePaymentViewModel to two Dagger maps keyed by its class. BindsModule exposes
 * the instance as a ViewModel without a method body, and KeyModule's provide() puts true under the
 * same key. Private constructors prevent instances of either module.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InitiatePaymentViewModel_HiltModules {
  private InitiatePaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InitiatePaymentViewModel.class)
    public abstract ViewModel binds(InitiatePaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InitiatePaymentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
