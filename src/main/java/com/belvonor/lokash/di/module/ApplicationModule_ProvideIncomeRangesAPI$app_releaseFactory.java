/*
 * Dagger Factory for GetIncomeRangesApiService with no cache. Every get() asks retrofitProvider
 * for a Retrofit and calls the module method again.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.incomeranges.api.GetIncomeRangesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies GetIncomeRangesApiService by passing a Retrofit from the provider to the
 * ApplicationModule method.
 */
public final class ApplicationModule_ProvideIncomeRangesAPI$app_releaseFactory implements Factory<GetIncomeRangesApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideIncomeRangesAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetIncomeRangesApiService get() {
    // The provider is consulted first; if it throws, the module method is never reached.
    return provideIncomeRangesAPI$app_release(module, retrofitProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static ApplicationModule_ProvideIncomeRangesAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideIncomeRangesAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static GetIncomeRangesApiService provideIncomeRangesAPI$app_release(ApplicationModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides passes a non-null service through and throws NullPointerException
    // on null.
    return Preconditions.checkNotNullFromProvides(instance.provideIncomeRangesAPI$app_release(retrofit));
  }
}
