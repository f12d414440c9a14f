/*
 * Supplies a GetUserDashboardApiService by passing the Retrofit from its provider into the
 * module's provideUserDashboardAPI$app_release. The factory keeps no result, so each get()
 * performs a new Retrofit lookup and module call.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.dashboard.api.GetUserDashboardApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideUserDashboardAPI$app_releaseFactory
    implements Factory<GetUserDashboardApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideUserDashboardAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetUserDashboardApiService get() {
    // Shares the static path below, so the null check covers injected requests as well as direct
    // ones.
    return provideUserDashboardAPI$app_release(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideUserDashboardAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideUserDashboardAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static GetUserDashboardApiService provideUserDashboardAPI$app_release(
      ApplicationModule instance, Retrofit retrofit) {
    // If the module yields null, this throws NullPointerException instead of returning the null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDashboardAPI$app_release(retrofit));
  }
}
