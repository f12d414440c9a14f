/*
 * Connects ApplicationModule's LogoutService method to Dagger's Factory interface. The factory
 * caches nothing, so each get() obtains a Retrofit and invokes the module again. The static method
 * enforces that the service is not null.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.logout.LogoutService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies LogoutService by passing a Retrofit from the provider to the
 * ApplicationModule method.
 */
public final class ApplicationModule_ProvideLogoutAPI$app_releaseFactory implements Factory<LogoutService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideLogoutAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogoutService get() {
    // The provider runs first, then the module; an exception from either propagates out of get().
    return provideLogoutAPI$app_release(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideLogoutAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    // Equivalent to the constructor.
    return new ApplicationModule_ProvideLogoutAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static LogoutService provideLogoutAPI$app_release(ApplicationModule instance,
      Retrofit retrofit) {
    // NullPointerException replaces a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutAPI$app_release(retrofit));
  }
}
