/*
 * Produces SharedPreferences for injection by resolving the Application from its provider and
 * passing it to ApplicationProvidesModule.provideSharedPreferences. It fails with a
 * NullPointerException if that method returns null.
 */
package com.talsatra.android.inject.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationProvidesModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationProvidesModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The module instance is held and reused for every get(), while the Application provider is only
   * resolved inside get().
   */
  public ApplicationProvidesModule_ProvideSharedPreferencesFactory(ApplicationProvidesModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No caching happens here: each call resolves the provider and calls the module method again.
   */
  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static ApplicationProvidesModule_ProvideSharedPreferencesFactory create(ApplicationProvidesModule module, Provider<Application> applicationProvider) {
    return new ApplicationProvidesModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(ApplicationProvidesModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
