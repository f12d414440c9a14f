/*
 * Dagger factory that builds an AuthAuthenticator from two inputs, the Application and a
 * BearerTokenDao, each pulled from its own Provider. get() resolves both providers and forwards
 * them, with the stored ApplicationModule, to provideAuthAuthenticator, which calls the module
 * method and refuses a null result. This class caches nothing, so whether one authenticator is
 * reused depends on the providers and module, not on this factory.
 */
package com.belvonor.lokash.di.module;

import android.app.Application;

import com.belvonor.lokash.data.source.local.dao.BearerTokenDao;
import com.belvonor.lokash.data.source.remote.authentication.AuthAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthAuthenticatorFactory implements Factory<AuthAuthenticator> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<BearerTokenDao> bearerTokenDaoProvider;

  public ApplicationModule_ProvideAuthAuthenticatorFactory(ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<BearerTokenDao> bearerTokenDaoProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.bearerTokenDaoProvider = bearerTokenDaoProvider;
  }

  @Override
  public AuthAuthenticator get() {
    // Java evaluates arguments left to right, so the Application provider is queried before the
    // DAO provider.
    return provideAuthAuthenticator(module, applicationProvider.get(), bearerTokenDaoProvider.get());
  }

  public static ApplicationModule_ProvideAuthAuthenticatorFactory create(ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<BearerTokenDao> bearerTokenDaoProvider) {
    return new ApplicationModule_ProvideAuthAuthenticatorFactory(module, applicationProvider, bearerTokenDaoProvider);
  }

  public static AuthAuthenticator provideAuthAuthenticator(ApplicationModule instance,
      Application application, BearerTokenDao bearerTokenDao) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthAuthenticator(application, bearerTokenDao));
  }
}
