/*
 * Produces TalsatraOkHttpClientFactory objects for dependency injection. It keeps four providers
 * and, in get(), reads each one at that moment and passes the values to newInstance, which calls
 * the constructor. create is the matching way to build this factory from providers. get() caches
 * nothing and constructs a new client factory on each call.
 */
package com.talsatra.android.service.okhttp;

import com.talsatra.android.SSLSocketFactoryManager;
import com.talsatra.android.service.AccountsProvider;
import okhttp3.Interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

public final class TalsatraOkHttpClientFactory_Factory implements Factory<TalsatraOkHttpClientFactory> {
  private final Provider<AccountsProvider> accountsProvider;

  /**
   * Typed as the general Interceptor, so the built factory's get() adds whatever Interceptor is
   * bound to that type, not necessarily a RequestInterceptor.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<SSLSocketFactoryManager> sSLSocketFactoryManagerProvider;

  private final Provider<X509TrustManager> x509TrustManagerProvider;

  public TalsatraOkHttpClientFactory_Factory(
      Provider<AccountsProvider> accountsProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<SSLSocketFactoryManager> sSLSocketFactoryManagerProvider,
      Provider<X509TrustManager> x509TrustManagerProvider) {
    this.accountsProvider = accountsProvider;
    this.interceptorProvider = interceptorProvider;
    this.sSLSocketFactoryManagerProvider = sSLSocketFactoryManagerProvider;
    this.x509TrustManagerProvider = x509TrustManagerProvider;
  }

  @Override
  public TalsatraOkHttpClientFactory get() {
    return newInstance(accountsProvider.get(), interceptorProvider.get(), sSLSocketFactoryManagerProvider.get(), x509TrustManagerProvider.get());
  }

  public static TalsatraOkHttpClientFactory_Factory create(
      Provider<AccountsProvider> accountsProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<SSLSocketFactoryManager> sSLSocketFactoryManagerProvider,
      Provider<X509TrustManager> x509TrustManagerProvider) {
    return new TalsatraOkHttpClientFactory_Factory(accountsProvider, interceptorProvider, sSLSocketFactoryManagerProvider, x509TrustManagerProvider);
  }

  /**
   * Argument order follows the constructor: accounts provider, interceptor, socket factory
   * manager, trust manager.
   */
  public static TalsatraOkHttpClientFactory newInstance(
      AccountsProvider accountsProvider,
      Interceptor interceptor,
      SSLSocketFactoryManager sSLSocketFactoryManager,
      X509TrustManager x509TrustManager) {
    return new TalsatraOkHttpClientFactory(accountsProvider, interceptor, sSLSocketFactoryManager, x509TrustManager);
  }
}
