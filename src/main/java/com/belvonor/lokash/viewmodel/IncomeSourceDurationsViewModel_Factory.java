/*
 * Creates IncomeSourceDurationsViewModel objects for Dagger, each taking an
 * IncomeSourceDurationsRepository. The provider kept in repositoryProvider is the only state, and
 * it is read on each get().
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.IncomeSourceDurationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeSourceDurationsViewModel_Factory implements Factory<IncomeSourceDurationsViewModel> {
  private final Provider<IncomeSourceDurationsRepository> repositoryProvider;

  public IncomeSourceDurationsViewModel_Factory(
      Provider<IncomeSourceDurationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IncomeSourceDurationsViewModel get() {
    // Each call yields a new ViewModel, and which repository instance it gets depends on how the
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static IncomeSourceDurationsViewModel_Factory create(
      Provider<IncomeSourceDurationsRepository> repositoryProvider) {
    return new IncomeSourceDurationsViewModel_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository.
   */
  public static IncomeSourceDurationsViewModel newInstance(
      IncomeSourceDurationsRepository repository) {
    return new IncomeSourceDurationsViewModel(repository);
  }
}
