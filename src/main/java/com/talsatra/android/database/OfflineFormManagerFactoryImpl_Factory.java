/*
 * Builds OfflineFormManagerFactoryImpl from five dependencies: accounts, account data, analytics,
 * cache controllers and sessions. get() resolves the first four providers immediately but passes
 * the SessionManager provider on unresolved. As a result, this factory never requests a
 * SessionManager, and the built object obtains one only when it calls get() on that provider.
 */
package com.talsatra.android.database;

import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineFormManagerFactoryImpl_Factory implements Factory<OfflineFormManagerFactoryImpl> {
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<AccountDataDbProvider> accountDataDbProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CacheControllerProvider> cacheControllerProvider;

  /**
   * This field is kept as a Provider and handed on as it is; unlike the other four fields, it is
   * never resolved inside this factory.
   */
  private final Provider<SessionManager> sessionProvider;

  public OfflineFormManagerFactoryImpl_Factory(
      Provider<AccountsProvider> accountsProvider,
      Provider<AccountDataDbProvider> accountDataDbProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<SessionManager> sessionProvider) {
    this.accountsProvider = accountsProvider;
    this.accountDataDbProvider = accountDataDbProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public OfflineFormManagerFactoryImpl get() {
    // Four providers are resolved in argument order and the fifth is passed through untouched, so
    // a new manager factory is built on every call.
    return newInstance(accountsProvider.get(), accountDataDbProvider.get(), analyticsServiceProvider.get(), cacheControllerProvider.get(), sessionProvider);
  }

  public static OfflineFormManagerFactoryImpl_Factory create(
      Provider<AccountsProvider> accountsProvider,
      Provider<AccountDataDbProvider> accountDataDbProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<SessionManager> sessionProvider) {
    return new OfflineFormManagerFactoryImpl_Factory(accountsProvider, accountDataDbProvider, analyticsServiceProvider, cacheControllerProvider, sessionProvider);
  }

  /**
   * The last parameter stays a Provider, so direct callers of newInstance must supply a Provider
   * as well, not a SessionManager.
   */
  public static OfflineFormManagerFactoryImpl newInstance(
      AccountsProvider accountsProvider,
      AccountDataDbProvider accountDataDbProvider,
      AnalyticsService analyticsService,
      CacheControllerProvider cacheControllerProvider,
      Provider<SessionManager> sessionProvider) {
    return new OfflineFormManagerFactoryImpl(accountsProvider, accountDataDbProvider, analyticsService, cacheControllerProvider, sessionProvider);
  }
}
