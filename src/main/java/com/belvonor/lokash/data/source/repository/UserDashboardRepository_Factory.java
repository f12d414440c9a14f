/*
 * Supplies UserDashboardRepository instances to a dagger graph from providers of the helper
 * repository, the dashboard API service, the user info DAO, the Application and the network
 * helper. create captures those providers. get resolves each of them per request and hands the
 * values to newInstance, the one place the repository constructor is called.
 */
package com.belvonor.lokash.data.source.repository;

import android.app.Application;

import com.belvonor.lokash.data.source.local.dao.UserInfoDao;
import com.belvonor.lokash.data.source.remote.dashboard.api.GetUserDashboardApiService;
import com.belvonor.lokash.network.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDashboardRepository_Factory implements Factory<UserDashboardRepository> {
  private final Provider<HelperRepository> helperRepositoryProvider;

  private final Provider<GetUserDashboardApiService> apiInterfaceProvider;

  // The DAO sits third, and in this factory the Application comes before the network helper,
  // unlike the upload factories.
  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public UserDashboardRepository_Factory(Provider<HelperRepository> helperRepositoryProvider,
      Provider<GetUserDashboardApiService> apiInterfaceProvider,
      Provider<UserInfoDao> userInfoDaoProvider, Provider<Application> applicationProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.helperRepositoryProvider = helperRepositoryProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.applicationProvider = applicationProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public UserDashboardRepository get() {
    // Argument order follows newInstance exactly: helper, API, DAO, Application, network helper; a
    // new repository is returned on each call.
    return newInstance(helperRepositoryProvider.get(), apiInterfaceProvider.get(), userInfoDaoProvider.get(), applicationProvider.get(), networkHelperProvider.get());
  }

  public static UserDashboardRepository_Factory create(
      Provider<HelperRepository> helperRepositoryProvider,
      Provider<GetUserDashboardApiService> apiInterfaceProvider,
      Provider<UserInfoDao> userInfoDaoProvider, Provider<Application> applicationProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new UserDashboardRepository_Factory(helperRepositoryProvider, apiInterfaceProvider, userInfoDaoProvider, applicationProvider, networkHelperProvider);
  }

  public static UserDashboardRepository newInstance(HelperRepository helperRepository,
      GetUserDashboardApiService apiInterface, UserInfoDao userInfoDao, Application application,
      NetworkHelper networkHelper) {
    // Values are forwarded unchanged; this order must stay in step with the repository constructor
    // for the call to compile.
    return new UserDashboardRepository(helperRepository, apiInterface, userInfoDao, application, networkHelper);
  }
}
