/*
 * Declares the Hilt modules for UploadMpesaStatementViewModel. The binds module places the
 * instance in the ViewModel multibinding map, and the key module contributes a true entry keyed by
 * the same class.
 */
package com.belvonor.lokash.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UploadMpesaStatementViewModel_HiltModules {
  private UploadMpesaStatementViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * With no body, this method tells Dagger to use the injected UploadMpesaStatementViewModel as
     * the map value for its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UploadMpesaStatementViewModel.class)
    public abstract ViewModel binds(UploadMpesaStatementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UploadMpesaStatementViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
