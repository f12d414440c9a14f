/*
 * Dagger factory for GetEducationLevelsApiService, which the module method
 * provideEducationLevelsAPI$app_release builds from a Retrofit taken from retrofitProvider. create
 * and the constructor only store their arguments, and every get() fetches Retrofit and calls the
 * module again because this class caches nothing.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.educationlevels.api.GetEducationLevelsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideEducationLevelsAPI$app_releaseFactory implements Factory<GetEducationLevelsApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideEducationLevelsAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetEducationLevelsApiService get() {
    // Takes the same path as calling the static method directly with a resolved Retrofit.
    return provideEducationLevelsAPI$app_release(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideEducationLevelsAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideEducationLevelsAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static GetEducationLevelsApiService provideEducationLevelsAPI$app_release(
      ApplicationModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEducationLevelsAPI$app_release(retrofit));
  }
}
