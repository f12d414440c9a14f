/*
 * Supplies SingleLoanRepository instances to a dagger graph from four providers: the helper
 * repository, the loan API service, the Application and the network helper. create wraps the
 * providers once. Each later get call pulls one value from every provider and passes them to
 * newInstance, the only place the repository constructor runs.
 */
package com.belvonor.lokash.data.source.repository;

import android.app.Application;

import com.belvonor.lokash.data.source.remote.loan.api.LoanApiService;
import com.belvonor.lokash.network.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingleLoanRepository_Factory implements Factory<SingleLoanRepository> {
  private final Provider<HelperRepository> helperRepositoryProvider;

  private final Provider<LoanApiService> apiInterfaceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public SingleLoanRepository_Factory(Provider<HelperRepository> helperRepositoryProvider,
      Provider<LoanApiService> apiInterfaceProvider, Provider<Application> applicationProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    // Only the providers are kept, so no dependency is resolved until get is called.
    this.helperRepositoryProvider = helperRepositoryProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.applicationProvider = applicationProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public SingleLoanRepository get() {
    // Every call builds a new repository; whether its dependencies are shared objects depends on
    // how each provider is scoped.
    return newInstance(helperRepositoryProvider.get(), apiInterfaceProvider.get(), applicationProvider.get(), networkHelperProvider.get());
  }

  public static SingleLoanRepository_Factory create(
      Provider<HelperRepository> helperRepositoryProvider,
      Provider<LoanApiService> apiInterfaceProvider, Provider<Application> applicationProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new SingleLoanRepository_Factory(helperRepositoryProvider, apiInterfaceProvider, applicationProvider, networkHelperProvider);
  }

  public static SingleLoanRepository newInstance(HelperRepository helperRepository,
      LoanApiService apiInterface, Application application, NetworkHelper networkHelper) {
    // Arguments go straight to the constructor in this order, so a change to that constructor's
    // signature must be mirrored here and in get.
    return new SingleLoanRepository(helperRepository, apiInterface, application, networkHelper);
  }
}
