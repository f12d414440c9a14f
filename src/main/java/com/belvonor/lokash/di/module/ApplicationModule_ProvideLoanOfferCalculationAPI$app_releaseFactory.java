/*
 * Dagger Factory wrapping ApplicationModule's LoanOfferCalculationApiService method. Retrofit is
 * not requested when the factory is built, only when get() runs, and each get() requests it again
 * before calling the module.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.loan.api.LoanOfferCalculationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies LoanOfferCalculationApiService by passing a Retrofit from the provider to the
 * ApplicationModule method.
 */
public final class ApplicationModule_ProvideLoanOfferCalculationAPI$app_releaseFactory implements Factory<LoanOfferCalculationApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideLoanOfferCalculationAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoanOfferCalculationApiService get() {
    return provideLoanOfferCalculationAPI$app_release(module, retrofitProvider.get());
  }

  /**
   * This static entry point is equal to the constructor and adds no checks on its arguments.
   */
  public static ApplicationModule_ProvideLoanOfferCalculationAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideLoanOfferCalculationAPI$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory instance when a Retrofit is already at hand; a null result from the
   * module becomes NullPointerException.
   */
  public static LoanOfferCalculationApiService provideLoanOfferCalculationAPI$app_release(ApplicationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoanOfferCalculationAPI$app_release(retrofit));
  }
}
