/*
 * Supplies UploadMpesaStatementsRepository instances to a dagger graph from five providers: the
 * helper repository, the uploads API service, the user info DAO, the network helper and the
 * Application. The uploads API service and DAO are wired here as in the other upload factories,
 * with the network helper passed before the Application. create stores the providers; get resolves
 * them per request and hands them to newInstance.
 */
package com.belvonor.lokash.data.source.repository;

import android.app.Application;

import com.belvonor.lokash.data.source.local.dao.UserInfoDao;
import com.belvonor.lokash.data.source.remote.uploads.api.UploadsApiService;
import com.belvonor.lokash.network.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadMpesaStatementsRepository_Factory implements Factory<UploadMpesaStatementsRepository> {
  private final Provider<HelperRepository> helperRepositoryProvider;

  private final Provider<UploadsApiService> apiInterfaceProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Application> applicationProvider;

  public UploadMpesaStatementsRepository_Factory(
      Provider<HelperRepository> helperRepositoryProvider,
      Provider<UploadsApiService> apiInterfaceProvider, Provider<UserInfoDao> userInfoDaoProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Application> applicationProvider) {
    // No dependency is touched during construction; each provider is only asked for a value inside
    // get.
    this.helperRepositoryProvider = helperRepositoryProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadMpesaStatementsRepository get() {
    // Each call yields a separate repository instance; any sharing of the API service or DAO comes
    // from provider scoping, not from this factory.
    return newInstance(helperRepositoryProvider.get(), apiInterfaceProvider.get(), userInfoDaoProvider.get(), networkHelperProvider.get(), applicationProvider.get());
  }

  public static UploadMpesaStatementsRepository_Factory create(
      Provider<HelperRepository> helperRepositoryProvider,
      Provider<UploadsApiService> apiInterfaceProvider,
      Provider<UserInfoDao> userInfoDaoProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Application> applicationProvider) {
    return new UploadMpesaStatementsRepository_Factory(helperRepositoryProvider, apiInterfaceProvider, userInfoDaoProvider, networkHelperProvider, applicationProvider);
  }

  // Usable without providers when all five values are already at hand; it is the only path to the
  // constructor here.
  public static UploadMpesaStatementsRepository newInstance(HelperRepository helperRepository,
      UploadsApiService apiInterface, UserInfoDao userInfoDao, NetworkHelper networkHelper,
      Application application) {
    return new UploadMpesaStatementsRepository(helperRepository, apiInterface, userInfoDao, networkHelper, application);
  }
}
