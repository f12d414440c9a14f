/*
 * Supplies UserSettingsRepository instances to a dagger graph from four providers: the helper
 * repository, the user settings service, the Application and the network helper. create wraps the
 * providers. Each get resolves all four and delegates to newInstance, which calls the repository
 * constructor.
 */
package com.belvonor.lokash.data.source.repository;

import android.app.Application;

import com.belvonor.lokash.data.source.remote.settings.api.UserSettingsService;
import com.belvonor.lokash.network.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSettingsRepository_Factory implements Factory<UserSettingsRepository> {
  private final Provider<HelperRepository> helperRepositoryProvider;

  // Yields a UserSettingsService, a distinct type from the UpdateSettingsService wired into the
  // settings update factory.
  private final Provider<UserSettingsService> apiInterfaceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public UserSettingsRepository_Factory(Provider<HelperRepository> helperRepositoryProvider,
      Provider<UserSettingsService> apiInterfaceProvider, Provider<Application> applicationProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    // Only references are stored; nothing is resolved here.
    this.helperRepositoryProvider = helperRepositoryProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.applicationProvider = applicationProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public UserSettingsRepository get() {
    // Every call resolves the providers again and builds a new repository; whether dependencies
    // are shared depends on provider scope.
    return newInstance(helperRepositoryProvider.get(), apiInterfaceProvider.get(), applicationProvider.get(), networkHelperProvider.get());
  }

  public static UserSettingsRepository_Factory create(
      Provider<HelperRepository> helperRepositoryProvider,
      Provider<UserSettingsService> apiInterfaceProvider, Provider<Application> applicationProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new UserSettingsRepository_Factory(helperRepositoryProvider, apiInterfaceProvider, applicationProvider, networkHelperProvider);
  }

  public static UserSettingsRepository newInstance(HelperRepository helperRepository,
      UserSettingsService apiInterface, Application application, NetworkHelper networkHelper) {
    // Direct construction path for callers that already hold resolved values, in the constructor's
    // parameter order.
    return new UserSettingsRepository(helperRepository, apiInterface, application, networkHelper);
  }
}
