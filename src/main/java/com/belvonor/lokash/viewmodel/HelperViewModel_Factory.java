/*
 * Produces HelperViewModel instances for Dagger, each built around a HelperRepository taken from
 * the injected provider.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.HelperRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelperViewModel_Factory implements Factory<HelperViewModel> {
  private final Provider<HelperRepository> helperRepositoryProvider;

  public HelperViewModel_Factory(Provider<HelperRepository> helperRepositoryProvider) {
    this.helperRepositoryProvider = helperRepositoryProvider;
  }

  @Override
  public HelperViewModel get() {
    // The provider is queried on every call, so each get() yields a new HelperViewModel even when
    // it receives the same repository.
    return newInstance(helperRepositoryProvider.get());
  }

  public static HelperViewModel_Factory create(
      Provider<HelperRepository> helperRepositoryProvider) {
    return new HelperViewModel_Factory(helperRepositoryProvider);
  }

  public static HelperViewModel newInstance(HelperRepository helperRepository) {
    return new HelperViewModel(helperRepository);
  }
}
