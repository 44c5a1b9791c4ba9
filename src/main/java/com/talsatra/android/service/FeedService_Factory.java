/*
 * Dagger factory for FeedService. It holds one Provider for each constructor dependency. get
 * resolves all four providers at call time and builds the service from them. create wraps a set of
 * providers. newInstance builds the service directly from dependencies that are already resolved.
 */
package com.talsatra.android.service;

import com.talsatra.android.database.CacheControllerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedService_Factory implements Factory<FeedService> {
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<TemplateFactory> templatesProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<CacheControllerProvider> cacheProvider;

  public FeedService_Factory(Provider<AccountsProvider> accountsProvider,
      Provider<TemplateFactory> templatesProvider, Provider<SessionManager> sessionProvider,
      Provider<CacheControllerProvider> cacheProvider) {
    this.accountsProvider = accountsProvider;
    this.templatesProvider = templatesProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public FeedService get() {
    // The arguments must follow the FeedService constructor order: accounts, templates, session,
    // then cache controller provider.
    return newInstance(accountsProvider.get(), templatesProvider.get(), sessionProvider.get(), cacheProvider.get());
  }

  public static FeedService_Factory create(Provider<AccountsProvider> accountsProvider,
      Provider<TemplateFactory> templatesProvider, Provider<SessionManager> sessionProvider,
      Provider<CacheControllerProvider> cacheProvider) {
    return new FeedService_Factory(accountsProvider, templatesProvider, sessionProvider, cacheProvider);
  }

  public static FeedService newInstance(AccountsProvider accountsProvider, TemplateFactory templates,
      SessionManager session, CacheControllerProvider cacheProvider) {
    return new FeedService(accountsProvider, templates, session, cacheProvider);
  }
}
