/*
 * Supplies a RefreshTokenService by passing the Retrofit from its provider to the module's
 * provideTokenAPI$app_release. No result is stored, so each get() repeats both the Retrofit lookup
 * and the module call.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.token.api.RefreshTokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideTokenAPI$app_releaseFactory implements Factory<RefreshTokenService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideTokenAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefreshTokenService get() {
    // Goes through the static helper below, so the null check applies to injected lookups as well.
    return provideTokenAPI$app_release(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideTokenAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideTokenAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static RefreshTokenService provideTokenAPI$app_release(ApplicationModule instance,
      Retrofit retrofit) {
    // The module must not return null here. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenAPI$app_release(retrofit));
  }
}
