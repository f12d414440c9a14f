/*
 * Creates SingleLoanApplicationViewModel instances for Dagger. get pulls a
 * SingleLoanApplicationRepository from the stored Provider and hands it to newInstance, so every
 * call yields a new view model.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.SingleLoanApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleLoanApplicationViewModel_Factory implements Factory<SingleLoanApplicationViewModel> {
  /**
   * Kept as a Provider and read only in get, so resolving the repository waits until a view model
   * is actually built.
   */
  private final Provider<SingleLoanApplicationRepository> repositoryProvider;

  public SingleLoanApplicationViewModel_Factory(
      Provider<SingleLoanApplicationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SingleLoanApplicationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Builds a new factory around the given Provider each time it is called.
   */
  public static SingleLoanApplicationViewModel_Factory create(
      Provider<SingleLoanApplicationRepository> repositoryProvider) {
    return new SingleLoanApplicationViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model from a repository the caller has already resolved.
   */
  public static SingleLoanApplicationViewModel newInstance(
      SingleLoanApplicationRepository repository) {
    return new SingleLoanApplicationViewModel(repository);
  }
}
