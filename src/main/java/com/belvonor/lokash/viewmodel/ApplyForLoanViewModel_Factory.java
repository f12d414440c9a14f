/*
 * Builds ApplyForLoanViewModel objects for Dagger. The ApplyForLoanRepository provider is stored
 * unresolved and is asked for a repository on each get(), which then constructs a new view model
 * around that repository.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.ApplyForLoanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplyForLoanViewModel_Factory implements Factory<ApplyForLoanViewModel> {
  private final Provider<ApplyForLoanRepository> repositoryProvider;

  public ApplyForLoanViewModel_Factory(Provider<ApplyForLoanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplyForLoanViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  // create only wraps the provider and does not call it, so building the factory never forces the
  // repository to be built.
  public static ApplyForLoanViewModel_Factory create(
      Provider<ApplyForLoanRepository> repositoryProvider) {
    return new ApplyForLoanViewModel_Factory(repositoryProvider);
  }

  public static ApplyForLoanViewModel newInstance(ApplyForLoanRepository repository) {
    return new ApplyForLoanViewModel(repository);
  }
}
