/*
 * Builds FormsRepositoryImpl through Dagger's Factory interface and holds one Provider for each of
 * the seven constructor dependencies. get resolves every provider at call time and passes the
 * values through newInstance, so each call constructs a new repository. Whether the dependencies
 * themselves are shared or new depends on what each Provider returns. create only wraps the
 * providers, and newInstance accepts values that are already resolved.
 */
package com.talsatra.android.database;

import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormsRepositoryImpl_Factory implements Factory<FormsRepositoryImpl> {
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> formServiceProvider;

  /**
   * Supplies a CacheControllerProvider rather than a CacheController, so the repository receives
   * the provider object itself and not a resolved controller.
   */
  private final Provider<CacheControllerProvider> cacheProvider;

  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider;

  private final Provider<Bus> busProvider;

  public FormsRepositoryImpl_Factory(
      Provider<AccountsProvider> accountsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FormService> formServiceProvider,
      Provider<CacheControllerProvider> cacheProvider,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider,
      Provider<Bus> busProvider) {
    this.accountsProvider = accountsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.formServiceProvider = formServiceProvider;
    this.cacheProvider = cacheProvider;
    this.sitesTaskRepositoryProvider = sitesTaskRepositoryProvider;
    this.busProvider = busProvider;
  }

  @Override
  public FormsRepositoryImpl get() {
    // Every provider is queried on each call, in the same order as the constructor parameters. An
    // unscoped dependency is therefore created anew for every repository.
    return newInstance(
        accountsProvider.get(),
        sessionManagerProvider.get(),
        feedServiceProvider.get(),
        formServiceProvider.get(),
        cacheProvider.get(),
        sitesTaskRepositoryProvider.get(),
        busProvider.get());
  }

  /**
   * Static entry point that only stores the providers. Nothing is resolved until get is called.
   */
  public static FormsRepositoryImpl_Factory create(
      Provider<AccountsProvider> accountsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FormService> formServiceProvider,
      Provider<CacheControllerProvider> cacheProvider,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider,
      Provider<Bus> busProvider) {
    return new FormsRepositoryImpl_Factory(
        accountsProvider,
        sessionManagerProvider,
        feedServiceProvider,
        formServiceProvider,
        cacheProvider,
        sitesTaskRepositoryProvider,
        busProvider);
  }

  /**
   * Takes dependencies that are already built, so a repository can be constructed without going
   * through any Provider.
   */
  public static FormsRepositoryImpl newInstance(
      AccountsProvider accountsProvider,
      SessionManager sessionManager,
      FeedService feedService,
      FormService formService,
      CacheControllerProvider cacheControllerProvider,
      SitesTaskRepository sitesTaskRepository,
      Bus bus) {
    return new FormsRepositoryImpl(
        accountsProvider,
        sessionManager,
        feedService,
        formService,
        cacheControllerProvider,
        sitesTaskRepository,
        bus);
  }
}
