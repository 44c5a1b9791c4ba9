/*
 * Dagger factory for DefaultCryptography: every get() fetches TalsatraPreferences from its
 * provider and constructs a new instance, and the factory itself caches nothing.
 */
package com.talsatra.android;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCryptography_Factory implements Factory<DefaultCryptography> {
  private final Provider<TalsatraPreferences> talsatraPreferencesProvider;

  public DefaultCryptography_Factory(Provider<TalsatraPreferences> talsatraPreferencesProvider) {
    this.talsatraPreferencesProvider = talsatraPreferencesProvider;
  }

  @Override
  public DefaultCryptography get() {
    return newInstance(talsatraPreferencesProvider.get());
  }

  public static DefaultCryptography_Factory create(Provider<TalsatraPreferences> talsatraPreferencesProvider) {
    return new DefaultCryptography_Factory(talsatraPreferencesProvider);
  }

  /**
   * Direct construction for callers that already hold the preferences, without going through a
   * provider.
   */
  public static DefaultCryptography newInstance(TalsatraPreferences talsatraPreferences) {
    return new DefaultCryptography(talsatraPreferences);
  }
}
