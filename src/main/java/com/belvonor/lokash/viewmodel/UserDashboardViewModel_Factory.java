/*
 * Creates UserDashboardViewModel instances for Dagger by resolving a UserDashboardRepository from
 * the stored provider at the moment a ViewModel is requested.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.UserDashboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDashboardViewModel_Factory implements Factory<UserDashboardViewModel> {
  private final Provider<UserDashboardRepository> repositoryProvider;

  public UserDashboardViewModel_Factory(Provider<UserDashboardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserDashboardViewModel get() {
    // Calling the provider inside get puts off repository resolution until the ViewModel is
    // needed, and a new ViewModel is built on every call.
    return newInstance(repositoryProvider.get());
  }

  public static UserDashboardViewModel_Factory create(
      Provider<UserDashboardRepository> repositoryProvider) {
    return new UserDashboardViewModel_Factory(repositoryProvider);
  }

  /**
   * Static construction from a ready repository, shared by get and by generated code that already
   * has the dependency.
   */
  public static UserDashboardViewModel newInstance(UserDashboardRepository repository) {
    return new UserDashboardViewModel(repository);
  }
}
