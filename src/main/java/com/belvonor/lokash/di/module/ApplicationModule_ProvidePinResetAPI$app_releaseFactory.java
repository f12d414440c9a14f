/*
 * Provides ResetPinApiService through Dagger's Factory interface, holding just the module and a
 * Retrofit provider. Every get() resolves Retrofit, calls the module method and returns its
 * non-null result; nothing is cached between calls.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.password.reset.api.ResetPinApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ResetPinApiService by passing a Retrofit from the provider to the
 * ApplicationModule method.
 */
public final class ApplicationModule_ProvidePinResetAPI$app_releaseFactory implements Factory<ResetPinApiService> {
  private final ApplicationModule module;

  /**
   * Final, and resolved only in get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidePinResetAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResetPinApiService get() {
    // If retrofitProvider.get() throws, the module method is not called.
    return providePinResetAPI$app_release(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvidePinResetAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    // Equivalent to the constructor.
    return new ApplicationModule_ProvidePinResetAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static ResetPinApiService providePinResetAPI$app_release(ApplicationModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException on a null service.
    return Preconditions.checkNotNullFromProvides(instance.providePinResetAPI$app_release(retrofit));
  }
}
