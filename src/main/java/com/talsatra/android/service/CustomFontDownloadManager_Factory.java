/*
 * Dagger factory that builds CustomFontDownloadManager from seven providers. get resolves six of
 * them at call time. It passes the ClientHttpRequestFactory provider itself without resolving it,
 * so the manager can obtain a request factory later, or more than once. create and the constructor
 * only store providers, and newInstance takes dependencies that are already resolved.
 */
package com.talsatra.android.service;

import com.talsatra.android.database.AccountDataDbProvider;
import com.facebook.react.views.text.ReactFontManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.springframework.http.client.ClientHttpRequestFactory;

/**
 * Holds no instances itself, only the providers they come from.
 */
public final class CustomFontDownloadManager_Factory implements Factory<CustomFontDownloadManager> {
  /**
   * Each provider field is read on every get call. Whether two managers share an object depends on
   * that provider's scope, not on this class.
   */
  private final Provider<AccountDataDbProvider> accountDataDbProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ReactFontManager> reactFontManagerProvider;

  private final Provider<ClientHttpRequestFactory> requestFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FontDataExtractorProvider> fontDataExtractorProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public CustomFontDownloadManager_Factory(
      Provider<AccountDataDbProvider> accountDataDbProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<ReactFontManager> reactFontManagerProvider,
      Provider<ClientHttpRequestFactory> requestFactoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FontDataExtractorProvider> fontDataExtractorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.accountDataDbProvider = accountDataDbProvider;
    this.accountsProvider = accountsProvider;
    this.reactFontManagerProvider = reactFontManagerProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.fontDataExtractorProvider = fontDataExtractorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public CustomFontDownloadManager get() {
    // Argument order must match the CustomFontDownloadManager constructor, since newInstance
    // forwards the arguments in place.
    return newInstance(
        accountDataDbProvider.get(),
        accountsProvider.get(),
        reactFontManagerProvider.get(),
        requestFactoryProvider,
        sessionManagerProvider.get(),
        fontDataExtractorProvider.get(),
        analyticsServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the same seven providers in the same order.
   */
  public static CustomFontDownloadManager_Factory create(
      Provider<AccountDataDbProvider> accountDataDbProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<ReactFontManager> reactFontManagerProvider,
      Provider<ClientHttpRequestFactory> requestFactoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FontDataExtractorProvider> fontDataExtractorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new CustomFontDownloadManager_Factory(
        accountDataDbProvider,
        accountsProvider,
        reactFontManagerProvider,
        requestFactoryProvider,
        sessionManagerProvider,
        fontDataExtractorProvider,
        analyticsServiceProvider);
  }

  /**
   * Builds the manager directly from dependencies the caller already holds, without going through
   * any providers except the request-factory one.
   */
  public static CustomFontDownloadManager newInstance(
      AccountDataDbProvider accountDataDbProvider,
      AccountsProvider accountsProvider,
      ReactFontManager reactFontManager,
      Provider<ClientHttpRequestFactory> requestFactoryProvider,
      SessionManager sessionManager,
      FontDataExtractorProvider fontDataExtractorProvider,
      AnalyticsService analyticsService) {
    // Each call creates a new manager; this method does no caching.
    return new CustomFontDownloadManager(
        accountDataDbProvider,
        accountsProvider,
        reactFontManager,
        requestFactoryProvider,
        sessionManager,
        fontDataExtractorProvider,
        analyticsService);
  }
}
