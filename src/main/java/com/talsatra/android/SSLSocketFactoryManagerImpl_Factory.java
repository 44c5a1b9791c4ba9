/*
 * Dagger factory for SSLSocketFactoryManagerImpl. It holds three providers, for
 * TalsatraPreferences, TalsatraConfigurations and SSLSocketFactoryProvider, and resolves all three
 * on every get() to construct a new manager. Nothing is cached between calls, so two get() calls
 * yield two separate objects.
 */
package com.talsatra.android;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSLSocketFactoryManagerImpl_Factory implements Factory<SSLSocketFactoryManagerImpl> {
  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  private final Provider<SSLSocketFactoryProvider> sslSocketFactoryProvider;

  /**
   * The providers are stored as given and are not resolved until get() runs.
   */
  public SSLSocketFactoryManagerImpl_Factory(
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SSLSocketFactoryProvider> sslSocketFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configurationsProvider = configurationsProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  @Override
  public SSLSocketFactoryManagerImpl get() {
    // The dependencies are resolved in constructor order: preferences, then configurations, then
    // the socket factory provider.
    return newInstance(preferencesProvider.get(), configurationsProvider.get(), sslSocketFactoryProvider.get());
  }

  public static SSLSocketFactoryManagerImpl_Factory create(
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SSLSocketFactoryProvider> sslSocketFactoryProvider) {
    return new SSLSocketFactoryManagerImpl_Factory(preferencesProvider, configurationsProvider, sslSocketFactoryProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies; the argument order must
   * match the SSLSocketFactoryManagerImpl constructor.
   */
  public static SSLSocketFactoryManagerImpl newInstance(
      TalsatraPreferences preferences,
      TalsatraConfigurations configurations,
      SSLSocketFactoryProvider sslSocketFactoryProvider) {
    return new SSLSocketFactoryManagerImpl(preferences, configurations, sslSocketFactoryProvider);
  }
}
