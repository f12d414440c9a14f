/*
 * Supplies UpdateUserSettingsRepository instances to a dagger graph from providers of the helper
 * repository, the settings update service, the Application and the network helper. The static
 * create builds the factory around those providers. get resolves each one at request time, then
 * delegates to newInstance.
 */
package com.belvonor.lokash.data.source.repository;

import android.app.Application;

import com.belvonor.lokash.data.source.remote.settings.api.UpdateSettingsService;
import com.belvonor.lokash.network.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateUserSettingsRepository_Factory implements Factory<UpdateUserSettingsRepository> {
  private final Provider<HelperRepository> helperRepositoryProvider;

  private final Provider<UpdateSettingsService> apiInterfaceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public UpdateUserSettingsRepository_Factory(Provider<HelperRepository> helperRepositoryProvider,
      Provider<UpdateSettingsService> apiInterfaceProvider,
      Provider<Application> applicationProvider, Provider<NetworkHelper> networkHelperProvider) {
    // These assignments only store the providers; a null provider is not rejected here and would
    // only fail when get calls it.
    this.helperRepositoryProvider = helperRepositoryProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.applicationProvider = applicationProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public UpdateUserSettingsRepository get() {
    // Resolves the four providers left to right in parameter order, then builds a new repository
    // on each call.
    return newInstance(helperRepositoryProvider.get(), apiInterfaceProvider.get(), applicationProvider.get(), networkHelperProvider.get());
  }

  public static UpdateUserSettingsRepository_Factory create(
      Provider<HelperRepository> helperRepositoryProvider,
      Provider<UpdateSettingsService> apiInterfaceProvider,
      Provider<Application> applicationProvider, Provider<NetworkHelper> networkHelperProvider) {
    return new UpdateUserSettingsRepository_Factory(helperRepositoryProvider, apiInterfaceProvider, applicationProvider, networkHelperProvider);
  }

  // Lets callers build the repository from already resolved values without going through
  // providers; the parameter order is the constructor's.
  public static UpdateUserSettingsRepository newInstance(HelperRepository helperRepository,
      UpdateSettingsService apiInterface, Application application, NetworkHelper networkHelper) {
    return new UpdateUserSettingsRepository(helperRepository, apiInterface, application, networkHelper);
  }
}
