/*
 * Builds VerifyPhoneViewModel objects for Dagger. A VerifyPhoneRepository is read from the stored
 * provider and passed to the constructor each time a ViewModel is requested.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.VerifyPhoneRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhoneViewModel_Factory implements Factory<VerifyPhoneViewModel> {
  private final Provider<VerifyPhoneRepository> repositoryProvider;

  public VerifyPhoneViewModel_Factory(Provider<VerifyPhoneRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyPhoneViewModel get() {
    // Each call pulls the repository from the provider again and returns a new ViewModel, so no
    // instance is shared between calls.
    return newInstance(repositoryProvider.get());
  }

  public static VerifyPhoneViewModel_Factory create(
      Provider<VerifyPhoneRepository> repositoryProvider) {
    return new VerifyPhoneViewModel_Factory(repositoryProvider);
  }

  /**
   * This static constructor path takes an already-resolved repository. get and other generated
   * code can then share one construction site.
   */
  public static VerifyPhoneViewModel newInstance(VerifyPhoneRepository repository) {
    return new VerifyPhoneViewModel(repository);
  }
}
