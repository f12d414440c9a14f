package com.belvonor.lokash.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies beyond the module. Every get() calls provideBaseUrl again, so the value is
 * read afresh each time.
 */
public final class ApplicationModule_ProvideBaseUrlFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBaseUrlFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static ApplicationModule_ProvideBaseUrlFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBaseUrlFactory(module);
  }

  /**
   * A null from the module's provideBaseUrl throws NullPointerException instead of being returned.
   */
  public static String provideBaseUrl(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
