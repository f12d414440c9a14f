/*
 * Builds ResetPinViewModel objects for Dagger. get takes a ResetPinRepository from the stored
 * Provider and passes it to newInstance, so each call returns a new view model.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.ResetPinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPinViewModel_Factory implements Factory<ResetPinViewModel> {
  /**
   * Looked up on every get, so how instances are shared depends on how this Provider is bound.
   */
  private final Provider<ResetPinRepository> repositoryProvider;

  public ResetPinViewModel_Factory(Provider<ResetPinRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPinViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ResetPinViewModel_Factory create(
      Provider<ResetPinRepository> repositoryProvider) {
    return new ResetPinViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct constructor call; every path through this factory ends here.
   */
  public static ResetPinViewModel newInstance(ResetPinRepository repository) {
    return new ResetPinViewModel(repository);
  }
}
