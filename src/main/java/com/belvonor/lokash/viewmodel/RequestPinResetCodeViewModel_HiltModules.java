/*
 * Places RequestPinResetCodeViewModel into two class-keyed maps: BindsModule adds the view model
 * as a ViewModel value, and KeyModule adds true under the same key.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestPinResetCodeViewModel_HiltModules {
  /**
   * Never instantiated; only the nested modules are used.
   */
  private RequestPinResetCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract Binds method: Dagger binds the concrete RequestPinResetCodeViewModel into the
     * ViewModel map without a body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RequestPinResetCodeViewModel.class)
    public abstract ViewModel binds(RequestPinResetCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the fixed value true for this key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RequestPinResetCodeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
