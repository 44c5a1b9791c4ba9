/*
 * Dagger factory for DefaultPreferences. It holds two providers, one for SharedPreferences and one
 * for the Application, and on each get() resolves both and constructs a new DefaultPreferences
 * from them. It keeps no instance between calls.
 */
package com.talsatra.android;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPreferences_Factory implements Factory<DefaultPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Application> applicationProvider;

  public DefaultPreferences_Factory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Application> applicationProvider) {
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultPreferences get() {
    // Both providers are asked again on every call, in constructor order: SharedPreferences first,
    // then Application.
    return newInstance(preferencesProvider.get(), applicationProvider.get());
  }

  public static DefaultPreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Application> applicationProvider) {
    return new DefaultPreferences_Factory(preferencesProvider, applicationProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; the argument order matches the
   * DefaultPreferences constructor.
   */
  public static DefaultPreferences newInstance(
      SharedPreferences preferences,
      Application application) {
    return new DefaultPreferences(preferences, application);
  }
}
