/*
 * Injects sixteen dependencies into a SailPickerActivity. The constructor and create only store
 * the providers. Each injectMembers call asks every provider for a value and passes it to a field
 * setter. Setters for inherited fields come from the injectors of AbstractTabsActivity,
 * BaseTalsatraActivity and AbstractPickerActivity, called in that order. The two setters for
 * SailPickerActivity's own fields run last. The injector keeps no state besides the providers, so
 * one instance can fill any number of activities.
 */
package com.talsatra.android.ui;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.widget.OfflineBannerController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the injected fields of a SailPickerActivity from sixteen providers. The fields span three
 * levels: AbstractTabsActivity, BaseTalsatraActivity and AbstractPickerActivity, then
 * SailPickerActivity itself.
 */
public final class SailPickerActivity_MembersInjector implements MembersInjector<SailPickerActivity> {
  /**
   * Supplies AbstractTabsActivity's app field. Like every provider held here, it is asked for a
   * value only inside injectMembers, never while the injector is being built.
   */
  private final Provider<Application> appProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  /**
   * Feeds BaseTalsatraActivity's networkReceiver field.
   */
  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * Feeds AbstractPickerActivity's inputManager field. It is one of the two providers used after
   * all BaseTalsatraActivity fields are set.
   */
  private final Provider<InputMethodManager> inputManagerProvider;

  /**
   * This is a second TalsatraPreferences provider. It feeds the preferences field on
   * AbstractPickerActivity, which is separate from the one on BaseTalsatraActivity.
   */
  private final Provider<TalsatraPreferences> preferencesProvider2;

  /**
   * This is a second SessionManager provider, for the session field on SailPickerActivity. The
   * other one feeds BaseTalsatraActivity's session. Whether both fields hold one object depends on
   * how SessionManager is bound.
   */
  private final Provider<SessionManager> sessionProvider2;

  /**
   * Feeds SailPickerActivity.fileManager, which is the last field set in injectMembers.
   */
  private final Provider<FileManager> fileManagerProvider;

  /**
   * Parameters are matched by position only. TalsatraPreferences and SessionManager each appear
   * twice, so swapping the two of a pair still compiles but fills the wrong fields.
   */
  public SailPickerActivity_MembersInjector(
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
      Provider<InputMethodManager> inputManagerProvider,
      Provider<TalsatraPreferences> preferencesProvider2,
      Provider<SessionManager> sessionProvider2,
      Provider<FileManager> fileManagerProvider) {  
    // The constructor only stores references and resolves nothing. Building the injector therefore
    // creates no dependency objects, and a binding that cannot supply a value only fails later,
    // when injectMembers runs.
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
    // These two slots hold the duplicated types. preferencesProvider2 is read at the
    // AbstractPickerActivity step, and sessionProvider2 is read for SailPickerActivity's own
    // session.
    this.preferencesProvider2 = preferencesProvider2;  
    this.sessionProvider2 = sessionProvider2;  
    this.fileManagerProvider = fileManagerProvider;  
  }

  /**
   * The argument order must match the constructor exactly, including the duplicated
   * TalsatraPreferences and SessionManager slots.
   */
  public static MembersInjector<SailPickerActivity> create(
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
      Provider<InputMethodManager> inputManagerProvider,
      Provider<TalsatraPreferences> preferencesProvider2,
      Provider<SessionManager> sessionProvider2,
      Provider<FileManager> fileManagerProvider) {  
    // Passes its arguments straight to the constructor with no checks or caching, so each call
    // returns a new injector around the same providers.
    return new SailPickerActivity_MembersInjector(appProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, inputManagerProvider, preferencesProvider2, sessionProvider2, fileManagerProvider);
  }

  @Override
  public void injectMembers(SailPickerActivity instance) {  
    // Fields are filled from the top class down. First comes app on AbstractTabsActivity, then
    // BaseTalsatraActivity's eleven fields, then AbstractPickerActivity's two, then
    // SailPickerActivity's two, for 1 + 11 + 2 + 2 = 16 get() calls per injection. Injecting two
    // activities asks each provider twice. Whether they share objects is up to each provider.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());  
    BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());  
    BaseTalsatraActivity_MembersInjector.injectLock(instance, lockProvider.get());  
    BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());  
    // This sets BaseTalsatraActivity's preferences field. AbstractPickerActivity's separate field
    // of the same type is set from preferencesProvider2 further down.
    BaseTalsatraActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());  
    BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());  
    BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, offlineBannerControllerProvider.get());  
    BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionProvider.get());  
    BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, intentProvider.get());  
    BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());  
    BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, offlineFormTableFactoryProvider.get());  
    BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, configurationsProvider.get());  
    // inputManager and the second preferences field belong to AbstractPickerActivity, so they go
    // through its injector after every BaseTalsatraActivity field.
    AbstractPickerActivity_MembersInjector.injectInputManager(instance, inputManagerProvider.get());  
    AbstractPickerActivity_MembersInjector.injectPreferences(instance, preferencesProvider2.get());  
    // This sets SailPickerActivity's own session field, not BaseTalsatraActivity's. Both were
    // assigned above and here.
    injectSession(instance, sessionProvider2.get());  
    // If any earlier get() or setter throws, the exception escapes injectMembers. The remaining
    // fields, including this one, then stay unassigned, because nothing here catches or retries.
    injectFileManager(instance, fileManagerProvider.get());  
  }

  /**
   * The field is written directly, so SailPickerActivity.session must not be private. The
   * annotation names that field as a string, and the string must change with any rename.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.SailPickerActivity.session")
  public static void injectSession(SailPickerActivity instance, SessionManager session) {
    instance.session = session;
  }

  /**
   * Same direct write for fileManager. A null from the provider is stored as it is, because no
   * check is made here.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.SailPickerActivity.fileManager")
  public static void injectFileManager(SailPickerActivity instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
