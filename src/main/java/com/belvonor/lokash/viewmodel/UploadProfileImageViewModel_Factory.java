/*
 * Produces UploadProfileImageViewModel objects for Dagger. It takes an
 * UploadProfileImageRepository from the injected provider and passes it to the ViewModel
 * constructor.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.UploadProfileImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadProfileImageViewModel_Factory implements Factory<UploadProfileImageViewModel> {
  private final Provider<UploadProfileImageRepository> repositoryProvider;

  public UploadProfileImageViewModel_Factory(
      Provider<UploadProfileImageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadProfileImageViewModel get() {
    // The repository is fetched fresh from the provider on every call, and a separate ViewModel is
    // returned each time. Caching, if any, comes from the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static UploadProfileImageViewModel_Factory create(
      Provider<UploadProfileImageRepository> repositoryProvider) {
    return new UploadProfileImageViewModel_Factory(repositoryProvider);
  }

  /**
   * This static helper builds the ViewModel from an already-resolved repository, so it can be used
   * without a provider instance.
   */
  public static UploadProfileImageViewModel newInstance(UploadProfileImageRepository repository) {
    return new UploadProfileImageViewModel(repository);
  }
}
