/*
 * Registers GetNextOfKinViewModel with Dagger multibindings. BindsModule adds it, typed as
 * ViewModel, to a map keyed by its class, and KeyModule adds a constant true under that same class
 * key. Private constructors block instantiation of both module classes.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GetNextOfKinViewModel_HiltModules {
  private GetNextOfKinViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GetNextOfKinViewModel.class)
    public abstract ViewModel binds(GetNextOfKinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GetNextOfKinViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
