/*
 * Dagger factory that obtains a BearerTokenDao from the AppDatabase given by appDatabaseProvider,
 * through the module method provideBearerTokenDao. Each get() resolves the database provider and
 * calls the module again, and this class holds no instance of its own.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.local.AppDatabase;
import com.belvonor.lokash.data.source.local.dao.BearerTokenDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBearerTokenDaoFactory implements Factory<BearerTokenDao> {
  private final ApplicationModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ApplicationModule_ProvideBearerTokenDaoFactory(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BearerTokenDao get() {
    // Resolving the DAO always resolves the AppDatabase provider first.
    return provideBearerTokenDao(module, appDatabaseProvider.get());
  }

  public static ApplicationModule_ProvideBearerTokenDaoFactory create(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ApplicationModule_ProvideBearerTokenDaoFactory(module, appDatabaseProvider);
  }

  public static BearerTokenDao provideBearerTokenDao(ApplicationModule instance,
      AppDatabase appDatabase) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBearerTokenDao(appDatabase));
  }
}
