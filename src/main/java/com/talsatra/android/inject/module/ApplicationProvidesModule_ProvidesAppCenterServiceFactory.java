/*
 * Supplies AppCenterService by calling ApplicationProvidesModule.providesAppCenterService on the
 * module it holds, rejecting a null result.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.service.AppCenterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationProvidesModule_ProvidesAppCenterServiceFactory implements Factory<AppCenterService> {
  private final ApplicationProvidesModule module;

  public ApplicationProvidesModule_ProvidesAppCenterServiceFactory(ApplicationProvidesModule module) {
    this.module = module;
  }

  /**
   * Every call invokes the module method again, and this factory caches nothing.
   */
  @Override
  public AppCenterService get() {
    return providesAppCenterService(module);
  }

  public static ApplicationProvidesModule_ProvidesAppCenterServiceFactory create(ApplicationProvidesModule module) {
    return new ApplicationProvidesModule_ProvidesAppCenterServiceFactory(module);
  }

  /**
   * checkNotNull throws a NullPointerException carrying the message when the module returns null;
   * otherwise it returns the value unchanged.
   */
  public static AppCenterService providesAppCenterService(ApplicationProvidesModule instance) {
    return Preconditions.checkNotNull(instance.providesAppCenterService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
