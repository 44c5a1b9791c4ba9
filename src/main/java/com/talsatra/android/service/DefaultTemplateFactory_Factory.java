/*
 * Dagger factory for DefaultTemplateFactory. Unlike the other factories here, get passes on the
 * Provider objects themselves rather than their values. DefaultTemplateFactory therefore receives
 * the providers for the request factory and session manager and decides when to call them.
 */
package com.talsatra.android.service;

import org.springframework.http.client.ClientHttpRequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultTemplateFactory_Factory implements Factory<DefaultTemplateFactory> {
  /**
   * Kept as providers and handed on unchanged.
   */
  private final Provider<ClientHttpRequestFactory> requestFactoryProvider;

  private final Provider<SessionManager> sessionProvider;

  public DefaultTemplateFactory_Factory(
      Provider<ClientHttpRequestFactory> requestFactoryProvider,
      Provider<SessionManager> sessionProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DefaultTemplateFactory get() {
    // No provider is called here, so building a template factory needs no request factory or
    // session to exist yet.
    return newInstance(requestFactoryProvider, sessionProvider);
  }

  public static DefaultTemplateFactory_Factory create(
      Provider<ClientHttpRequestFactory> requestFactoryProvider,
      Provider<SessionManager> sessionProvider) {
    return new DefaultTemplateFactory_Factory(requestFactoryProvider, sessionProvider);
  }

  public static DefaultTemplateFactory newInstance(
      Provider<ClientHttpRequestFactory> requestFactoryProvider,
      Provider<SessionManager> sessionProvider) {
    return new DefaultTemplateFactory(requestFactoryProvider, sessionProvider);
  }
}
