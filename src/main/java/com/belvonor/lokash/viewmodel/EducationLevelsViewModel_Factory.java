/*
 * Creates EducationLevelsViewModel objects for Dagger. It keeps a provider of
 * EducationLevelsRepository, and on each get() it asks that provider for a repository and passes
 * it to newInstance, which constructs a new view model each time.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.EducationLevelsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EducationLevelsViewModel_Factory implements Factory<EducationLevelsViewModel> {
  private final Provider<EducationLevelsRepository> repositoryProvider;

  public EducationLevelsViewModel_Factory(
      Provider<EducationLevelsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EducationLevelsViewModel get() {
    // Each call repeats both steps, so two get() calls return two distinct view models.
    return newInstance(repositoryProvider.get());
  }

  public static EducationLevelsViewModel_Factory create(
      Provider<EducationLevelsRepository> repositoryProvider) {
    return new EducationLevelsViewModel_Factory(repositoryProvider);
  }

  // Builds the view model directly from an already obtained repository, without going through any
  // provider.
  public static EducationLevelsViewModel newInstance(EducationLevelsRepository repository) {
    return new EducationLevelsViewModel(repository);
  }
}
