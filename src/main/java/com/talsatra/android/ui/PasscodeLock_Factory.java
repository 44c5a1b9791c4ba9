/*
 * Dagger factory for PasscodeLock: each get() reads both providers afresh and builds the lock
 * through newInstance, while create just wraps the two providers in a factory.
 */
package com.talsatra.android.ui;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasscodeLock_Factory implements Factory<PasscodeLock> {
  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  public PasscodeLock_Factory(
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<TalsatraConfigurations> configurationsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configurationsProvider = configurationsProvider;
  }

  @Override
  public PasscodeLock get() {
    // The providers are read on every call, so each call yields a separate PasscodeLock.
    return newInstance(preferencesProvider.get(), configurationsProvider.get());
  }

  public static PasscodeLock_Factory create(
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<TalsatraConfigurations> configurationsProvider) {
    return new PasscodeLock_Factory(preferencesProvider, configurationsProvider);
  }

  /**
   * Static path that builds the lock from ready values, without providers.
   */
  public static PasscodeLock newInstance(
      TalsatraPreferences preferences,
      TalsatraConfigurations configurations) {
    return new PasscodeLock(preferences, configurations);
  }
}
