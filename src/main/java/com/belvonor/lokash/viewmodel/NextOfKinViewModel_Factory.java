/*
 * Builds NextOfKinViewModel objects for Dagger: get asks the stored Provider for a repository and
 * hands it to newInstance. Each get call therefore creates a new view model.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.NextOfKinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextOfKinViewModel_Factory implements Factory<NextOfKinViewModel> {
  /**
   * Queried on every get rather than once, so whether view models share a repository depends on
   * how this Provider is scoped.
   */
  private final Provider<NextOfKinRepository> repositoryProvider;

  public NextOfKinViewModel_Factory(Provider<NextOfKinRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NextOfKinViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NextOfKinViewModel_Factory create(
      Provider<NextOfKinRepository> repositoryProvider) {
    return new NextOfKinViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry point that lets callers build the view model without a factory object.
   */
  public static NextOfKinViewModel newInstance(NextOfKinRepository repository) {
    return new NextOfKinViewModel(repository);
  }
}
