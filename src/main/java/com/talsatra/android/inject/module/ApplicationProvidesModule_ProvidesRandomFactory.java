/*
 * Provides java.util.Random from the module's providesRandom, throwing a NullPointerException when
 * that returns null.
 */
package com.talsatra.android.inject.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Random;

public final class ApplicationProvidesModule_ProvidesRandomFactory implements Factory<Random> {
  private final ApplicationProvidesModule module;

  public ApplicationProvidesModule_ProvidesRandomFactory(ApplicationProvidesModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so whether callers share one Random depends on what providesRandom returns.
   */
  @Override
  public Random get() {
    return providesRandom(module);
  }

  public static ApplicationProvidesModule_ProvidesRandomFactory create(ApplicationProvidesModule module) {
    return new ApplicationProvidesModule_ProvidesRandomFactory(module);
  }

  /**
   * A static entry point with the same check, usable without a factory instance.
   */
  public static Random providesRandom(ApplicationProvidesModule instance) {
    return Preconditions.checkNotNull(instance.providesRandom(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
