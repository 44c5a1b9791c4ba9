/*
 * Fills the injectable fields of a ReportSearchResultsActivity from sixteen providers held since
 * construction. injectMembers asks each provider for one value and passes it to the static setter
 * of the class that declares the field. It goes from the tabs base class through the base activity
 * and the search results base to this activity's own two fields. Providers are read only inside
 * injectMembers, so each call fetches fresh values from them and the injector itself keeps no
 * field values between calls.
 */
package com.talsatra.android.ui;

import android.app.Application;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SearchService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.adapters.ReportsAdapterFactory;
import com.talsatra.android.widget.OfflineBannerController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds one provider per injectable field of the activity and its base classes. Two of them share
 * the SessionManager type because two classes in the hierarchy each declare a session field.
 */
public final class ReportSearchResultsActivity_MembersInjector implements MembersInjector<ReportSearchResultsActivity> {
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
   * Fills the session field declared by SearchResultsActivity, while sessionProvider fills the one
   * on BaseTalsatraActivity. Keeping two providers lets both fields be set even though they share
   * a type.
   */
  private final Provider<SessionManager> sessionProvider2;

  private final Provider<SearchService> serviceProvider;

  private final Provider<ReportsAdapterFactory> adapterFactoryProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  /**
   * Stores the arguments as given. create passes the same sixteen providers in the same order, so
   * swapping the two SessionManager arguments would still compile but fill the wrong field.
   */
  public ReportSearchResultsActivity_MembersInjector(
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
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> sessionProvider2,
      Provider<SearchService> serviceProvider,
      Provider<ReportsAdapterFactory> adapterFactoryProvider,
      Provider<ReactFeatures> reactFeaturesProvider) {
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
    this.sessionProvider2 = sessionProvider2;
    this.serviceProvider = serviceProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.reactFeaturesProvider = reactFeaturesProvider;
  }

  /**
   * Only forwards its arguments, in unchanged order, to the constructor.
   */
  public static MembersInjector<ReportSearchResultsActivity> create(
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
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> sessionProvider2,
      Provider<SearchService> serviceProvider,
      Provider<ReportsAdapterFactory> adapterFactoryProvider,
      Provider<ReactFeatures> reactFeaturesProvider) {
    return new ReportSearchResultsActivity_MembersInjector(appProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, sessionProvider2, serviceProvider, adapterFactoryProvider, reactFeaturesProvider);
  }

  /**
   * Sets the deepest base class's field first and this activity's own fields last, calling get()
   * once per provider. If a provider throws, injection stops there and every later field stays
   * unset.
   */
  @Override
  public void injectMembers(ReportSearchResultsActivity instance) {
    // The app field is declared on AbstractTabsActivity, so that class's setter writes it instead
    // of an assignment here.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
    BaseTalsatraActivity_MembersInjector.injectLock(instance, lockProvider.get());
    BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, offlineBannerControllerProvider.get());
    // Fills BaseTalsatraActivity's session. SearchResultsActivity's own session field is filled
    // from sessionProvider2 further down.
    BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, intentProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, offlineFormTableFactoryProvider.get());
    BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, configurationsProvider.get());
    // These two fields belong to the SearchResultsActivity layer, so they are set after the base
    // activity's fields and before this class's own.
    SearchResultsActivity_MembersInjector.injectSession(instance, sessionProvider2.get());
    SearchResultsActivity_MembersInjector.injectService(instance, serviceProvider.get());
    // These are the only two fields declared by ReportSearchResultsActivity itself, written by the
    // setters below.
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectReactFeatures(instance, reactFeaturesProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private. The annotation records which field
   * this setter fills.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.ReportSearchResultsActivity.adapterFactory")
  public static void injectAdapterFactory(ReportSearchResultsActivity instance, ReportsAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  /**
   * Same pattern as injectAdapterFactory. There is no null check, so whatever the provider
   * returned is stored as is.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.ReportSearchResultsActivity.reactFeatures")
  public static void injectReactFeatures(ReportSearchResultsActivity instance, ReactFeatures reactFeatures) {
    instance.reactFeatures = reactFeatures;
  }
}
