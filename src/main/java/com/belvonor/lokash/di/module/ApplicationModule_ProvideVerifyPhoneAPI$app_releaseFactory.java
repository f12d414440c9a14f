/*
 * Supplies a VerifyPhoneApiService by resolving a Retrofit and passing it to the module's
 * provideVerifyPhoneAPI$app_release. The factory holds no built service, so each get() goes back
 * to the provider and the module.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.verifyphone.api.VerifyPhoneApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideVerifyPhoneAPI$app_releaseFactory implements Factory<VerifyPhoneApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideVerifyPhoneAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VerifyPhoneApiService get() {
    // Delegates to the static method below, so injected and direct lookups share one null check.
    return provideVerifyPhoneAPI$app_release(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideVerifyPhoneAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideVerifyPhoneAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static VerifyPhoneApiService provideVerifyPhoneAPI$app_release(ApplicationModule instance,
      Retrofit retrofit) {
    // If the module produces null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyPhoneAPI$app_release(retrofit));
  }
}
