/*
 * Provides RestrictionsManager from the module's providesRestrictionsManager, given a Context
 * resolved from its provider. The result must be non-null, or a NullPointerException is thrown.
 */
package com.talsatra.android.inject.module;

import android.content.Context;
import android.content.RestrictionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationProvidesModule_ProvidesRestrictionsManagerFactory implements Factory<RestrictionsManager> {
  private final ApplicationProvidesModule module;

  /**
   * Fetched on each get() call rather than captured once, so each request uses whatever Context
   * the provider returns at that moment.
   */
  private final Provider<Context> contextProvider;

  public ApplicationProvidesModule_ProvidesRestrictionsManagerFactory(ApplicationProvidesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached between calls.
   */
  @Override
  public RestrictionsManager get() {
    return providesRestrictionsManager(module, contextProvider.get());
  }

  public static ApplicationProvidesModule_ProvidesRestrictionsManagerFactory create(ApplicationProvidesModule module, Provider<Context> contextProvider) {
    return new ApplicationProvidesModule_ProvidesRestrictionsManagerFactory(module, contextProvider);
  }

  /**
   * The module method receives the Context exactly as the provider returned it.
   */
  public static RestrictionsManager providesRestrictionsManager(ApplicationProvidesModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesRestrictionsManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
