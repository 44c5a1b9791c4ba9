/*
 * Supplies a LegacyMobileFormActivity with its dependencies. It holds one javax.inject Provider
 * per injected field, and injectMembers calls get on each one and passes the result to a static
 * setter. Twenty values go through setters on AbstractTabsActivity_MembersInjector,
 * BaseTalsatraActivity_MembersInjector and AbstractLinkHandlingActivity_MembersInjector. The last
 * six go through this class's own setters, which assign LegacyMobileFormActivity fields directly.
 * Instances are built through create, which forwards all 26 providers by position to the
 * constructor. Several types have more than one provider, one for each field they fill: three each
 * for SessionManager and FormService, and two each for AccountsProvider, AnalyticsService,
 * FileManager and FeedService.
 */
package com.talsatra.android.ui;

import android.app.Application;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.widget.LocationUpdatesProvider;
import com.talsatra.android.widget.OfflineBannerController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets every injected field of a LegacyMobileFormActivity. The fields of each superclass are set
 * first, then the activity's own six fields.
 */
public final class LegacyMobileFormActivity_MembersInjector implements MembersInjector<LegacyMobileFormActivity> {
  /**
   * Read only by injectMembers, and only for the single AbstractTabsActivity_MembersInjector
   * setter, injectApp.
   */
  private final Provider<Application> appProvider;

  /**
   * Feeds BaseTalsatraActivity_MembersInjector.injectAccounts. The value for
   * AbstractLinkHandlingActivity_MembersInjector.injectAccounts comes from a separate provider,
   * linkAccountsProvider.
   */
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  /**
   * First of three FormService providers. This one feeds the BaseTalsatraActivity group,
   * linkFormServiceProvider feeds the AbstractLinkHandlingActivity group and
   * ownFormServiceProvider feeds LegacyMobileFormActivity.formService.
   */
  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  /**
   * First of three SessionManager providers, split the same way as the FormService ones: this one
   * for BaseTalsatraActivity_MembersInjector, linkSessionProvider for
   * AbstractLinkHandlingActivity_MembersInjector and ownSessionProvider for
   * LegacyMobileFormActivity.session. Whether the three receive one shared object depends only on
   * what each Provider's get returns.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * The link-prefixed providers are this one, linkAccountsProvider, linkFeedServiceProvider and
   * linkFormServiceProvider. Each has a type that another group also injects, and all four go to
   * AbstractLinkHandlingActivity_MembersInjector.
   */
  private final Provider<SessionManager> linkSessionProvider;

  private final Provider<TaskManager> taskManagerProvider;

  /**
   * Feeds AbstractLinkHandlingActivity_MembersInjector.injectFileManager.
   * LegacyMobileFormActivity.fileManager takes its value from ownFileManagerProvider instead.
   */
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AccountsProvider> linkAccountsProvider;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> linkFeedServiceProvider;

  private final Provider<FormService> linkFormServiceProvider;

  /**
   * The own-prefixed providers fill only the six LegacyMobileFormActivity fields, and
   * injectMembers reads them last.
   */
  private final Provider<SessionManager> ownSessionProvider;

  private final Provider<FeedService> ownFeedServiceProvider;

  private final Provider<FormService> ownFormServiceProvider;

  private final Provider<AnalyticsService> ownAnalyticsServiceProvider;

  private final Provider<FileManager> ownFileManagerProvider;

  private final Provider<LocationUpdatesProvider> ownLocationUpdatesProvider;

  /**
   * Only stores the providers and calls no get, so no dependency is obtained until injectMembers
   * runs. A null provider is not checked here; it would throw NullPointerException when
   * injectMembers reaches it.
   */
  public LegacyMobileFormActivity_MembersInjector(Provider<Application> appProvider,
      Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> linkSessionProvider, Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<AccountsProvider> linkAccountsProvider,
      Provider<OAuthService> oAuthServiceProvider, Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FeedService> linkFeedServiceProvider,
      Provider<FormService> linkFormServiceProvider, Provider<SessionManager> ownSessionProvider,
      Provider<FeedService> ownFeedServiceProvider,
      Provider<FormService> ownFormServiceProvider,
      Provider<AnalyticsService> ownAnalyticsServiceProvider,
      Provider<FileManager> ownFileManagerProvider,
      Provider<LocationUpdatesProvider> ownLocationUpdatesProvider) {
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
    this.linkSessionProvider = linkSessionProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.linkAccountsProvider = linkAccountsProvider;
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.reactFeaturesProvider = reactFeaturesProvider;
    this.linkFeedServiceProvider = linkFeedServiceProvider;
    this.linkFormServiceProvider = linkFormServiceProvider;
    this.ownSessionProvider = ownSessionProvider;
    this.ownFeedServiceProvider = ownFeedServiceProvider;
    this.ownFormServiceProvider = ownFormServiceProvider;
    this.ownAnalyticsServiceProvider = ownAnalyticsServiceProvider;
    this.ownFileManagerProvider = ownFileManagerProvider;
    this.ownLocationUpdatesProvider = ownLocationUpdatesProvider;
  }

  /**
   * The arguments are positional and several share a type. Passing two same-typed providers in
   * swapped order compiles, but each object then lands in the other's field. Keep the order
   * identical to the constructor's.
   */
  public static MembersInjector<LegacyMobileFormActivity> create(Provider<Application> appProvider,
      Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> linkSessionProvider, Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<AccountsProvider> linkAccountsProvider,
      Provider<OAuthService> oAuthServiceProvider, Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FeedService> linkFeedServiceProvider,
      Provider<FormService> linkFormServiceProvider, Provider<SessionManager> ownSessionProvider,
      Provider<FeedService> ownFeedServiceProvider,
      Provider<FormService> ownFormServiceProvider,
      Provider<AnalyticsService> ownAnalyticsServiceProvider,
      Provider<FileManager> ownFileManagerProvider,
      Provider<LocationUpdatesProvider> ownLocationUpdatesProvider) {
    return new LegacyMobileFormActivity_MembersInjector(appProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, linkSessionProvider, taskManagerProvider, fileManagerProvider, linkAccountsProvider, oAuthServiceProvider, reactFeaturesProvider, linkFeedServiceProvider, linkFormServiceProvider, ownSessionProvider, ownFeedServiceProvider, ownFormServiceProvider, ownAnalyticsServiceProvider, ownFileManagerProvider, ownLocationUpdatesProvider);
  }

  @Override
  public void injectMembers(LegacyMobileFormActivity instance) {
    // The AbstractTabsActivity group has only this one field.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    // BaseTalsatraActivity group: eleven setters, from accounts through configurations.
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
    // AbstractLinkHandlingActivity group: eight setters. Its session, accounts, feed service and
    // form service come from their own providers, not from the ones used by the
    // BaseTalsatraActivity group just above.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, linkSessionProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, linkAccountsProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, linkFeedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, linkFormServiceProvider.get());
    // These six fields belong to LegacyMobileFormActivity and are written last.
    injectSession(instance, ownSessionProvider.get());
    // Uses ownFeedServiceProvider, not linkFeedServiceProvider, so this field and the
    // AbstractLinkHandlingActivity feed service are obtained by separate get calls.
    injectFeedService(instance, ownFeedServiceProvider.get());
    injectFormService(instance, ownFormServiceProvider.get());
    injectAnalyticsService(instance, ownAnalyticsServiceProvider.get());
    injectFileManager(instance, ownFileManagerProvider.get());
    injectLocationUpdatesProvider(instance, ownLocationUpdatesProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. Because the setter is public and
   * static, one field can be filled without an injector instance; the argument is assigned as is,
   * null included.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.LegacyMobileFormActivity.session")
  public static void injectSession(LegacyMobileFormActivity instance, SessionManager session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.LegacyMobileFormActivity.feedService")
  public static void injectFeedService(LegacyMobileFormActivity instance, FeedService feedService) {
    instance.feedService = feedService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.LegacyMobileFormActivity.formService")
  public static void injectFormService(LegacyMobileFormActivity instance, FormService formService) {
    // Writes only LegacyMobileFormActivity.formService. The values passed to
    // BaseTalsatraActivity_MembersInjector.injectFormService and
    // AbstractLinkHandlingActivity_MembersInjector.injectFormService are set by separate calls.
    instance.formService = formService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.LegacyMobileFormActivity.analyticsService")
  public static void injectAnalyticsService(LegacyMobileFormActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.LegacyMobileFormActivity.fileManager")
  public static void injectFileManager(LegacyMobileFormActivity instance,
      FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.LegacyMobileFormActivity.locationUpdatesProvider")
  public static void injectLocationUpdatesProvider(LegacyMobileFormActivity instance,
      LocationUpdatesProvider locationUpdatesProvider) {
    // This is the last assignment injectMembers makes. LocationUpdatesProvider is injected only in
    // the LegacyMobileFormActivity group.
    instance.locationUpdatesProvider = locationUpdatesProvider;
  }
}
