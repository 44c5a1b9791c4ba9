/*
 * Dagger factory for SitesService that holds one Provider per constructor dependency. Creating the
 * factory resolves nothing. Each get() asks every provider for a value and passes the values in
 * constructor order to newInstance. That builds a new SitesService on every call, because the
 * factory keeps no instance.
 */
package com.talsatra.android.service;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SitesService_Factory implements Factory<SitesService> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<TemplateFactory> templatesProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<DeviceAttributes> deviceAttributesProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<Bus> busProvider;

  /**
   * Supplies the OkHttp client factory, which is passed last to the constructor as
   * okHttpClientFactory.
   */
  private final Provider<TalsatraOkHttpClientFactory> factoryProvider;

  public SitesService_Factory(
      Provider<SessionManager> sessionProvider,
      Provider<TemplateFactory> templatesProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<DeviceAttributes> deviceAttributesProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<Bus> busProvider,
      Provider<TalsatraOkHttpClientFactory> factoryProvider) {
    this.sessionProvider = sessionProvider;
    this.templatesProvider = templatesProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceAttributesProvider = deviceAttributesProvider;
    this.accountsProvider = accountsProvider;
    this.busProvider = busProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Each call resolves all seven providers anew and returns a new SitesService.
   */
  @Override
  public SitesService get() {
    return newInstance(
        sessionProvider.get(),
        templatesProvider.get(),
        preferencesProvider.get(),
        deviceAttributesProvider.get(),
        accountsProvider.get(),
        busProvider.get(),
        factoryProvider.get());
  }

  /**
   * Only stores the providers. No dependency is obtained until get() runs.
   */
  public static SitesService_Factory create(
      Provider<SessionManager> sessionProvider,
      Provider<TemplateFactory> templatesProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<DeviceAttributes> deviceAttributesProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<Bus> busProvider,
      Provider<TalsatraOkHttpClientFactory> factoryProvider) {
    return new SitesService_Factory(
        sessionProvider,
        templatesProvider,
        preferencesProvider,
        deviceAttributesProvider,
        accountsProvider,
        busProvider,
        factoryProvider);
  }

  /**
   * Builds a SitesService straight from ready values, without going through any provider.
   */
  public static SitesService newInstance(
      SessionManager session,
      TemplateFactory templates,
      TalsatraPreferences preferences,
      DeviceAttributes deviceAttributes,
      AccountsProvider accounts,
      Bus bus,
      TalsatraOkHttpClientFactory factory) {
    return new SitesService(
        session, templates, preferences, deviceAttributes, accounts, bus, factory);
  }
}
