/*
 * Adds HelperViewModel to two class-keyed Dagger maps. BindsModule maps the class to the ViewModel
 * itself and needs no method body, since @Binds only aliases the type. KeyModule maps the same
 * class to true.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HelperViewModel_HiltModules {
  private HelperViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HelperViewModel.class)
    public abstract ViewModel binds(HelperViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HelperViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
