/*
 * Supplies an UploadsApiService by obtaining a Retrofit from its provider and passing it to the
 * module's provideUploadIDsAPI$app_release. No instance is kept between calls, so the provider and
 * the module are consulted on every get().
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.uploads.api.UploadsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideUploadIDsAPI$app_releaseFactory implements Factory<UploadsApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideUploadIDsAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadsApiService get() {
    // Delegating to the static method keeps a single path, so both kinds of caller get the same
    // null check.
    return provideUploadIDsAPI$app_release(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideUploadIDsAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideUploadIDsAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static UploadsApiService provideUploadIDsAPI$app_release(ApplicationModule instance,
      Retrofit retrofit) {
    // A null return from the module fails here with NullPointerException rather than propagating.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadIDsAPI$app_release(retrofit));
  }
}
