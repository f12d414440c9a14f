/*
 * Builds CollateralViewModel objects for Dagger. A CollateralRepository provider is kept and
 * resolved on every get(), so each call constructs a separate view model.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.CollateralRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollateralViewModel_Factory implements Factory<CollateralViewModel> {
  private final Provider<CollateralRepository> repositoryProvider;

  public CollateralViewModel_Factory(Provider<CollateralRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollateralViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  // The static create and newInstance let callers either wrap a provider or build a view model
  // directly from an existing repository.
  public static CollateralViewModel_Factory create(
      Provider<CollateralRepository> repositoryProvider) {
    return new CollateralViewModel_Factory(repositoryProvider);
  }

  public static CollateralViewModel newInstance(CollateralRepository repository) {
    return new CollateralViewModel(repository);
  }
}
