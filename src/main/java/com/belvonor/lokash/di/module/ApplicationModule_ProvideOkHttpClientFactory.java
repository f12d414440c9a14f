/*
 * Builds an OkHttpClient through ApplicationModule for dependency injection. The constructor or
 * create stores the module and two providers, get() pulls an interceptor and an authenticator from
 * them, and the static provideOkHttpClient passes both to the module and checks the result. No
 * other state is kept, so every client comes straight from the module method.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.authentication.AuthAuthenticator;
import com.belvonor.lokash.data.source.remote.authentication.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies OkHttpClient from the module. It needs an AuthInterceptor and an AuthAuthenticator,
 * each taken from its own provider.
 */
public final class ApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<AuthAuthenticator> authAuthenticatorProvider;

  /**
   * No argument is checked for null here; a null provider fails only once get() calls it.
   */
  public ApplicationModule_ProvideOkHttpClientFactory(ApplicationModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<AuthAuthenticator> authAuthenticatorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.authAuthenticatorProvider = authAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried on every get(), in argument order. This factory keeps no client
    // between calls.
    return provideOkHttpClient(module, authInterceptorProvider.get(), authAuthenticatorProvider.get());
  }

  /**
   * Only wraps the constructor, adding no checks or caching.
   */
  public static ApplicationModule_ProvideOkHttpClientFactory create(ApplicationModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<AuthAuthenticator> authAuthenticatorProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(module, authInterceptorProvider, authAuthenticatorProvider);
  }

  /**
   * Callable without a factory instance; a null client from the module throws NullPointerException
   * instead of being returned.
   */
  public static OkHttpClient provideOkHttpClient(ApplicationModule instance,
      AuthInterceptor authInterceptor, AuthAuthenticator authAuthenticator) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(authInterceptor, authAuthenticator));
  }
}
