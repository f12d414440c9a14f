/*
 * Dagger factory for ChangePasswordService: the module's provideChangePasswordAPI$app_release
 * builds it from a Retrofit supplied by retrofitProvider. The constructor and create only keep the
 * module and provider, and every get() repeats the Retrofit lookup and the module call since
 * nothing is cached here.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.password.change.api.ChangePasswordService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideChangePasswordAPI$app_releaseFactory implements Factory<ChangePasswordService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideChangePasswordAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangePasswordService get() {
    // Delegates to the static method so both paths share the same null check.
    return provideChangePasswordAPI$app_release(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideChangePasswordAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideChangePasswordAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static ChangePasswordService provideChangePasswordAPI$app_release(
      ApplicationModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChangePasswordAPI$app_release(retrofit));
  }
}
