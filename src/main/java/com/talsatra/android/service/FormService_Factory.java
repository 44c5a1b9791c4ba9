/*
 * Builds FormService instances for dependency injection from ten providers. On each get(), eight
 * of them are resolved into plain values. The session manager and the HTTP request factory are
 * passed to FormService as providers, so FormService decides when to obtain them. The create and
 * newInstance static methods mirror this split, and the argument order is the same in get(),
 * newInstance and the FormService constructor.
 */
package com.talsatra.android.service;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.OfflineFormManagerFactory;
import org.springframework.http.client.ClientHttpRequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() produces a new FormService; how many of its dependencies are shared depends on the
 * scopes of the providers given to create.
 */
public final class FormService_Factory implements Factory<FormService> {
  private final Provider<TemplateFactory> templateFactoryProvider;

  /**
   * Handed over unresolved; get() never calls it, so no session manager is obtained while the
   * service is being built.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<DeviceAttributes> deviceAttributesProvider;

  /**
   * Provider of AccountDataDbProvider instances, resolved on each get() like the other
   * non-deferred dependencies.
   */
  private final Provider<AccountDataDbProvider> accountDataProvider;

  private final Provider<AccountsProvider> accountProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CacheControllerProvider> cacheControllerProvider;

  private final Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider;

  /**
   * The second provider passed as is; FormService receives it as the last constructor argument.
   */
  private final Provider<ClientHttpRequestFactory> requestFactoryProvider;

  public FormService_Factory(
      Provider<TemplateFactory> templateFactoryProvider,
      Provider<SessionManager> sessionProvider,
      Provider<DeviceAttributes> deviceAttributesProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<AccountsProvider> accountProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider,
      Provider<ClientHttpRequestFactory> requestFactoryProvider) {
    // Stores all ten providers without calling any, so building the factory creates no
    // dependencies.
    this.templateFactoryProvider = templateFactoryProvider;
    this.sessionProvider = sessionProvider;
    this.deviceAttributesProvider = deviceAttributesProvider;
    this.accountDataProvider = accountDataProvider;
    this.accountProvider = accountProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.offlineFormManagerFactoryProvider = offlineFormManagerFactoryProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public FormService get() {
    // Argument order: template factory, session provider, device attributes, account data,
    // accounts, preferences, analytics, cache controller, offline form manager factory,
    // request-factory provider. Reordering here without changing newInstance would misplace
    // arguments of matching types.
    return newInstance(templateFactoryProvider.get(), sessionProvider, deviceAttributesProvider.get(), accountDataProvider.get(), accountProvider.get(), preferencesProvider.get(), analyticsServiceProvider.get(), cacheControllerProvider.get(), offlineFormManagerFactoryProvider.get(), requestFactoryProvider);
  }

  public static FormService_Factory create(
      Provider<TemplateFactory> templateFactoryProvider,
      Provider<SessionManager> sessionProvider,
      Provider<DeviceAttributes> deviceAttributesProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<AccountsProvider> accountProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider,
      Provider<ClientHttpRequestFactory> requestFactoryProvider) {
    // Creates a factory from providers only; nothing is resolved until get().
    return new FormService_Factory(templateFactoryProvider, sessionProvider, deviceAttributesProvider, accountDataProvider, accountProvider, preferencesProvider, analyticsServiceProvider, cacheControllerProvider, offlineFormManagerFactoryProvider, requestFactoryProvider);
  }

  public static FormService newInstance(
      TemplateFactory templateFactory,
      Provider<SessionManager> sessionProvider,
      DeviceAttributes deviceAttributes,
      AccountDataDbProvider accountDataProvider,
      AccountsProvider accountProvider,
      TalsatraPreferences preferences,
      AnalyticsService analyticsService,
      CacheControllerProvider cacheControllerProvider,
      OfflineFormManagerFactory offlineFormManagerFactory,
      Provider<ClientHttpRequestFactory> requestFactoryProvider) {
    // Direct construction from already-resolved values plus the two providers that FormService
    // keeps unresolved.
    return new FormService(templateFactory, sessionProvider, deviceAttributes, accountDataProvider, accountProvider, preferences, analyticsService, cacheControllerProvider, offlineFormManagerFactory, requestFactoryProvider);
  }
}
