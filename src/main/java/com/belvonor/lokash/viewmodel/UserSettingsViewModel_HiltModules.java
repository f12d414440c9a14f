/*
 * Hilt registration for UserSettingsViewModel. The binds module adds the instance to the ViewModel
 * map, and the key module adds a true flag keyed by the same class.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserSettingsViewModel_HiltModules {
  private UserSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger generates the body of this binding, and the map stores the injected
     * UserSettingsViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UserSettingsViewModel.class)
    public abstract ViewModel binds(UserSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
