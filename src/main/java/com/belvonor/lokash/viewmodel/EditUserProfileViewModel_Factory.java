/*
 * Produces EditUserProfileViewModel objects for Dagger. The constructor only stores the
 * EditProfileRepository provider. Each get() then asks that provider for a repository and passes
 * it to newInstance, which always constructs a fresh view model.
 */
package com.belvonor.lokash.viewmodel;

import com.belvonor.lokash.data.source.repository.EditProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditUserProfileViewModel_Factory implements Factory<EditUserProfileViewModel> {
  private final Provider<EditProfileRepository> repositoryProvider;

  // The provider is not called here, so constructing the factory never builds a repository.
  public EditUserProfileViewModel_Factory(Provider<EditProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditUserProfileViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditUserProfileViewModel_Factory create(
      Provider<EditProfileRepository> repositoryProvider) {
    return new EditUserProfileViewModel_Factory(repositoryProvider);
  }

  public static EditUserProfileViewModel newInstance(EditProfileRepository repository) {
    return new EditUserProfileViewModel(repository);
  }
}
