/*
 * Supplies a RequestVerificationCodeApiService by handing the Retrofit from its provider to the
 * module's provideVerificationCodeAPI$app_release. Because no instance is stored here, each get()
 * resolves the Retrofit again and repeats the module call.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.verifyphone.api.RequestVerificationCodeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideVerificationCodeAPI$app_releaseFactory
    implements Factory<RequestVerificationCodeApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideVerificationCodeAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequestVerificationCodeApiService get() {
    // Uses the static helper below, so the same null check applies to every path that asks for the
    // service.
    return provideVerificationCodeAPI$app_release(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideVerificationCodeAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideVerificationCodeAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static RequestVerificationCodeApiService provideVerificationCodeAPI$app_release(
      ApplicationModule instance, Retrofit retrofit) {
    // A null return from the module is rejected with a NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideVerificationCodeAPI$app_release(retrofit));
  }
}
