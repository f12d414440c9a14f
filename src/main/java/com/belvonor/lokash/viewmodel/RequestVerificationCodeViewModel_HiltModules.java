/*
 * Registers RequestVerificationCodeViewModel in two maps keyed by its class. BindsModule
 * contributes the view model under the ViewModel type, and KeyModule contributes a constant true
 * for the same key.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestVerificationCodeViewModel_HiltModules {
  /**
   * Private so the outer class serves only as a container for its modules.
   */
  private RequestVerificationCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Body-less Binds method: Dagger reuses the RequestVerificationCodeViewModel binding as the
     * map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RequestVerificationCodeViewModel.class)
    public abstract ViewModel binds(RequestVerificationCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks that the key exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RequestVerificationCodeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
