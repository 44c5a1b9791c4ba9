/*
 * Builds SSLSocketFactoryProvider objects for Dagger. The factory holds one provider per
 * constructor argument, and each get() pulls a trust manager and a context from them and passes
 * both to the constructor. create() only wraps the providers, while newInstance() constructs
 * directly from values the caller already holds.
 */
package com.talsatra.android;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

public final class SSLSocketFactoryProvider_Factory implements Factory<SSLSocketFactoryProvider> {
  private final Provider<X509TrustManager> trustManagerProvider;

  private final Provider<Context> contextProvider;

  public SSLSocketFactoryProvider_Factory(
      Provider<X509TrustManager> trustManagerProvider,
      Provider<Context> contextProvider) {
    this.trustManagerProvider = trustManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SSLSocketFactoryProvider get() {
    // Every call constructs a new SSLSocketFactoryProvider. The trust manager and context it
    // receives are whatever the two providers return at that moment.
    return newInstance(trustManagerProvider.get(), contextProvider.get());
  }

  public static SSLSocketFactoryProvider_Factory create(
      Provider<X509TrustManager> trustManagerProvider,
      Provider<Context> contextProvider) {
    return new SSLSocketFactoryProvider_Factory(trustManagerProvider, contextProvider);
  }

  public static SSLSocketFactoryProvider newInstance(
      X509TrustManager trustManager,
      Context context) {
    return new SSLSocketFactoryProvider(trustManager, context);
  }
}
