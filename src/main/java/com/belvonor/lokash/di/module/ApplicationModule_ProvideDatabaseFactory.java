/*
 * Dagger factory that gets the AppDatabase from the module's provideDatabase, given the
 * Application from appProvider. Each get() resolves the Application and calls the module again,
 * and this class itself keeps no database instance.
 */
package com.belvonor.lokash.di.module;

import android.app.Application;

import com.belvonor.lokash.data.source.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final ApplicationModule module;

  private final Provider<Application> appProvider;

  public ApplicationModule_ProvideDatabaseFactory(ApplicationModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    // The Application is resolved on each call.
    return provideDatabase(module, appProvider.get());
  }

  public static ApplicationModule_ProvideDatabaseFactory create(ApplicationModule module,
      Provider<Application> appProvider) {
    return new ApplicationModule_ProvideDatabaseFactory(module, appProvider);
  }

  public static AppDatabase provideDatabase(ApplicationModule instance, Application app) {
    // A null database from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(app));
  }
}
