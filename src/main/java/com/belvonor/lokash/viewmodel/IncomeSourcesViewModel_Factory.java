/*
 * Builds IncomeSourcesViewModel objects from an IncomeSourcesRepository supplied by the provider
 * passed to the constructor or to create().
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.IncomeSourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeSourcesViewModel_Factory implements Factory<IncomeSourcesViewModel> {
  private final Provider<IncomeSourcesRepository> repositoryProvider;

  public IncomeSourcesViewModel_Factory(Provider<IncomeSourcesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IncomeSourcesViewModel get() {
    // The provider is read on every call, so each get() returns a newly constructed ViewModel.
    return newInstance(repositoryProvider.get());
  }

  public static IncomeSourcesViewModel_Factory create(
      Provider<IncomeSourcesRepository> repositoryProvider) {
    return new IncomeSourcesViewModel_Factory(repositoryProvider);
  }

  /**
   * Used directly when the repository is already available.
   */
  public static IncomeSourcesViewModel newInstance(IncomeSourcesRepository repository) {
    return new IncomeSourcesViewModel(repository);
  }
}
