/*
 * Supplies SingleLoanViewModel objects to Dagger. get asks the stored Provider for a
 * SingleLoanRepository and builds a new view model with it through newInstance.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.SingleLoanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleLoanViewModel_Factory implements Factory<SingleLoanViewModel> {
  /**
   * Read per get, so each view model gets whatever repository the Provider returns at that moment.
   */
  private final Provider<SingleLoanRepository> repositoryProvider;

  public SingleLoanViewModel_Factory(Provider<SingleLoanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SingleLoanViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SingleLoanViewModel_Factory create(
      Provider<SingleLoanRepository> repositoryProvider) {
    return new SingleLoanViewModel_Factory(repositoryProvider);
  }

  /**
   * Shared construction step used by get and by direct callers.
   */
  public static SingleLoanViewModel newInstance(SingleLoanRepository repository) {
    return new SingleLoanViewModel(repository);
  }
}
