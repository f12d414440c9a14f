/*
 * Creates RelationshipViewModel instances for Dagger by pulling a RelationshipRepository from the
 * stored Provider on each get and passing it to newInstance. As a result, separate get calls
 * return separate view models.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.RelationshipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelationshipViewModel_Factory implements Factory<RelationshipViewModel> {
  /**
   * Held as a Provider and read lazily in get, so the repository is obtained only when a view
   * model is built.
   */
  private final Provider<RelationshipRepository> repositoryProvider;

  public RelationshipViewModel_Factory(Provider<RelationshipRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RelationshipViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RelationshipViewModel_Factory create(
      Provider<RelationshipRepository> repositoryProvider) {
    return new RelationshipViewModel_Factory(repositoryProvider);
  }

  /**
   * Does the actual construction; get and any direct callers both end here.
   */
  public static RelationshipViewModel newInstance(RelationshipRepository repository) {
    return new RelationshipViewModel(repository);
  }
}
