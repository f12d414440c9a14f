/*
 * Connects UserDashboardViewModel to Hilt's multibound maps. The ViewModel instance and a true
 * flag are both registered under the UserDashboardViewModel class key.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserDashboardViewModel_HiltModules {
  private UserDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body. Dagger maps the injected UserDashboardViewModel to ViewModel
     * under the lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UserDashboardViewModel.class)
    public abstract ViewModel binds(UserDashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserDashboardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
