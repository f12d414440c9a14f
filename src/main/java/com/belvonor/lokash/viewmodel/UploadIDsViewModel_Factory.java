/*
 * Builds UploadIDsViewModel objects for Dagger by taking an UploadIDsRepository from the injected
 * provider and passing it to the ViewModel constructor.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.UploadIDsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadIDsViewModel_Factory implements Factory<UploadIDsViewModel> {
  private final Provider<UploadIDsRepository> repositoryProvider;

  public UploadIDsViewModel_Factory(Provider<UploadIDsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadIDsViewModel get() {
    // The provider is queried on every call, so each get returns a new ViewModel, and the
    // repository's lifetime is whatever the provider's binding gives.
    return newInstance(repositoryProvider.get());
  }

  public static UploadIDsViewModel_Factory create(
      Provider<UploadIDsRepository> repositoryProvider) {
    return new UploadIDsViewModel_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can build the ViewModel here without a provider.
   */
  public static UploadIDsViewModel newInstance(UploadIDsRepository repository) {
    return new UploadIDsViewModel(repository);
  }
}
