/*
 * Dagger factory for AuthInterceptor, which the module builds from the Application, a
 * BearerTokenDao and a UserInfoDao. Each get() resolves the three providers in that order and
 * passes the values, with the stored ApplicationModule, to provideAuthInterceptor. That static
 * method calls the module and turns a null return into a NullPointerException, and no result is
 * kept between calls.
 */
package com.belvonor.lokash.di.module;

import android.app.Application;

import com.belvonor.lokash.data.source.local.dao.BearerTokenDao;
import com.belvonor.lokash.data.source.local.dao.UserInfoDao;
import com.belvonor.lokash.data.source.remote.authentication.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<BearerTokenDao> bearerTokenDaoProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  /**
   * Only stores the providers; none is queried until get() is called, so building the factory does
   * not create the DAOs or fetch the Application.
   */
  public ApplicationModule_ProvideAuthInterceptorFactory(ApplicationModule module,
      Provider<Application> applicationProvider, Provider<BearerTokenDao> bearerTokenDaoProvider,
      Provider<UserInfoDao> userInfoDaoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.bearerTokenDaoProvider = bearerTokenDaoProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor(module, applicationProvider.get(), bearerTokenDaoProvider.get(), userInfoDaoProvider.get());
  }

  public static ApplicationModule_ProvideAuthInterceptorFactory create(ApplicationModule module,
      Provider<Application> applicationProvider, Provider<BearerTokenDao> bearerTokenDaoProvider,
      Provider<UserInfoDao> userInfoDaoProvider) {
    return new ApplicationModule_ProvideAuthInterceptorFactory(module, applicationProvider, bearerTokenDaoProvider, userInfoDaoProvider);
  }

  /**
   * Callable directly with ready values, skipping the providers.
   */
  public static AuthInterceptor provideAuthInterceptor(ApplicationModule instance,
      Application application, BearerTokenDao bearerTokenDao, UserInfoDao userInfoDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor(application, bearerTokenDao, userInfoDao));
  }
}
