/*
 * Declares the Hilt modules that register VerifyPhoneViewModel. The instance goes into the
 * ViewModel multibinding map, and a true flag is contributed under the same class key.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerifyPhoneViewModel_HiltModules {
  private VerifyPhoneViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding is abstract, so Dagger implements it and stores the injected
     * VerifyPhoneViewModel as a ViewModel map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VerifyPhoneViewModel.class)
    public abstract ViewModel binds(VerifyPhoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerifyPhoneViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
