/*
 * Dagger factory that yields a CollateralApiService by giving the Retrofit from retrofitProvider
 * to the module method provideCollateralAPI$app_release. Construction only stores the module and
 * provider, and each get() fetches Retrofit and builds through the module anew.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.collateral.api.CollateralApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideCollateralAPI$app_releaseFactory implements Factory<CollateralApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideCollateralAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CollateralApiService get() {
    // Retrofit is taken from the provider at call time, not when the factory is made.
    return provideCollateralAPI$app_release(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideCollateralAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideCollateralAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static CollateralApiService provideCollateralAPI$app_release(ApplicationModule instance,
      Retrofit retrofit) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCollateralAPI$app_release(retrofit));
  }
}
