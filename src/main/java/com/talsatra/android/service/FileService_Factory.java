/*
 * Builds FileService instances for dependency injection. The constructor stores three providers,
 * and get() turns them into constructor arguments through newInstance. The session manager and
 * template factory are resolved when get() runs. The request-factory provider is handed over
 * unresolved.
 */
package com.talsatra.android.service;

import org.springframework.http.client.ClientHttpRequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileService_Factory implements Factory<FileService> {
  /**
   * Passed to FileService as the provider itself, never called here, so FileService decides when a
   * request factory is obtained.
   */
  private final Provider<ClientHttpRequestFactory> clientHttpRequestFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TemplateFactory> templateFactoryProvider;

  public FileService_Factory(
      Provider<ClientHttpRequestFactory> clientHttpRequestFactoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TemplateFactory> templateFactoryProvider) {
    this.clientHttpRequestFactoryProvider = clientHttpRequestFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.templateFactoryProvider = templateFactoryProvider;
  }

  @Override
  public FileService get() {
    // Each call resolves the session and template providers again and builds a new FileService.
    return newInstance(clientHttpRequestFactoryProvider, sessionManagerProvider.get(), templateFactoryProvider.get());
  }

  /**
   * Wraps the providers without calling any of them, so nothing is created until get().
   */
  public static FileService_Factory create(
      Provider<ClientHttpRequestFactory> clientHttpRequestFactoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TemplateFactory> templateFactoryProvider) {
    return new FileService_Factory(clientHttpRequestFactoryProvider, sessionManagerProvider, templateFactoryProvider);
  }

  /**
   * Static path that builds a service directly from already-resolved arguments, in the same
   * argument order as the FileService constructor.
   */
  public static FileService newInstance(
      Provider<ClientHttpRequestFactory> clientHttpRequestFactoryProvider,
      SessionManager sessionManager,
      TemplateFactory templateFactory) {
    return new FileService(clientHttpRequestFactoryProvider, sessionManager, templateFactory);
  }
}
