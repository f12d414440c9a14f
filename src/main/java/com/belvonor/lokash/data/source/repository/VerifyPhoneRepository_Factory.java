/*
 * Supplies VerifyPhoneRepository instances to a dagger graph from providers of the helper
 * repository, the phone verification API service, the Application and the network helper. The
 * static create builds the factory once. get then resolves every provider per request and passes
 * the values to newInstance, which calls the repository constructor.
 */
package com.belvonor.lokash.data.source.repository;

import android.app.Application;

import com.belvonor.lokash.data.source.remote.verifyphone.api.VerifyPhoneApiService;
import com.belvonor.lokash.network.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPhoneRepository_Factory implements Factory<VerifyPhoneRepository> {
  private final Provider<HelperRepository> helperRepositoryProvider;

  private final Provider<VerifyPhoneApiService> apiInterfaceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public VerifyPhoneRepository_Factory(Provider<HelperRepository> helperRepositoryProvider,
      Provider<VerifyPhoneApiService> apiInterfaceProvider,
      Provider<Application> applicationProvider, Provider<NetworkHelper> networkHelperProvider) {
    // Providers are kept unresolved, so building the factory resolves none of its dependencies.
    this.helperRepositoryProvider = helperRepositoryProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.applicationProvider = applicationProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public VerifyPhoneRepository get() {
    // Resolves four providers in constructor order and returns a new repository on every call.
    return newInstance(helperRepositoryProvider.get(), apiInterfaceProvider.get(), applicationProvider.get(), networkHelperProvider.get());
  }

  public static VerifyPhoneRepository_Factory create(
      Provider<HelperRepository> helperRepositoryProvider,
      Provider<VerifyPhoneApiService> apiInterfaceProvider,
      Provider<Application> applicationProvider, Provider<NetworkHelper> networkHelperProvider) {
    return new VerifyPhoneRepository_Factory(helperRepositoryProvider, apiInterfaceProvider, applicationProvider, networkHelperProvider);
  }

  public static VerifyPhoneRepository newInstance(HelperRepository helperRepository,
      VerifyPhoneApiService apiInterface, Application application, NetworkHelper networkHelper) {
    // Forwards the values unchanged; this static form lets a repository be built without any
    // providers.
    return new VerifyPhoneRepository(helperRepository, apiInterface, application, networkHelper);
  }
}
