/*
 * Supplies a UserInfoDao by resolving an AppDatabase from its provider and asking the module's
 * provideUserInfoDao for a DAO from it. Each get() repeats the database lookup and the module
 * call, because nothing is cached in this class.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.local.AppDatabase;
import com.belvonor.lokash.data.source.local.dao.UserInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserInfoDaoFactory implements Factory<UserInfoDao> {
  private final ApplicationModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ApplicationModule_ProvideUserInfoDaoFactory(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserInfoDao get() {
    // Routes through the static helper, so the DAO goes through the same null check whichever way
    // it is requested.
    return provideUserInfoDao(module, appDatabaseProvider.get());
  }

  public static ApplicationModule_ProvideUserInfoDaoFactory create(ApplicationModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ApplicationModule_ProvideUserInfoDaoFactory(module, appDatabaseProvider);
  }

  public static UserInfoDao provideUserInfoDao(ApplicationModule instance,
      AppDatabase appDatabase) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoDao(appDatabase));
  }
}
