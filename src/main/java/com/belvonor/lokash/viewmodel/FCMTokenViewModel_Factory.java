/*
 * Builds FCMTokenViewModel objects for Dagger. It stores an FCMTokenRepository provider
 * unresolved; each get() fetches a repository from it and constructs a new view model.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.FCMTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FCMTokenViewModel_Factory implements Factory<FCMTokenViewModel> {
  private final Provider<FCMTokenRepository> repositoryProvider;

  public FCMTokenViewModel_Factory(Provider<FCMTokenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FCMTokenViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  // Only wraps the provider, leaving the repository unbuilt until get() runs.
  public static FCMTokenViewModel_Factory create(
      Provider<FCMTokenRepository> repositoryProvider) {
    return new FCMTokenViewModel_Factory(repositoryProvider);
  }

  public static FCMTokenViewModel newInstance(FCMTokenRepository repository) {
    return new FCMTokenViewModel(repository);
  }
}
