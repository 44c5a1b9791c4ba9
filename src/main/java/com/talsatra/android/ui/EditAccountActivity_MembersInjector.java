/*
 * Fills an EditAccountActivity's injected fields from fifteen providers kept at construction.
 * injectMembers writes them in a fixed order, from the top of the class hierarchy down. The app
 * field goes through AbstractTabsActivity's injector, eleven shared fields through
 * BaseTalsatraActivity's, two through AddEditAccountActivity's, and the activity's own validation
 * service last. The constructor and create only store the providers; nothing is fetched until
 * injectMembers runs.
 */
package com.talsatra.android.ui;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.service.AccountValidationService;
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

/**
 * Sets every injected field of EditAccountActivity in three layers: BaseTalsatraActivity fields,
 * then AddEditAccountActivity fields, then its own accountValidationService.
 */
public final class EditAccountActivity_MembersInjector implements MembersInjector<EditAccountActivity> {
  /**
   * Feeds the app field through AbstractTabsActivity's injector; this is the first write in
   * injectMembers.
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
   * This is a second AccountsProvider source, kept apart from accountsProvider. It feeds
   * AddEditAccountActivity's accounts field, while accountsProvider feeds BaseTalsatraActivity's, so
   * the two may supply different instances.
   */
  private final Provider<AccountsProvider> addEditAccountsProvider;

  /**
   * Supplies the ViewModelProvider.Factory that AddEditAccountActivity's injector writes onto the
   * activity, after all the shared fields.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The only provider whose value lands in a field declared on EditAccountActivity itself.
   */
  private final Provider<AccountValidationService> accountValidationServiceProvider;

  /**
   * Parameter order here, in create and at the caller must agree. accountsProvider and
   * addEditAccountsProvider share a type, so swapping them still compiles but feeds each accounts
   * field the other's instance.
   */
  public EditAccountActivity_MembersInjector(Provider<Application> appProvider,
      Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<AccountsProvider> addEditAccountsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountValidationService> accountValidationServiceProvider) {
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
    this.addEditAccountsProvider = addEditAccountsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountValidationServiceProvider = accountValidationServiceProvider;
  }

  /**
   * Passes all fifteen providers to the constructor in the same order, including the two that
   * share the AccountsProvider type.
   */
  public static MembersInjector<EditAccountActivity> create(Provider<Application> appProvider,
      Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<AccountsProvider> addEditAccountsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountValidationService> accountValidationServiceProvider) {
    return new EditAccountActivity_MembersInjector(appProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, addEditAccountsProvider, viewModelFactoryProvider, accountValidationServiceProvider);
  }

  @Override
  public void injectMembers(EditAccountActivity instance) {
    // Providers are called in write order. If any get() throws, every field after it stays unset.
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
    // This injectAccounts belongs to AddEditAccountActivity's injector, not the BaseTalsatraActivity
    // one above. It writes a different field from a different provider.
    AddEditAccountActivity_MembersInjector.injectAccounts(instance, addEditAccountsProvider.get());
    // Fetched after addEditAccountsProvider and before the activity's own field.
    AddEditAccountActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Last write: the one field declared on EditAccountActivity, set after every inherited field.
    injectAccountValidationService(instance, accountValidationServiceProvider.get());
  }

  /**
   * The annotation names the field this public static setter writes, so another injector can set
   * it the same way this class sets its parents' fields.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.EditAccountActivity.accountValidationService")
  public static void injectAccountValidationService(EditAccountActivity instance,
      AccountValidationService accountValidationService) {
    instance.accountValidationService = accountValidationService;
  }
}
