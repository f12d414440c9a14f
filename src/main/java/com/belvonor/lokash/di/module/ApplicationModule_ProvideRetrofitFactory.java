/*
 * Supplies a Retrofit instance to the injection graph by taking an OkHttpClient, a Moshi, a base
 * URL string and a Gson from their providers and handing them to
 * ApplicationModule.provideRetrofit. The factory keeps no built instance, so each get() resolves
 * all four providers and calls the module again. The static provideRetrofit lets code that already
 * holds the four values skip the providers.
 */
package com.belvonor.lokash.di.module;

import com.google.gson.Gson;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<String> BASE_URLProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideRetrofitFactory(
      ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider,
      Provider<String> BASE_URLProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.BASE_URLProvider = BASE_URLProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are resolved left to right: client, Moshi, URL, then Gson. If an earlier
    // provider throws, the later ones are never called.
    return provideRetrofit(module, okHttpClientProvider.get(), moshiProvider.get(), BASE_URLProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider, Provider<String> BASE_URLProvider, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(module, okHttpClientProvider, moshiProvider, BASE_URLProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(ApplicationModule instance, OkHttpClient okHttpClient, Moshi moshi, String BASE_URL, Gson gson) {
    // If the module method returns null, this throws a NullPointerException, so the null never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, moshi, BASE_URL, gson));
  }
}
