/*
 * Fills the injected fields of an AccountsActivity from nineteen providers kept since
 * construction, with create and the constructor taking them in the same order. Each call of
 * injectMembers calls get() on every provider once and passes the value to a static setter. The
 * app value goes to AbstractTabsActivity's injectApp, eleven values go to BaseTalsatraActivity's
 * injector, and seven go to this class's own setters for fields AccountsActivity declares. The
 * static setters can also be called alone to set a single field.
 */
package com.talsatra.android.ui;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.Dates;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.widget.OfflineBannerController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects AccountsActivity together with the fields it inherits from AbstractTabsActivity and
 * BaseTalsatraActivity. Inherited fields are set first, then its own.
 */
public final class AccountsActivity_MembersInjector implements MembersInjector<AccountsActivity> {
  /**
   * Feeds the app field of AbstractTabsActivity through that class's static injectApp, so the
   * value ends up where updateActionBar casts it to TalsatraApplication.
   */
  private final Provider<Application> appProvider;

  /**
   * accountsUtilProvider feeds BaseTalsatraActivity.accounts, while accountsProvider feeds
   * AccountsActivity.accounts. SessionManager and TalsatraConfigurations likewise each have two
   * providers, one per declaring class.
   */
  private final Provider<AccountsProvider> accountsUtilProvider;

  /**
   * This provider and the ones down to configurationsProvider each feed one BaseTalsatraActivity
   * field, in the order injectMembers sets them.
   */
  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  /**
   * Feeds BaseTalsatraActivity's session field, while sessionManagerProvider further down feeds
   * the session field that AccountsActivity declares, so the two cannot be swapped.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  /**
   * Feeds BaseTalsatraActivity's configurations field, whereas talsatraConfigurationsProvider
   * feeds AccountsActivity.talsatraConfigurations.
   */
  private final Provider<TalsatraConfigurations> configurationsProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AvatarCache> avatarCacheProvider;

  /**
   * Supplies the ViewModelProvider.Factory stored on AccountsActivity; this injector only passes
   * it along and does not use it.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TalsatraConfigurations> talsatraConfigurationsProvider;

  private final Provider<Dates> datesProvider;

  private final Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  /**
   * Parameters are positional and several share a type. Swapping two AccountsProvider,
   * SessionManager or TalsatraConfigurations providers still compiles but fills the wrong field.
   */
  public AccountsActivity_MembersInjector(Provider<Application> appProvider,
      Provider<AccountsProvider> accountsUtilProvider, Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AvatarCache> avatarCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TalsatraConfigurations> talsatraConfigurationsProvider, Provider<Dates> datesProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider) {
    // The constructor only stores the providers and calls no get(), so nothing is resolved until
    // injectMembers runs, and a null provider fails only at that point.
    this.appProvider = appProvider;
    this.accountsUtilProvider = accountsUtilProvider;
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
    this.accountsProvider = accountsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.avatarCacheProvider = avatarCacheProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.talsatraConfigurationsProvider = talsatraConfigurationsProvider;
    this.datesProvider = datesProvider;
    this.customFontDownloadManagerProvider = customFontDownloadManagerProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<AccountsActivity> create(Provider<Application> appProvider,
      Provider<AccountsProvider> accountsUtilProvider, Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AvatarCache> avatarCacheProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TalsatraConfigurations> talsatraConfigurationsProvider, Provider<Dates> datesProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider) {
    // All nineteen providers are passed by position, so this argument list and the constructor's
    // parameter list must be changed together whenever a field is added or removed.
    return new AccountsActivity_MembersInjector(appProvider, accountsUtilProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, accountsProvider, sessionManagerProvider, avatarCacheProvider, viewModelFactoryProvider, talsatraConfigurationsProvider, datesProvider, customFontDownloadManagerProvider);
  }

  /**
   * Each provider's get() runs once per injection, so calling injectMembers twice on the same
   * activity asks every provider again and overwrites all nineteen fields.
   */
  @Override
  public void injectMembers(AccountsActivity instance) {
    // The one injected field of AbstractTabsActivity is set through that class's own static
    // injector method, since this class has no setter for it.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Fields that BaseTalsatraActivity declares are set through its injector's static methods, in
    // the same order as the matching constructor parameters.
    BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsUtilProvider.get());
    BaseTalsatraActivity_MembersInjector.injectLock(instance, lockProvider.get());
    BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, offlineBannerControllerProvider.get());
    // Base-class session field; the AccountsActivity field of the same name is filled further down
    // from a separate get() call.
    BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, intentProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, offlineFormTableFactoryProvider.get());
    BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, configurationsProvider.get());
    // These set fields declared on AccountsActivity itself, after the BaseTalsatraActivity fields of
    // the same types above.
    injectAccounts(instance, accountsProvider.get());
    // Sets AccountsActivity.session, a field distinct from the base-class one set above, so each
    // holds whatever its own provider returned, and the two need not be the same object.
    injectSession(instance, sessionManagerProvider.get());
    injectAvatarCache(instance, avatarCacheProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTalsatraConfigurations(instance, talsatraConfigurationsProvider.get());
    injectDates(instance, datesProvider.get());
    injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
  }

  /**
   * Each static setter writes the field directly, so AccountsActivity must keep these fields
   * non-private and visible in this package; the annotation names the exact field a setter
   * targets.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.AccountsActivity.accounts")
  public static void injectAccounts(AccountsActivity instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  /**
   * Targets the session field that AccountsActivity declares, not the inherited
   * BaseTalsatraActivity field of the same name, which is set through that class's injector.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.AccountsActivity.session")
  public static void injectSession(AccountsActivity instance, SessionManager session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.AccountsActivity.avatarCache")
  public static void injectAvatarCache(AccountsActivity instance, AvatarCache avatarCache) {
    instance.avatarCache = avatarCache;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.AccountsActivity.viewModelFactory")
  public static void injectViewModelFactory(AccountsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets talsatraConfigurations, a field separate from the inherited configurations field even
   * though both have the type TalsatraConfigurations.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.AccountsActivity.talsatraConfigurations")
  public static void injectTalsatraConfigurations(AccountsActivity instance,
      TalsatraConfigurations talsatraConfigurations) {
    instance.talsatraConfigurations = talsatraConfigurations;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.AccountsActivity.dates")
  public static void injectDates(AccountsActivity instance, Dates dates) {
    instance.dates = dates;
  }

  /**
   * This is the last setter that injectMembers calls. Adding a field means adding a provider, a
   * constructor parameter, a create parameter, an injectMembers call and a setter like this one.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.AccountsActivity.customFontDownloadManager")
  public static void injectCustomFontDownloadManager(AccountsActivity instance,
      CustomFontDownloadManager customFontDownloadManager) {
    instance.customFontDownloadManager = customFontDownloadManager;
  }
}
