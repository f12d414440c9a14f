/*
 * Supplies UserSettingsViewModel instances to Dagger. Each one gets a UserSettingsRepository from
 * the injected provider, and the provider is the factory's only state.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.UserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsViewModel_Factory implements Factory<UserSettingsViewModel> {
  private final Provider<UserSettingsRepository> repositoryProvider;

  public UserSettingsViewModel_Factory(Provider<UserSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserSettingsViewModel get() {
    // A repository lookup and a new ViewModel happen on every get. Callers that want one instance
    // must keep the result themselves.
    return newInstance(repositoryProvider.get());
  }

  public static UserSettingsViewModel_Factory create(
      Provider<UserSettingsRepository> repositoryProvider) {
    return new UserSettingsViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the ViewModel directly from a repository the caller has already resolved, with no
   * provider needed.
   */
  public static UserSettingsViewModel newInstance(UserSettingsRepository repository) {
    return new UserSettingsViewModel(repository);
  }
}
