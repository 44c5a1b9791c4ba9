/*
 * Builds BrandingStore instances for injection from the module's providesBrandingStore, fed with
 * the Application resolved from the injected provider. A null result raises a
 * NullPointerException.
 */
package com.talsatra.android.inject.module;

import android.app.Application;

import com.talsatra.android.BrandingStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationProvidesModule_ProvidesBrandingStoreFactory implements Factory<BrandingStore> {
  private final ApplicationProvidesModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the provider rather than an Application, so resolution waits until get() is called.
   */
  public ApplicationProvidesModule_ProvidesBrandingStoreFactory(ApplicationProvidesModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call resolves the Application and calls the module again, and this factory keeps no
   * result between calls.
   */
  @Override
  public BrandingStore get() {
    return providesBrandingStore(module, applicationProvider.get());
  }

  public static ApplicationProvidesModule_ProvidesBrandingStoreFactory create(ApplicationProvidesModule module, Provider<Application> applicationProvider) {
    return new ApplicationProvidesModule_ProvidesBrandingStoreFactory(module, applicationProvider);
  }

  /**
   * Static, so the same null-checked call is usable without a factory instance.
   */
  public static BrandingStore providesBrandingStore(ApplicationProvidesModule instance, Application application) {
    return Preconditions.checkNotNull(instance.providesBrandingStore(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
