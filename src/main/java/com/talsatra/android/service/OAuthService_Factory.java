/*
 * Builds OAuthService instances for dependency injection. The session manager is resolved on each
 * get(), and the request-factory provider is passed on unresolved.
 */
package com.talsatra.android.service;

import org.springframework.http.client.ClientHttpRequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAuthService_Factory implements Factory<OAuthService> {
  private final Provider<ClientHttpRequestFactory> clientHttpRequestFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public OAuthService_Factory(
      Provider<ClientHttpRequestFactory> clientHttpRequestFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Only stores the providers; nothing is resolved at construction.
    this.clientHttpRequestFactoryProvider = clientHttpRequestFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public OAuthService get() {
    // The request-factory provider goes to the service as is, matching OAuthService, which calls
    // it per callback.
    return newInstance(clientHttpRequestFactoryProvider, sessionManagerProvider.get());
  }

  public static OAuthService_Factory create(
      Provider<ClientHttpRequestFactory> clientHttpRequestFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Static creation from providers, with no resolution.
    return new OAuthService_Factory(clientHttpRequestFactoryProvider, sessionManagerProvider);
  }

  public static OAuthService newInstance(
      Provider<ClientHttpRequestFactory> clientHttpRequestFactoryProvider,
      SessionManager sessionManager) {
    // Direct construction with an unresolved request-factory provider and a resolved session
    // manager.
    return new OAuthService(clientHttpRequestFactoryProvider, sessionManager);
  }
}
