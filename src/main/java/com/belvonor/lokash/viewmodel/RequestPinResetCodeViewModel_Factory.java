/*
 * Supplies RequestPinResetCodeViewModel objects to Dagger. get reads a
 * RequestPinResetCodeRepository from the stored Provider and passes it to newInstance, so a new
 * view model is produced on each call.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.RequestPinResetCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPinResetCodeViewModel_Factory implements Factory<RequestPinResetCodeViewModel> {
  /**
   * Read once per get; a Provider that returns one shared repository makes all view models share
   * it.
   */
  private final Provider<RequestPinResetCodeRepository> repositoryProvider;

  public RequestPinResetCodeViewModel_Factory(
      Provider<RequestPinResetCodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestPinResetCodeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static creator taking the Provider unchanged; it does no other work.
   */
  public static RequestPinResetCodeViewModel_Factory create(
      Provider<RequestPinResetCodeRepository> repositoryProvider) {
    return new RequestPinResetCodeViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a repository that is already resolved.
   */
  public static RequestPinResetCodeViewModel newInstance(RequestPinResetCodeRepository repository) {
    return new RequestPinResetCodeViewModel(repository);
  }
}
