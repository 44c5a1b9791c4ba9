/*
 * Fills the injected fields of a BaseTalsatraActivity for Dagger. Each dependency has its own
 * Provider, stored by the constructor or by create. Nothing is fetched until injectMembers, which
 * calls get on every provider in turn and writes each value through a static per-field method.
 * Those static methods assign the activity's fields directly, so each field must be visible from
 * this package. Each method is tagged with the fully qualified name of the field it writes.
 */
package com.talsatra.android.ui;

import android.app.Application;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.widget.OfflineBannerController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseTalsatraActivity_MembersInjector implements MembersInjector<BaseTalsatraActivity> {
  /**
   * The twelve providers are kept in the same order as the constructor and create parameters;
   * storing a provider fetches nothing.
   */
  private final Provider<Application> appProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * Only stores the providers; no get is called here, so no dependency is created until
   * injectMembers runs.
   */
  public BaseTalsatraActivity_MembersInjector(
      Provider<Application> appProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider,
      Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider) {
    this.appProvider = appProvider;
    this.accountsProvider = accountsProvider;
    this.lockProvider = lockProvider;
    this.formServiceProvider = formServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.offlineBannerControllerProvider = offlineBannerControllerProvider;
    this.sessionProvider = sessionProvider;
    this.intentProvider = intentProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.offlineFormTableFactoryProvider = offlineFormTableFactoryProvider;
    this.configurationsProvider = configurationsProvider;
  }

  public static MembersInjector<BaseTalsatraActivity> create(
      Provider<Application> appProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider,
      Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider) {
    // create only forwards to the constructor, argument for argument.
    return new BaseTalsatraActivity_MembersInjector(appProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider);
  }

  @Override
  public void injectMembers(BaseTalsatraActivity instance) {
    // The app field is written through AbstractTabsActivity_MembersInjector.injectApp rather than
    // a method of this class, and it is set before the remaining eleven fields.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Each get call asks its binding for a value at injection time. Whether a later injection gets
    // the same instance back depends on how that binding is scoped.
    injectAccounts(instance, accountsProvider.get());
    injectLock(instance, lockProvider.get());
    injectFormService(instance, formServiceProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNetworkReceiver(instance, networkReceiverProvider.get());
    injectOfflineBannerController(instance, offlineBannerControllerProvider.get());
    injectSession(instance, sessionProvider.get());
    injectIntentProvider(instance, intentProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectOfflineFormTableFactory(instance, offlineFormTableFactoryProvider.get());
    injectConfigurations(instance, configurationsProvider.get());
  }

  /**
   * Each static injector writes exactly one field and can be called on its own; the annotation
   * names the field it fills.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.BaseTalsatraActivity.accounts")
  public static void injectAccounts(BaseTalsatraActivity instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.BaseTalsatraActivity.lock")
  public static void injectLock(BaseTalsatraActivity instance, ActivityLock lock) {
    // Stores the ActivityLock instance; no method is called on it here.
    instance.lock = lock;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.BaseTalsatraActivity.formService")
  public static void injectFormService(BaseTalsatraActivity instance, FormService formService) {
    instance.formService = formService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.BaseTalsatraActivity.preferences")
  public static void injectPreferences(BaseTalsatraActivity instance, TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.BaseTalsatraActivity.networkReceiver")
  public static void injectNetworkReceiver(BaseTalsatraActivity instance, NetworkChangeReceiver networkReceiver) {
    instance.networkReceiver = networkReceiver;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.BaseTalsatraActivity.offlineBannerController")
  public static void injectOfflineBannerController(BaseTalsatraActivity instance, OfflineBannerController offlineBannerController) {
    instance.offlineBannerController = offlineBannerController;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.BaseTalsatraActivity.session")
  public static void injectSession(BaseTalsatraActivity instance, SessionManager session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.BaseTalsatraActivity.intentProvider")
  public static void injectIntentProvider(BaseTalsatraActivity instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.BaseTalsatraActivity.analyticsService")
  public static void injectAnalyticsService(BaseTalsatraActivity instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.BaseTalsatraActivity.offlineFormTableFactory")
  public static void injectOfflineFormTableFactory(BaseTalsatraActivity instance, OfflineFormTableFactory offlineFormTableFactory) {
    instance.offlineFormTableFactory = offlineFormTableFactory;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.BaseTalsatraActivity.configurations")
  public static void injectConfigurations(BaseTalsatraActivity instance, TalsatraConfigurations configurations) {
    // This is the last field written by injectMembers, so every other field is already set when it
    // is assigned.
    instance.configurations = configurations;
  }
}
