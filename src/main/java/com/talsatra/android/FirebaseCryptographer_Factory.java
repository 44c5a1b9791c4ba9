/*
 * Dagger factory for FirebaseCryptographer: each get() fetches the KeyPairProvider from its
 * provider and constructs a new FirebaseCryptographer around it.
 */
package com.talsatra.android;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseCryptographer_Factory implements Factory<FirebaseCryptographer> {
  private final Provider<KeyPairProvider> keyPairProvider;

  public FirebaseCryptographer_Factory(Provider<KeyPairProvider> keyPairProvider) {
    this.keyPairProvider = keyPairProvider;
  }

  @Override
  public FirebaseCryptographer get() {
    // The provider is queried on every call, and the factory holds no result.
    return newInstance(keyPairProvider.get());
  }

  public static FirebaseCryptographer_Factory create(Provider<KeyPairProvider> keyPairProvider) {
    return new FirebaseCryptographer_Factory(keyPairProvider);
  }

  public static FirebaseCryptographer newInstance(KeyPairProvider keyPairProvider) {
    return new FirebaseCryptographer(keyPairProvider);
  }
}
