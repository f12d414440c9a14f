/*
 * Hands out a RelationshipApiService on request: get() takes a Retrofit from the stored provider
 * and passes it, with the stored module, to the static helper. The helper calls the module's
 * method and refuses a null result.
 */
package com.belvonor.lokash.di.module;

import com.belvonor.lokash.data.source.remote.relationship.api.RelationshipApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies RelationshipApiService by passing a Retrofit from the provider to the
 * ApplicationModule method.
 */
public final class ApplicationModule_ProvideRelationshipAPI$app_releaseFactory implements Factory<RelationshipApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRelationshipAPI$app_releaseFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RelationshipApiService get() {
    // There is no caching here, so each get() asks the provider for a Retrofit again and calls the
    // module again.
    return provideRelationshipAPI$app_release(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideRelationshipAPI$app_releaseFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRelationshipAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static RelationshipApiService provideRelationshipAPI$app_release(ApplicationModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module method returns null, so a missing service
    // fails during injection rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideRelationshipAPI$app_release(retrofit));
  }
}
