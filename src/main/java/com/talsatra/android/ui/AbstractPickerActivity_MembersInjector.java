/*
 * Fills the injectable fields of an AbstractPickerActivity from fourteen Dagger providers. The
 * constructor and create only store the providers. Every lookup happens when injectMembers runs,
 * with one get() call per field. Inherited fields are written first through the static helpers of
 * AbstractTabsActivity_MembersInjector and BaseTalsatraActivity_MembersInjector. The picker's own
 * inputManager and preferences fields come after them, through the two static helpers at the
 * bottom of this class. Those helpers are public and static, so another injector can reuse them
 * the same way this class reuses the parent injectors.
 */
package com.talsatra.android.ui;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;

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

public final class AbstractPickerActivity_MembersInjector implements MembersInjector<AbstractPickerActivity> {
  /**
   * Each provider field is read only inside injectMembers and none is null-checked. A null
   * provider passed to the constructor therefore fails there with a NullPointerException, not at
   * construction.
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

  private final Provider<InputMethodManager> inputManagerProvider;

  /**
   * This is a second TalsatraPreferences provider because two separate fields receive preferences:
   * the one written at line 99 and the picker's own field written at line 108.
   */
  private final Provider<TalsatraPreferences> preferencesProvider2;

  /**
   * The parameter order is shared with create and must stay matched to it. preferencesProvider
   * (fifth) and preferencesProvider2 (last) have the same type, Provider<TalsatraPreferences>.
   * Passing them in swapped positions still compiles, but the base activity's preferences would
   * then go to the picker's field and the other way round.
   */
  public AbstractPickerActivity_MembersInjector(Provider<Application> appProvider,
      Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<InputMethodManager> inputManagerProvider,
      Provider<TalsatraPreferences> preferencesProvider2) {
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
    this.inputManagerProvider = inputManagerProvider;
    this.preferencesProvider2 = preferencesProvider2;
  }

  /**
   * Static factory taking the same fourteen parameters in the same order as the constructor, which
   * it calls directly. It returns the result typed only as MembersInjector, so callers depend on
   * the interface alone.
   */
  public static MembersInjector<AbstractPickerActivity> create(Provider<Application> appProvider,
      Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<InputMethodManager> inputManagerProvider,
      Provider<TalsatraPreferences> preferencesProvider2) {  
    return new AbstractPickerActivity_MembersInjector(appProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, inputManagerProvider, preferencesProvider2);
  }

  /**
   * Writes all fourteen fields of the given activity, one get() per field. Calling it again on the
   * same instance overwrites each field with a fresh get() result. Whether that result is a new
   * object or the same one depends on how the provider is bound, not on this code.
   */
  @Override
  public void injectMembers(AbstractPickerActivity instance) {
    // The app field is written through AbstractTabsActivity's injector, while the following fields
    // go through BaseTalsatraActivity's injector.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
    BaseTalsatraActivity_MembersInjector.injectLock(instance, lockProvider.get());
    BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
    // This fills the BaseTalsatraActivity preferences field from preferencesProvider. The picker's
    // own preferences field is filled later from preferencesProvider2, so the two fields hold the
    // same object only if both providers return it.
    BaseTalsatraActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, offlineBannerControllerProvider.get());
    BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, intentProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, offlineFormTableFactoryProvider.get());
    BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, configurationsProvider.get());
    // The picker's own fields are written last, after every inherited field has been set.
    injectInputManager(instance, inputManagerProvider.get());
    // The unqualified name resolves to this class's static injectPreferences below, not to
    // BaseTalsatraActivity_MembersInjector's method of the same name. That is how the value
    // reaches the picker's field and not the inherited one.
    injectPreferences(instance, preferencesProvider2.get());
  }

  /**
   * The annotation records which field this helper writes. The plain assignment below requires
   * AbstractPickerActivity.inputManager to be visible from this package, so that field cannot be
   * private.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.AbstractPickerActivity.inputManager")
  public static void injectInputManager(AbstractPickerActivity instance,
      InputMethodManager inputManager) {
    instance.inputManager = inputManager;
  }

  /**
   * This is a different method from BaseTalsatraActivity_MembersInjector.injectPreferences and
   * writes AbstractPickerActivity.preferences only.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.AbstractPickerActivity.preferences")
  public static void injectPreferences(AbstractPickerActivity instance,
      TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }
}
