/*
 * Creates UploadMpesaStatementViewModel objects for Dagger. It reads an
 * UploadMpesaStatementsRepository from the stored provider and hands it to the ViewModel
 * constructor, so the factory holds only the provider.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.UploadMpesaStatementsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadMpesaStatementViewModel_Factory implements Factory<UploadMpesaStatementViewModel> {
  private final Provider<UploadMpesaStatementsRepository> repositoryProvider;

  public UploadMpesaStatementViewModel_Factory(
      Provider<UploadMpesaStatementsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadMpesaStatementViewModel get() {
    // Each get asks the provider again and builds a new ViewModel. No ViewModel is cached here, so
    // any scoping belongs to the repository binding.
    return newInstance(repositoryProvider.get());
  }

  public static UploadMpesaStatementViewModel_Factory create(
      Provider<UploadMpesaStatementsRepository> repositoryProvider) {
    return new UploadMpesaStatementViewModel_Factory(repositoryProvider);
  }

  /**
   * This static entry point needs only a ready repository. Generated code can call it directly
   * when it resolves the dependency itself.
   */
  public static UploadMpesaStatementViewModel newInstance(
      UploadMpesaStatementsRepository repository) {
    return new UploadMpesaStatementViewModel(repository);
  }
}
