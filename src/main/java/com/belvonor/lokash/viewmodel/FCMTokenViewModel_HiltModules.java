/*
 * Registers FCMTokenViewModel in two Dagger map multibindings that share one class key. One entry
 * maps the key to the view model instance, and the other maps it to true.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FCMTokenViewModel_HiltModules {
  private FCMTokenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FCMTokenViewModel.class)
    public abstract ViewModel binds(FCMTokenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FCMTokenViewModel.class)
    public static boolean provide() {
      // Constant true: the entry exists only to add the class key to the map.
      return true;
    }
  }
}
