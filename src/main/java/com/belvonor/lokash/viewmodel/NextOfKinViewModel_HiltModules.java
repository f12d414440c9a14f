/*
 * Registers NextOfKinViewModel under its own class key in two multibinding maps: BindsModule maps
 * the key to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NextOfKinViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the nested modules.
   */
  private NextOfKinViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A Binds method has no body, so Dagger reuses the existing NextOfKinViewModel binding as the
     * map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NextOfKinViewModel.class)
    public abstract ViewModel binds(NextOfKinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NextOfKinViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
