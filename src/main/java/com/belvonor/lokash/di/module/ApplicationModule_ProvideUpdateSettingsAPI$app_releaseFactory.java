/*
 * Supplies an UpdateSettingsService by resolving a Retrofit and giving it to the module's
 * provideUpdateSettingsAPI$app_release. The factory holds only the module and the provider, so
 * every get() builds its answer from a fresh provider lookup and module call.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.settings.api.UpdateSettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideUpdateSettingsAPI$app_releaseFactory implements Factory<UpdateSettingsService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideUpdateSettingsAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UpdateSettingsService get() {
    // Uses the static method below, so direct callers and the injection graph get the same
    // non-null guarantee.
    return provideUpdateSettingsAPI$app_release(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideUpdateSettingsAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideUpdateSettingsAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static UpdateSettingsService provideUpdateSettingsAPI$app_release(ApplicationModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateSettingsAPI$app_release(retrofit));
  }
}
