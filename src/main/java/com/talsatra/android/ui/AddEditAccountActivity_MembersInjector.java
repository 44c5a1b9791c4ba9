/*
 * Fills the dependency fields of an AddEditAccountActivity from fourteen Providers that are stored
 * at construction and resolved only when injectMembers runs. Each injection calls get() once per
 * provider and hands each result to a static setter. The first twelve values go to fields the
 * activity inherits, through the setters of the AbstractTabsActivity and BaseTalsatraActivity
 * injectors. The last two go to this class's own setters. The static setters are public, so a
 * single field can also be set without building the whole injector.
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

public final class AddEditAccountActivity_MembersInjector implements MembersInjector<AddEditAccountActivity> {
  /**
   * Each field keeps its Provider unresolved, so no dependency is built when the injector is made;
   * whether two get() calls return the same object is up to each Provider.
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
   * Same type as accountsProvider, so the two are told apart only by their position in the
   * constructor and in create; swapping them at a call site still compiles.
   */
  private final Provider<AccountsProvider> accountsProvider2;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The parameter order here must stay the same as in create, which passes its arguments straight
   * through in that order.
   */
  public AddEditAccountActivity_MembersInjector(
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
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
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
  }

  /**
   * Only wraps the providers and resolves none of them, so building this injector cannot fail on a
   * missing dependency; that shows up later at injectMembers.
   */
  public static MembersInjector<AddEditAccountActivity> create(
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
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AddEditAccountActivity_MembersInjector(appProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, accountsProvider2, viewModelFactoryProvider);
  }

  /**
   * Calls get() on every provider at each call, so injecting two activities asks each provider
   * twice; if one get() throws, the fields set before it stay set and the later ones stay null.
   */
  @Override
  public void injectMembers(AddEditAccountActivity instance) {
    // The app field is set through AbstractTabsActivity's injector, and the eleven fields after it
    // through BaseTalsatraActivity's; inherited fields are all filled before this class's own two.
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
    // This fills AddEditAccountActivity's own accounts field, which is a different field from the
    // inherited one set through BaseTalsatraActivity_MembersInjector.injectAccounts above. Both are
    // set, each from its own provider, so they can hold different objects.
    injectAccounts(instance, accountsProvider2.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so a null instance throws NullPointerException here, and a null
   * accounts value is stored unchecked.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.AddEditAccountActivity.accounts")
  public static void injectAccounts(AddEditAccountActivity instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  /**
   * The annotation names the fully qualified field this setter writes,
   * AddEditAccountActivity.viewModelFactory.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.AddEditAccountActivity.viewModelFactory")
  public static void injectViewModelFactory(AddEditAccountActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
