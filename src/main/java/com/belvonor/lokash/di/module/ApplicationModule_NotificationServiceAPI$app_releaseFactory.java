/*
 * Dagger factory that yields a NotificationService by calling notificationServiceAPI$app_release
 * on the stored ApplicationModule with a Retrofit taken from retrofitProvider. The constructor and
 * create only store the two arguments, and no instance is cached here, so each get() asks the
 * module again.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.notification.api.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_NotificationServiceAPI$app_releaseFactory implements Factory<NotificationService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_NotificationServiceAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    // Retrofit is fetched from the provider at each call, not at construction.
    return notificationServiceAPI$app_release(module, retrofitProvider.get());
  }

  public static ApplicationModule_NotificationServiceAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_NotificationServiceAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static NotificationService notificationServiceAPI$app_release(ApplicationModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.notificationServiceAPI$app_release(retrofit));
  }
}
