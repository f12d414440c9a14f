/*
 * Supplies a Moshi by calling ApplicationModule.providesMoshi, which takes no arguments. Each
 * get() calls the module again rather than reusing an earlier result.
 */
package com.belvonor.lokash.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesMoshiFactory implements Factory<Moshi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesMoshiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providesMoshi(module);
  }

  public static ApplicationModule_ProvidesMoshiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesMoshiFactory(module);
  }

  public static Moshi providesMoshi(ApplicationModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesMoshi());
  }
}
