/*
 * Builds IncomeRangesViewModel instances from an IncomeRangesRepository delivered by a Provider.
 * get() combines the provider lookup with newInstance(), and create() is the static entry point
 * that wraps a provider.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.IncomeRangesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeRangesViewModel_Factory implements Factory<IncomeRangesViewModel> {
  private final Provider<IncomeRangesRepository> repositoryProvider;

  public IncomeRangesViewModel_Factory(Provider<IncomeRangesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IncomeRangesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static IncomeRangesViewModel_Factory create(
      Provider<IncomeRangesRepository> repositoryProvider) {
    return new IncomeRangesViewModel_Factory(repositoryProvider);
  }

  /**
   * Takes the repository as given and passes it straight to the constructor.
   */
  public static IncomeRangesViewModel newInstance(IncomeRangesRepository repository) {
    return new IncomeRangesViewModel(repository);
  }
}
