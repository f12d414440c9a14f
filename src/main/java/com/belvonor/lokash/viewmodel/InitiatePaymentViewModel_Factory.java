/*
 * Produces InitiatePaymentViewModel instances, each given an InitiatePaymentRepository pulled from
 * the injected provider at the moment get() runs.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.InitiatePaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitiatePaymentViewModel_Factory implements Factory<InitiatePaymentViewModel> {
  private final Provider<InitiatePaymentRepository> repositoryProvider;

  public InitiatePaymentViewModel_Factory(Provider<InitiatePaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InitiatePaymentViewModel get() {
    // Nothing is cached here, so every call constructs a new ViewModel.
    return newInstance(repositoryProvider.get());
  }

  public static InitiatePaymentViewModel_Factory create(
      Provider<InitiatePaymentRepository> repositoryProvider) {
    return new InitiatePaymentViewModel_Factory(repositoryProvider);
  }

  /**
   * A static construction path for a repository the caller already holds, skipping the provider.
   */
  public static InitiatePaymentViewModel newInstance(InitiatePaymentRepository repository) {
    return new InitiatePaymentViewModel(repository);
  }
}
