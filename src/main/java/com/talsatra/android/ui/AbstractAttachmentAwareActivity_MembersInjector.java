/*
 * Fills the injected fields of an AbstractAttachmentAwareActivity as a Dagger MembersInjector. The
 * fourteen providers are stored once when the injector is built, and each injectMembers call asks
 * every provider for a value and writes it into the activity passed in. Twelve of those values go
 * through static setters on the AbstractTabsActivity and BaseTalsatraActivity injectors. The last
 * two go through this class's own setters for session and fileManager. Nothing here creates the
 * activity; it only writes fields into one the caller already holds.
 */
package com.talsatra.android.ui;

import android.app.Application;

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

public final class AbstractAttachmentAwareActivity_MembersInjector implements MembersInjector<AbstractAttachmentAwareActivity> {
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
   * This is a second SessionManager provider. It feeds the session field declared on
   * AbstractAttachmentAwareActivity, which is a separate injection point from the session filled
   * through BaseTalsatraActivity_MembersInjector.
   */
  private final Provider<SessionManager> sessionProvider2;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Arguments are positional, and sessionProvider and sessionProvider2 share the SessionManager
   * type. Swapping them still compiles, but each session field then gets the other's provider. The
   * order here must match create and the field list.
   */
  public AbstractAttachmentAwareActivity_MembersInjector(
      Provider<Application> appProvider, Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> sessionProvider2, Provider<FileManager> fileManagerProvider) {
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
    this.fileManagerProvider = fileManagerProvider;
  }

  /**
   * Only forwards its arguments to the constructor and never calls get, so no dependency is built
   * until injectMembers runs.
   */
  public static MembersInjector<AbstractAttachmentAwareActivity> create(
      Provider<Application> appProvider, Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> sessionProvider2, Provider<FileManager> fileManagerProvider) {
    return new AbstractAttachmentAwareActivity_MembersInjector(appProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, sessionProvider2, fileManagerProvider);
  }

  @Override
  public void injectMembers(AbstractAttachmentAwareActivity instance) {
    // Inherited fields come first: one AbstractTabsActivity setter, then eleven
    // BaseTalsatraActivity setters, in provider order.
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
    // If sessionProvider and sessionProvider2 return different objects, code reading this field
    // sees a different SessionManager than code reading the base-class session.
    injectSession(instance, sessionProvider2.get());
    injectFileManager(instance, fileManagerProvider.get());
  }

  /**
   * Public and static, so an injector for a subclass can fill this field without building this
   * injector. The value is stored as passed, with no null check.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.AbstractAttachmentAwareActivity.session")
  public static void injectSession(AbstractAttachmentAwareActivity instance,
      SessionManager session) {
    // A direct field write, so session must stay non-private and visible from this package.
    instance.session = session;
  }

  /**
   * Follows the same pattern as injectSession. The annotation names the exact field this setter
   * fills.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.AbstractAttachmentAwareActivity.fileManager")
  public static void injectFileManager(AbstractAttachmentAwareActivity instance,
      FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
