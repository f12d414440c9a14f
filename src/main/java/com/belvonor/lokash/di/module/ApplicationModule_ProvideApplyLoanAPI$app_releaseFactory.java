/*
 * Dagger factory producing a LoanApiService from the ApplicationModule method
 * provideApplyLoanAPI$app_release and a Retrofit supplied by retrofitProvider. create and the
 * constructor just hold the module and provider, and each get() fetches Retrofit and calls the
 * module again.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.loan.api.LoanApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideApplyLoanAPI$app_releaseFactory implements Factory<LoanApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideApplyLoanAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoanApiService get() {
    // The static method can also be called directly with a Retrofit already in hand.
    return provideApplyLoanAPI$app_release(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideApplyLoanAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideApplyLoanAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static LoanApiService provideApplyLoanAPI$app_release(ApplicationModule instance,
      Retrofit retrofit) {
    // Null results from the module are rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApplyLoanAPI$app_release(retrofit));
  }
}
