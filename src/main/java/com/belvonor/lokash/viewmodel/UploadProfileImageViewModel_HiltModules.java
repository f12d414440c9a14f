/*
 * Hilt module pair for UploadProfileImageViewModel. The abstract module binds it into the
 * ViewModel map, and the key module adds a matching true flag under the same class key.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UploadProfileImageViewModel_HiltModules {
  private UploadProfileImageViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the implementation of this abstract binding, so the concrete ViewModel is
     * stored under its own class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UploadProfileImageViewModel.class)
    public abstract ViewModel binds(UploadProfileImageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UploadProfileImageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
