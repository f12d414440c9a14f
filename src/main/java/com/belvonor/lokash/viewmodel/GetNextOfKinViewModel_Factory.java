/*
 * Constructs GetNextOfKinViewModel objects from a GetNextOfKinRepository supplied by an injected
 * Provider. get() is the per-request path, create() wraps a provider, and newInstance() skips the
 * provider when the repository is already at hand.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.GetNextOfKinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNextOfKinViewModel_Factory implements Factory<GetNextOfKinViewModel> {
  private final Provider<GetNextOfKinRepository> repositoryProvider;

  public GetNextOfKinViewModel_Factory(Provider<GetNextOfKinRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNextOfKinViewModel get() {
    // Each call builds a new ViewModel, and whether the repository is shared depends on how the
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetNextOfKinViewModel_Factory create(
      Provider<GetNextOfKinRepository> repositoryProvider) {
    return new GetNextOfKinViewModel_Factory(repositoryProvider);
  }

  public static GetNextOfKinViewModel newInstance(GetNextOfKinRepository repository) {
    return new GetNextOfKinViewModel(repository);
  }
}
