/*
 * Produces ReactInstanceManager for injection. get() resolves the Application from its provider
 * and passes it to the module's providesReactInstanceManager, and a null result throws a
 * NullPointerException with the message below.
 */
package com.talsatra.android.inject.module;

import android.app.Application;

import com.facebook.react.ReactInstanceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationProvidesModule_ProvidesReactInstanceManagerFactory implements Factory<ReactInstanceManager> {
  private final ApplicationProvidesModule module;

  /**
   * Held as a provider so the Application is fetched only when a ReactInstanceManager is
   * requested, not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationProvidesModule_ProvidesReactInstanceManagerFactory(ApplicationProvidesModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is kept here, and every call repeats the provider lookup and the module call.
   */
  @Override
  public ReactInstanceManager get() {
    return providesReactInstanceManager(module, applicationProvider.get());
  }

  public static ApplicationProvidesModule_ProvidesReactInstanceManagerFactory create(ApplicationProvidesModule module, Provider<Application> applicationProvider) {
    return new ApplicationProvidesModule_ProvidesReactInstanceManagerFactory(module, applicationProvider);
  }

  public static ReactInstanceManager providesReactInstanceManager(ApplicationProvidesModule instance, Application application) {
    return Preconditions.checkNotNull(instance.providesReactInstanceManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
