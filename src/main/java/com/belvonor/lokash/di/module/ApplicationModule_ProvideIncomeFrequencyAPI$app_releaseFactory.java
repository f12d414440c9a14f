/*
 * Implements Dagger's Factory for IncomeFrequencyApiService and keeps no state beyond the two
 * final fields set in the constructor. get() pulls a Retrofit and hands it to the static provide
 * method, which calls the module and rejects a null result.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.incomefrequency.api.IncomeFrequencyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies IncomeFrequencyApiService by passing a Retrofit from the provider to the
 * ApplicationModule method.
 */
public final class ApplicationModule_ProvideIncomeFrequencyAPI$app_releaseFactory implements Factory<IncomeFrequencyApiService> {
  private final ApplicationModule module;

  /**
   * Read only inside get(), so constructing the factory does not yet obtain a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideIncomeFrequencyAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IncomeFrequencyApiService get() {
    return provideIncomeFrequencyAPI$app_release(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideIncomeFrequencyAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideIncomeFrequencyAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static IncomeFrequencyApiService provideIncomeFrequencyAPI$app_release(ApplicationModule instance,
      Retrofit retrofit) {
    // A null from the module method throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideIncomeFrequencyAPI$app_release(retrofit));
  }
}
