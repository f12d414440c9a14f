/*
 * Dagger factory producing an FCMTokenService through the module method
 * provideFCMTokenAPI$app_release, fed with the Retrofit from retrofitProvider. The factory only
 * stores the module and provider, and each get() resolves Retrofit and asks the module again.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.fcmtoken.api.FCMTokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideFCMTokenAPI$app_releaseFactory implements Factory<FCMTokenService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideFCMTokenAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FCMTokenService get() {
    // Retrofit is looked up on each call.
    return provideFCMTokenAPI$app_release(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideFCMTokenAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideFCMTokenAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static FCMTokenService provideFCMTokenAPI$app_release(ApplicationModule instance,
      Retrofit retrofit) {
    // Null results from the module are rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFCMTokenAPI$app_release(retrofit));
  }
}
