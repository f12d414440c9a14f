/*
 * Builds AppVersionViewModel objects for Dagger. It holds a provider of AppVersionRepository and
 * asks it for a repository only inside get(), so every get() call yields a brand-new view model.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.AppVersionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppVersionViewModel_Factory implements Factory<AppVersionViewModel> {
  private final Provider<AppVersionRepository> repositoryProvider;

  public AppVersionViewModel_Factory(Provider<AppVersionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppVersionViewModel get() {
    // Nothing is cached here, because newInstance always calls the constructor; how long the
    // repository lives depends entirely on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static AppVersionViewModel_Factory create(
      Provider<AppVersionRepository> repositoryProvider) {
    return new AppVersionViewModel_Factory(repositoryProvider);
  }

  public static AppVersionViewModel newInstance(AppVersionRepository repository) {
    return new AppVersionViewModel(repository);
  }
}
