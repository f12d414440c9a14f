/*
 * Builds a GeneralPurposeViewModel from an Application pulled from the injected provider. get()
 * asks the provider again and constructs a new ViewModel on each call. create() wraps a provider,
 * and newInstance() skips the provider when the Application is already at hand.
 */
package com.belvonor.lokash.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralPurposeViewModel_Factory implements Factory<GeneralPurposeViewModel> {
  private final Provider<Application> appProvider;

  public GeneralPurposeViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public GeneralPurposeViewModel get() {
    return newInstance(appProvider.get());
  }

  public static GeneralPurposeViewModel_Factory create(Provider<Application> appProvider) {
    return new GeneralPurposeViewModel_Factory(appProvider);
  }

  public static GeneralPurposeViewModel newInstance(Application app) {
    return new GeneralPurposeViewModel(app);
  }
}
