/*
 * Supplies Resources by passing the Application, resolved from its provider, to the module's
 * providesResources and rejecting a null result with a NullPointerException.
 */
package com.talsatra.android.inject.module;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationProvidesModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final ApplicationProvidesModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Stores both collaborators, and neither is used until get() runs.
   */
  public ApplicationProvidesModule_ProvidesResourcesFactory(ApplicationProvidesModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The Application is resolved first and the module is called second, so an exception from the
   * provider stops the call before the module runs.
   */
  @Override
  public Resources get() {
    return providesResources(module, applicationProvider.get());
  }

  public static ApplicationProvidesModule_ProvidesResourcesFactory create(ApplicationProvidesModule module, Provider<Application> applicationProvider) {
    return new ApplicationProvidesModule_ProvidesResourcesFactory(module, applicationProvider);
  }

  /**
   * Usable directly with an existing Application, with the same null check.
   */
  public static Resources providesResources(ApplicationProvidesModule instance, Application application) {
    return Preconditions.checkNotNull(instance.providesResources(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
