/*
 * Constructs the CacheControllerProvider from providers of its two dependencies, the controller
 * factory and the account data provider. get() resolves both and calls the constructor through
 * newInstance. create() packages the providers without resolving them.
 */
package com.talsatra.android.database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheControllerProvider_Factory implements Factory<CacheControllerProvider> {
  private final Provider<CacheControllerFactory> cacheControllerFactoryProvider;

  /**
   * The field holds a Provider of AccountDataDbProvider, so get() is needed to reach the object
   * itself.
   */
  private final Provider<AccountDataDbProvider> accountDataDbProvider;

  public CacheControllerProvider_Factory(
      Provider<CacheControllerFactory> cacheControllerFactoryProvider,
      Provider<AccountDataDbProvider> accountDataDbProvider) {
    this.cacheControllerFactoryProvider = cacheControllerFactoryProvider;
    this.accountDataDbProvider = accountDataDbProvider;
  }

  @Override
  public CacheControllerProvider get() {
    // This factory keeps no instance, so every call returns a new CacheControllerProvider.
    return newInstance(cacheControllerFactoryProvider.get(), accountDataDbProvider.get());
  }

  public static CacheControllerProvider_Factory create(
      Provider<CacheControllerFactory> cacheControllerFactoryProvider,
      Provider<AccountDataDbProvider> accountDataDbProvider) {
    return new CacheControllerProvider_Factory(cacheControllerFactoryProvider, accountDataDbProvider);
  }

  public static CacheControllerProvider newInstance(
      CacheControllerFactory cacheControllerFactory,
      AccountDataDbProvider accountDataDbProvider) {
    return new CacheControllerProvider(cacheControllerFactory, accountDataDbProvider);
  }
}
