/*
 * Fills the dependency fields of a MyAccountActivity through Dagger's MembersInjector contract.
 * The constructor, or the static create factory, stores one Provider per field, and nothing is
 * read from them until injectMembers runs. injectMembers then calls each provider's get once and
 * writes the value into the instance: first the fields that the superclass injectors own, last the
 * accounts and session fields that MyAccountActivity declares. Three AccountsProvider providers
 * and two SessionManager providers are told apart only by their position.
 */
package com.talsatra.android.ui;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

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

public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call asks them again; whether that
   * gives a new object or a shared one depends on how each type is bound.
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
   * This is the second of three AccountsProvider providers. It feeds the field set by the
   * AddEditAccountActivity injector; accountsProvider feeds the BaseTalsatraActivity one and
   * accountsProvider3 the field declared in MyAccountActivity.
   */
  private final Provider<AccountsProvider> accountsProvider2;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AccountsProvider> accountsProvider3;

  /**
   * Feeds the session field declared in MyAccountActivity, which saveAccount resets;
   * sessionProvider feeds the field written by the BaseTalsatraActivity injector.
   */
  private final Provider<SessionManager> sessionProvider2;

  /**
   * Parameters are positional: swapping two of the same type, such as accountsProvider2 and
   * accountsProvider3, still compiles but routes each provider to the other field.
   */
  public MyAccountActivity_MembersInjector(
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
      Provider<AccountsProvider> accountsProvider2,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountsProvider> accountsProvider3,
      Provider<SessionManager> sessionProvider2) {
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
    this.accountsProvider2 = accountsProvider2;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountsProvider3 = accountsProvider3;
    this.sessionProvider2 = sessionProvider2;
  }

  /**
   * Takes the same parameters in the same order as the constructor and forwards every provider
   * unchanged, with no checks.
   */
  public static MembersInjector<MyAccountActivity> create(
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
      Provider<AccountsProvider> accountsProvider2,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountsProvider> accountsProvider3,
      Provider<SessionManager> sessionProvider2) {
    return new MyAccountActivity_MembersInjector(appProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, accountsProvider2, viewModelFactoryProvider, accountsProvider3, sessionProvider2);
  }

  /**
   * Superclass fields are written first, then AddEditAccountActivity's, then the two fields this
   * class declares, each from a single get call. If a provider throws, every field after it stays
   * unset.
   */
  @Override
  public void injectMembers(MyAccountActivity instance) {
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
    BaseTalsatraActivity_MembersInjector.injectLock(instance, lockProvider.get());
    BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, offlineBannerControllerProvider.get());
    BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, intentProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, offlineFormTableFactoryProvider.get());
    BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, configurationsProvider.get());
    // AddEditAccountActivity's accounts field gets its own get call from accountsProvider2, so it
    // is set separately from the BaseTalsatraActivity field of the same type.
    AddEditAccountActivity_MembersInjector.injectAccounts(instance, accountsProvider2.get());
    AddEditAccountActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // These write the fields declared in MyAccountActivity itself; the session.reset call in
    // saveAccount acts on the session stored here.
    injectAccounts(instance, accountsProvider3.get());
    injectSession(instance, sessionProvider2.get());
  }

  /**
   * The annotation names the field this method writes, MyAccountActivity.accounts. Because the
   * method is public and static, other injectors can call it, just as injectMembers calls the
   * superclass ones.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.MyAccountActivity.accounts")
  public static void injectAccounts(MyAccountActivity instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  /**
   * Assigns MyAccountActivity.session with no null check, so a null from the provider is stored as
   * is.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.MyAccountActivity.session")
  public static void injectSession(MyAccountActivity instance, SessionManager session) {
    instance.session = session;
  }
}
