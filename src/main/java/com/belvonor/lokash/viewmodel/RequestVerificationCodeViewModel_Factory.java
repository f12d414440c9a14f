/*
 * Produces RequestVerificationCodeViewModel instances for Dagger. Each get fetches a
 * RequestVerificationCodeRepository from the stored Provider and constructs a new view model with
 * it through newInstance.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.RequestVerificationCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestVerificationCodeViewModel_Factory implements Factory<RequestVerificationCodeViewModel> {
  /**
   * Resolved only inside get, so building this factory does not create a repository.
   */
  private final Provider<RequestVerificationCodeRepository> repositoryProvider;

  public RequestVerificationCodeViewModel_Factory(
      Provider<RequestVerificationCodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestVerificationCodeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the given Provider in a new factory; unlike the key factories, this does not return a
   * shared instance.
   */
  public static RequestVerificationCodeViewModel_Factory create(
      Provider<RequestVerificationCodeRepository> repositoryProvider) {
    return new RequestVerificationCodeViewModel_Factory(repositoryProvider);
  }

  /**
   * Common construction path shared by get and direct callers.
   */
  public static RequestVerificationCodeViewModel newInstance(
      RequestVerificationCodeRepository repository) {
    return new RequestVerificationCodeViewModel(repository);
  }
}
