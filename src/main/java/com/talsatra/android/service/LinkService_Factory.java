/*
 * Builds LinkService instances for dependency injection. Each get() resolves the template factory,
 * the session manager and the Android context and passes them to newInstance.
 */
package com.talsatra.android.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkService_Factory implements Factory<LinkService> {
  private final Provider<TemplateFactory> templateFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Context> contextProvider;

  public LinkService_Factory(
      Provider<TemplateFactory> templateFactoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider) {
    // Only stores the providers; no dependency is resolved until get().
    this.templateFactoryProvider = templateFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinkService get() {
    // Resolves all three each call, in the order the LinkService constructor expects, and returns
    // a new service.
    return newInstance(templateFactoryProvider.get(), sessionManagerProvider.get(), contextProvider.get());
  }

  public static LinkService_Factory create(
      Provider<TemplateFactory> templateFactoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Context> contextProvider) {
    // Static creation from providers, with no resolution.
    return new LinkService_Factory(templateFactoryProvider, sessionManagerProvider, contextProvider);
  }

  public static LinkService newInstance(
      TemplateFactory templateFactory,
      SessionManager sessionManager,
      Context context) {
    // Direct construction from resolved values.
    return new LinkService(templateFactory, sessionManager, context);
  }
}
