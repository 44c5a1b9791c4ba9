/*
 * Builds InAppBrowserAuthRepositoryImpl through Dagger's Factory interface from six providers:
 * templates, preferences, device attributes, an Android Context, accounts and an OkHttp client
 * factory. get resolves each provider at call time and hands the values to newInstance in
 * constructor order, so each call creates a new repository. create stores the providers without
 * resolving them, and newInstance accepts values that are already built.
 */
package com.talsatra.android.database;

import android.content.Context;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.TemplateFactory;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppBrowserAuthRepositoryImpl_Factory implements Factory<InAppBrowserAuthRepositoryImpl> {
  private final Provider<TemplateFactory> templatesProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<DeviceAttributes> deviceAttributesProvider;

  /**
   * Supplies a general Context; nothing here restricts it to the application context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<TalsatraOkHttpClientFactory> okHttpClientFactoryProvider;

  public InAppBrowserAuthRepositoryImpl_Factory(Provider<TemplateFactory> templatesProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<DeviceAttributes> deviceAttributesProvider, Provider<Context> contextProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<TalsatraOkHttpClientFactory> okHttpClientFactoryProvider) {
    this.templatesProvider = templatesProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceAttributesProvider = deviceAttributesProvider;
    this.contextProvider = contextProvider;
    this.accountsProvider = accountsProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public InAppBrowserAuthRepositoryImpl get() {
    // All six providers are queried on every call. How long each returned object lives is decided
    // by its Provider, not by this factory.
    return newInstance(
        templatesProvider.get(),
        preferencesProvider.get(),
        deviceAttributesProvider.get(),
        contextProvider.get(),
        accountsProvider.get(),
        okHttpClientFactoryProvider.get());
  }

  /**
   * Only stores the providers; none is queried until get runs.
   */
  public static InAppBrowserAuthRepositoryImpl_Factory create(
      Provider<TemplateFactory> templatesProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<DeviceAttributes> deviceAttributesProvider, Provider<Context> contextProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<TalsatraOkHttpClientFactory> okHttpClientFactoryProvider) {
    return new InAppBrowserAuthRepositoryImpl_Factory(templatesProvider, preferencesProvider, deviceAttributesProvider, contextProvider, accountsProvider, okHttpClientFactoryProvider);
  }

  /**
   * Although its parameter names end in Provider, this method takes resolved instances rather than
   * Provider objects, and the values pass straight to the constructor.
   */
  public static InAppBrowserAuthRepositoryImpl newInstance(TemplateFactory templatesProvider,
      TalsatraPreferences preferencesProvider, DeviceAttributes deviceAttributesProvider,
      Context contextProvider, AccountsProvider accountsProvider,
      TalsatraOkHttpClientFactory okHttpClientFactoryProvider) {
    return new InAppBrowserAuthRepositoryImpl(templatesProvider, preferencesProvider, deviceAttributesProvider, contextProvider, accountsProvider, okHttpClientFactoryProvider);
  }
}
