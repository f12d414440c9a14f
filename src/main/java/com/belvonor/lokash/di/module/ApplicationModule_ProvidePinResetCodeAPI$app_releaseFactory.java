/*
 * Factory for RequestPinResetCodeApiService. Its get() feeds a Retrofit from the provider into
 * ApplicationModule's method and returns the result after a null check. The factory holds no
 * service, so each call produces whatever the module returns for that Retrofit.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.password.reset.api.RequestPinResetCodeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies RequestPinResetCodeApiService by passing a Retrofit from the provider to the
 * ApplicationModule method.
 */
public final class ApplicationModule_ProvidePinResetCodeAPI$app_releaseFactory implements Factory<RequestPinResetCodeApiService> {
  private final ApplicationModule module;

  /**
   * Not touched by the constructor; only get() asks it for a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidePinResetCodeAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequestPinResetCodeApiService get() {
    return providePinResetCodeAPI$app_release(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvidePinResetCodeAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    // Identical to calling the constructor.
    return new ApplicationModule_ProvidePinResetCodeAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static RequestPinResetCodeApiService providePinResetCodeAPI$app_release(ApplicationModule instance,
      Retrofit retrofit) {
    // A null from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePinResetCodeAPI$app_release(retrofit));
  }
}
