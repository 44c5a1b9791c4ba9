/*
 * Dagger factory for KeyPairProvider: each get() takes the Application from its provider and
 * constructs a new KeyPairProvider, caching nothing itself.
 */
package com.talsatra.android;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyPairProvider_Factory implements Factory<KeyPairProvider> {
  private final Provider<Application> applicationProvider;

  public KeyPairProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KeyPairProvider get() {
    return newInstance(applicationProvider.get());
  }

  public static KeyPairProvider_Factory create(Provider<Application> applicationProvider) {
    return new KeyPairProvider_Factory(applicationProvider);
  }

  /**
   * Direct construction from an Application already at hand, without a provider.
   */
  public static KeyPairProvider newInstance(Application application) {
    return new KeyPairProvider(application);
  }
}
