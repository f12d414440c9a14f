/*
 * Supplies a SignUpApiService by taking a Retrofit from its provider and passing it to the
 * module's provideSignUpAPI$app_release. Nothing is cached here, so every get() fetches a Retrofit
 * and asks the module again.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.signup.api.SignUpApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideSignUpAPI$app_releaseFactory implements Factory<SignUpApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideSignUpAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignUpApiService get() {
    // Routes through the static method below, so injected and direct callers share one null check.
    return provideSignUpAPI$app_release(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideSignUpAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideSignUpAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static SignUpApiService provideSignUpAPI$app_release(ApplicationModule instance,
      Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException instead of being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpAPI$app_release(retrofit));
  }
}
