/*
 * Supplies TalsatraAccountValidationService instances for dependency injection. create() or the
 * constructor stores eleven providers. Each get() call pulls one value from every provider in a
 * fixed order and passes them to newInstance, which calls the service constructor. No state is
 * kept besides the providers, and each get() asks every provider again. Whether the service's
 * dependencies are shared between services therefore depends entirely on how those providers
 * behave.
 */
package com.talsatra.android.service;

import android.content.Context;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TalsatraAccountValidationService from eleven providers. Nothing is resolved when the
 * factory is made; each dependency is looked up only when get() runs.
 */
public final class TalsatraAccountValidationService_Factory implements Factory<TalsatraAccountValidationService> {
  /**
   * The provider fields are set once in the constructor and read only in get(). Their order
   * matches the constructor and newInstance parameter order.
   */
  private final Provider<TemplateFactory> templatesProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<DeviceAttributes> deviceAttributesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<SitesService> sitesServiceProvider;

  private final Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;

  private final Provider<TalsatraOkHttpClientFactory> factoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * Stores each provider exactly as given, without null checks. A null provider only fails later,
   * when get() calls it.
   */
  public TalsatraAccountValidationService_Factory(Provider<TemplateFactory> templatesProvider,
      Provider<SessionManager> sessionProvider, Provider<AccountsProvider> accountsProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<DeviceAttributes> deviceAttributesProvider, Provider<Context> contextProvider,
      Provider<FeedService> feedServiceProvider, Provider<SitesService> sitesServiceProvider,
      Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider,
      Provider<TalsatraOkHttpClientFactory> factoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider) {
    this.templatesProvider = templatesProvider;
    this.sessionProvider = sessionProvider;
    this.accountsProvider = accountsProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceAttributesProvider = deviceAttributesProvider;
    this.contextProvider = contextProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.sitesServiceProvider = sitesServiceProvider;
    this.firebaseRegistrationServiceProvider = firebaseRegistrationServiceProvider;
    this.factoryProvider = factoryProvider;
    this.configurationsProvider = configurationsProvider;
  }

  @Override
  public TalsatraAccountValidationService get() {
    return newInstance(templatesProvider.get(), sessionProvider.get(), accountsProvider.get(), preferencesProvider.get(), deviceAttributesProvider.get(), contextProvider.get(), feedServiceProvider.get(), sitesServiceProvider.get(), firebaseRegistrationServiceProvider.get(), factoryProvider.get(), configurationsProvider.get());
  }

  /**
   * Static entry point that does the same work as the constructor and takes the same argument
   * order. It is the usual way to obtain a factory when wiring providers together.
   */
  public static TalsatraAccountValidationService_Factory create(
      Provider<TemplateFactory> templatesProvider, Provider<SessionManager> sessionProvider,
      Provider<AccountsProvider> accountsProvider, Provider<TalsatraPreferences> preferencesProvider,
      Provider<DeviceAttributes> deviceAttributesProvider, Provider<Context> contextProvider,
      Provider<FeedService> feedServiceProvider, Provider<SitesService> sitesServiceProvider,
      Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider,
      Provider<TalsatraOkHttpClientFactory> factoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider) {
    return new TalsatraAccountValidationService_Factory(templatesProvider, sessionProvider, accountsProvider, preferencesProvider, deviceAttributesProvider, contextProvider, feedServiceProvider, sitesServiceProvider, firebaseRegistrationServiceProvider, factoryProvider, configurationsProvider);
  }

  /**
   * Builds a service directly from already resolved dependencies, without providers. Keep the
   * argument order in step with the TalsatraAccountValidationService constructor.
   */
  public static TalsatraAccountValidationService newInstance(TemplateFactory templates,
      SessionManager session, AccountsProvider accounts, TalsatraPreferences preferences,
      DeviceAttributes deviceAttributes, Context context, FeedService feedService,
      SitesService sitesService, FirebaseRegistrationService firebaseRegistrationService,
      TalsatraOkHttpClientFactory factory, TalsatraConfigurations configurations) {
    return new TalsatraAccountValidationService(templates, session, accounts, preferences, deviceAttributes, context, feedService, sitesService, firebaseRegistrationService, factory, configurations);
  }
}
