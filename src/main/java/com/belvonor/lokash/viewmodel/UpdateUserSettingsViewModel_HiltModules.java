/*
 * Places UpdateUserSettingsViewModel into two class-keyed multibinding maps. BindsModule adds the
 * view model as a ViewModel value, and KeyModule adds true under the same key.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpdateUserSettingsViewModel_HiltModules {
  /**
   * Private constructor: only the nested modules are used.
   */
  private UpdateUserSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Body-less Binds method: Dagger reuses the UpdateUserSettingsViewModel binding as the map
     * value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UpdateUserSettingsViewModel.class)
    public abstract ViewModel binds(UpdateUserSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The fixed value true only marks the key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UpdateUserSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
