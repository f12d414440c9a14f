/*
 * Builds UpdateUserSettingsViewModel instances for Dagger. On each get it fetches an
 * UpdateUserSettingsRepository from the stored Provider and passes it to newInstance, so separate
 * calls return separate view models.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.UpdateUserSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserSettingsViewModel_Factory implements Factory<UpdateUserSettingsViewModel> {
  /**
   * Not read at construction; the repository is resolved only when get builds a view model.
   */
  private final Provider<UpdateUserSettingsRepository> repositoryProvider;

  public UpdateUserSettingsViewModel_Factory(
      Provider<UpdateUserSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateUserSettingsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new factory for each call and does not cache it.
   */
  public static UpdateUserSettingsViewModel_Factory create(
      Provider<UpdateUserSettingsRepository> repositoryProvider) {
    return new UpdateUserSettingsViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model directly from a repository that is already resolved.
   */
  public static UpdateUserSettingsViewModel newInstance(
      UpdateUserSettingsRepository repository) {
    return new UpdateUserSettingsViewModel(repository);
  }
}
