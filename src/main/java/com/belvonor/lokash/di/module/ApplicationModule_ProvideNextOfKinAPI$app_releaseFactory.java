/*
 * Hands out NextOfKinApiService with no caching of its own: each get() fetches Retrofit and calls
 * ApplicationModule anew. The static provide method turns a null result into NullPointerException.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.nextofkin.api.NextOfKinApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies NextOfKinApiService by passing a Retrofit from the provider to the
 * ApplicationModule method.
 */
public final class ApplicationModule_ProvideNextOfKinAPI$app_releaseFactory implements Factory<NextOfKinApiService> {
  private final ApplicationModule module;

  /**
   * The Retrofit is requested through this provider at get() time, not when the factory is made.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideNextOfKinAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NextOfKinApiService get() {
    return provideNextOfKinAPI$app_release(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideNextOfKinAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideNextOfKinAPI$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Usable directly with an existing Retrofit; it skips the provider entirely.
   */
  public static NextOfKinApiService provideNextOfKinAPI$app_release(ApplicationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNextOfKinAPI$app_release(retrofit));
  }
}
