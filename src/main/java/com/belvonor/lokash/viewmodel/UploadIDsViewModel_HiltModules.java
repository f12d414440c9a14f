/*
 * Registers UploadIDsViewModel with Hilt's ViewModel multibindings. One module binds the instance
 * into a ViewModel map, and the other adds a true flag under the same lazy class key.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UploadIDsViewModel_HiltModules {
  private UploadIDsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger implements this abstract method itself and exposes the injected UploadIDsViewModel as
     * a ViewModel map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UploadIDsViewModel.class)
    public abstract ViewModel binds(UploadIDsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UploadIDsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
