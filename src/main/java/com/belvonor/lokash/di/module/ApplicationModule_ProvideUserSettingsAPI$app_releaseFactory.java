/*
 * Supplies a UserSettingsService by taking a Retrofit from its provider and passing it to the
 * module's provideUserSettingsAPI$app_release. This class stores only its inputs, so every get()
 * fetches a Retrofit and invokes the module afresh.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.settings.api.UserSettingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideUserSettingsAPI$app_releaseFactory implements Factory<UserSettingsService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideUserSettingsAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserSettingsService get() {
    // Goes through the static method below, so injected and direct callers share one null guard.
    return provideUserSettingsAPI$app_release(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideUserSettingsAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideUserSettingsAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static UserSettingsService provideUserSettingsAPI$app_release(ApplicationModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException when the module returns null, keeping nulls out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSettingsAPI$app_release(retrofit));
  }
}
