/*
 * Supplies UploadIDsRepository instances to a dagger graph, combining the uploads API service with
 * the local user info DAO, the helper repository, the network helper and the Application. create
 * captures the five providers once. get resolves all of them on each request and forwards them to
 * newInstance, which calls the repository constructor.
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
public final class UploadIDsRepository_Factory implements Factory<UploadIDsRepository> {
  private final Provider<HelperRepository> helperRepositoryProvider;

  private final Provider<UploadsApiService> apiInterfaceProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Application> applicationProvider;

  public UploadIDsRepository_Factory(Provider<HelperRepository> helperRepositoryProvider,
      Provider<UploadsApiService> apiInterfaceProvider, Provider<UserInfoDao> userInfoDaoProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Application> applicationProvider) {
    // Storing providers defers resolution, so the DAO and services are not created when the
    // factory is built.
    this.helperRepositoryProvider = helperRepositoryProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadIDsRepository get() {
    // Resolves the five providers in constructor order, with the network helper before the
    // Application, and returns a new repository on each call.
    return newInstance(helperRepositoryProvider.get(), apiInterfaceProvider.get(), userInfoDaoProvider.get(), networkHelperProvider.get(), applicationProvider.get());
  }

  public static UploadIDsRepository_Factory create(
      Provider<HelperRepository> helperRepositoryProvider,
      Provider<UploadsApiService> apiInterfaceProvider,
      Provider<UserInfoDao> userInfoDaoProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Application> applicationProvider) {
    return new UploadIDsRepository_Factory(helperRepositoryProvider, apiInterfaceProvider, userInfoDaoProvider, networkHelperProvider, applicationProvider);
  }

  // Static entry point that builds the repository from resolved values; it mirrors the
  // constructor's five parameters exactly.
  public static UploadIDsRepository newInstance(HelperRepository helperRepository,
      UploadsApiService apiInterface, UserInfoDao userInfoDao, NetworkHelper networkHelper,
      Application application) {
    return new UploadIDsRepository(helperRepository, apiInterface, userInfoDao, networkHelper, application);
  }
}
