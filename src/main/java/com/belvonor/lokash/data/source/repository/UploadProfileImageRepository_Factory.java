/*
 * Supplies UploadProfileImageRepository instances to a dagger graph, wiring the uploads API
 * service, user info DAO, helper repository, network helper and Application into the repository.
 * Construction through create only stores providers. get resolves every provider on each request
 * and passes the values to newInstance, which invokes the repository constructor.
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
public final class UploadProfileImageRepository_Factory implements Factory<UploadProfileImageRepository> {
  // Each field holds a provider rather than a value, so resolution is lazy and repeats on every
  // get call.
  private final Provider<HelperRepository> helperRepositoryProvider;

  private final Provider<UploadsApiService> apiInterfaceProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Application> applicationProvider;

  public UploadProfileImageRepository_Factory(Provider<HelperRepository> helperRepositoryProvider,
      Provider<UploadsApiService> apiInterfaceProvider, Provider<UserInfoDao> userInfoDaoProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Application> applicationProvider) {
    this.helperRepositoryProvider = helperRepositoryProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadProfileImageRepository get() {
    // Providers are read in constructor order, network helper before Application, and the result
    // is a new repository on each call.
    return newInstance(helperRepositoryProvider.get(), apiInterfaceProvider.get(), userInfoDaoProvider.get(), networkHelperProvider.get(), applicationProvider.get());
  }

  public static UploadProfileImageRepository_Factory create(
      Provider<HelperRepository> helperRepositoryProvider,
      Provider<UploadsApiService> apiInterfaceProvider,
      Provider<UserInfoDao> userInfoDaoProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Application> applicationProvider) {
    // Same as the public constructor; returns a new factory around the given providers.
    return new UploadProfileImageRepository_Factory(helperRepositoryProvider, apiInterfaceProvider, userInfoDaoProvider, networkHelperProvider, applicationProvider);
  }

  public static UploadProfileImageRepository newInstance(HelperRepository helperRepository,
      UploadsApiService apiInterface, UserInfoDao userInfoDao, NetworkHelper networkHelper,
      Application application) {
    // Passes the five values through unchanged to the repository constructor.
    return new UploadProfileImageRepository(helperRepository, apiInterface, userInfoDao, networkHelper, application);
  }
}
