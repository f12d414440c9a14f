/*
 * Creates IncomeFrequencyViewModel objects and passes each one an IncomeFrequencyRepository
 * obtained from the provider given at construction.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.IncomeFrequencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeFrequencyViewModel_Factory implements Factory<IncomeFrequencyViewModel> {
  private final Provider<IncomeFrequencyRepository> repositoryProvider;

  public IncomeFrequencyViewModel_Factory(
      Provider<IncomeFrequencyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IncomeFrequencyViewModel get() {
    // The repository is fetched at call time rather than in the constructor, so the provider is
    // consulted only when a ViewModel is requested.
    return newInstance(repositoryProvider.get());
  }

  public static IncomeFrequencyViewModel_Factory create(
      Provider<IncomeFrequencyRepository> repositoryProvider) {
    return new IncomeFrequencyViewModel_Factory(repositoryProvider);
  }

  /**
   * A direct path for callers that already hold a repository.
   */
  public static IncomeFrequencyViewModel newInstance(IncomeFrequencyRepository repository) {
    return new IncomeFrequencyViewModel(repository);
  }
}
