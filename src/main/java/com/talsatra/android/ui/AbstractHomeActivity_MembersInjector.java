/*
 * Fills the injected fields of an AbstractHomeActivity as a Dagger MembersInjector. The
 * constructor, or create, stores the providers, and each injectMembers call draws one value from
 * every provider and writes it into the activity. Inherited fields go through static setters on
 * the AbstractTabsActivity, BaseTalsatraActivity and AbstractLinkHandlingActivity injectors.
 * Fields of AbstractHomeActivity go through the thirteen setters of this class. Superclass fields
 * are written first and the class's own fields last, following the order in which the providers
 * are declared.
 */
package com.talsatra.android.ui;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FirebaseRegistrationService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.SitesService;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.widget.OfflineBannerController;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills every injected field of an AbstractHomeActivity from 33 providers, in three groups. The
 * groups are fields reached through the AbstractTabsActivity and BaseTalsatraActivity injectors,
 * fields reached through AbstractLinkHandlingActivity_MembersInjector, and fields declared on
 * AbstractHomeActivity itself.
 */
public final class AbstractHomeActivity_MembersInjector implements MembersInjector<AbstractHomeActivity> {
  /**
   * The first twelve providers match those of AbstractAttachmentAwareActivity_MembersInjector in
   * type and order, and feed the same AbstractTabsActivity and BaseTalsatraActivity setters.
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
   * From here through formServiceProvider2, eight providers feed
   * AbstractLinkHandlingActivity_MembersInjector setters. sessionProvider2, accountsProvider2 and
   * formServiceProvider2 repeat earlier types, but they are handed to different setters than their
   * first namesakes.
   */
  private final Provider<SessionManager> sessionProvider2;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AccountsProvider> accountsProvider2;

  private final Provider<OAuthService> oAuthServiceProvider;

  /**
   * Feeds the link-handling injector's reactFeatures setter. reactFeaturesProvider2 is the one
   * that fills AbstractHomeActivity.reactFeatures.
   */
  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> formServiceProvider2;

  /**
   * From busProvider onward, the providers fill fields declared on AbstractHomeActivity. The same
   * types appear a second or third time (ReactFeatures, TalsatraPreferences, AnalyticsService,
   * SessionManager) because they belong to distinct fields.
   */
  private final Provider<Bus> busProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider2;

  private final Provider<TalsatraPreferences> preferencesProvider2;

  private final Provider<SitesService> sitesServiceProvider;

  /**
   * The field's type is Provider<CacheControllerProvider>, so calling get yields a
   * CacheControllerProvider object. That object, not this provider, is what lands in the
   * activity's field of the same name.
   */
  private final Provider<CacheControllerProvider> cacheControllerProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider2;

  private final Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;

  /**
   * The third SessionManager provider, used only for AbstractHomeActivity.sessionManager.
   * sessionProvider and sessionProvider2 go to the injectSession setters of the other two
   * injectors.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider;

  /**
   * Typed Provider<AccountDataDbProvider>, so get returns the AccountDataDbProvider instance that
   * is stored in the activity's accountDataProvider field.
   */
  private final Provider<AccountDataDbProvider> accountDataProvider;

  /**
   * Keyed on androidx's nested ViewModelProvider.Factory interface, so the binding behind it must
   * be for that exact type, not a concrete factory class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  /**
   * All 33 arguments are positional and many share a type: three SessionManager providers, and two
   * each of AccountsProvider, FormService, ReactFeatures, TalsatraPreferences and AnalyticsService.
   * A reordering among equal types compiles silently but routes objects into the wrong fields, so
   * this list, create and the field list must stay in the same order.
   */
  public AbstractHomeActivity_MembersInjector(Provider<Application> appProvider,
      Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider, Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> sessionProvider2, Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<AccountsProvider> accountsProvider2,
      Provider<OAuthService> oAuthServiceProvider, Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FeedService> feedServiceProvider, Provider<FormService> formServiceProvider2,
      Provider<Bus> busProvider, Provider<ReactFeatures> reactFeaturesProvider2,
      Provider<TalsatraPreferences> preferencesProvider2,
      Provider<SitesService> sitesServiceProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DeviceStatusRepository> deviceStatusRepositoryProvider,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider) {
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
    this.taskManagerProvider = taskManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.accountsProvider2 = accountsProvider2;
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.reactFeaturesProvider = reactFeaturesProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.formServiceProvider2 = formServiceProvider2;
    this.busProvider = busProvider;
    this.reactFeaturesProvider2 = reactFeaturesProvider2;
    this.preferencesProvider2 = preferencesProvider2;
    this.sitesServiceProvider = sitesServiceProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.analyticsServiceProvider2 = analyticsServiceProvider2;
    this.firebaseRegistrationServiceProvider = firebaseRegistrationServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.deviceStatusRepositoryProvider = deviceStatusRepositoryProvider;
    this.sitesTaskRepositoryProvider = sitesTaskRepositoryProvider;
    this.accountDataProvider = accountDataProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customFontDownloadManagerProvider = customFontDownloadManagerProvider;
  }

  /**
   * Only forwards its arguments to the constructor and calls get on none of them, so no dependency
   * is built until injectMembers runs.
   */
  public static MembersInjector<AbstractHomeActivity> create(
      Provider<Application> appProvider, Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> sessionProvider2, Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<AccountsProvider> accountsProvider2,
      Provider<OAuthService> oAuthServiceProvider, Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FeedService> feedServiceProvider, Provider<FormService> formServiceProvider2,
      Provider<Bus> busProvider, Provider<ReactFeatures> reactFeaturesProvider2,
      Provider<TalsatraPreferences> preferencesProvider2,
      Provider<SitesService> sitesServiceProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DeviceStatusRepository> deviceStatusRepositoryProvider,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider) {
    return new AbstractHomeActivity_MembersInjector(appProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, sessionProvider2, taskManagerProvider, fileManagerProvider, accountsProvider2, oAuthServiceProvider, reactFeaturesProvider, feedServiceProvider, formServiceProvider2, busProvider, reactFeaturesProvider2, preferencesProvider2, sitesServiceProvider, cacheControllerProvider, analyticsServiceProvider2, firebaseRegistrationServiceProvider, sessionManagerProvider, deviceStatusRepositoryProvider, sitesTaskRepositoryProvider, accountDataProvider, viewModelFactoryProvider, customFontDownloadManagerProvider);
  }

  @Override
  public void injectMembers(AbstractHomeActivity instance) {
    // Inherited fields first: one AbstractTabsActivity setter and eleven BaseTalsatraActivity
    // setters, each drawing from the first provider of its type.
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
    // This block runs eight AbstractLinkHandlingActivity setters. Here session, accounts and
    // formService draw from the second providers of their types, not the ones used just above.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider2.get());
    // From here on, setters of this class fill fields declared on AbstractHomeActivity, after all
    // inherited fields have been written.
    injectBus(instance, busProvider.get());
    // Draws from reactFeaturesProvider2. If it and reactFeaturesProvider return different objects,
    // the link-handling field and this one hold different ReactFeatures.
    injectReactFeatures(instance, reactFeaturesProvider2.get());
    // This writes AbstractHomeActivity.preferences, which is not the field that
    // BaseTalsatraActivity_MembersInjector.injectPreferences filled earlier. Each has its own
    // provider and both calls are needed.
    injectPreferences(instance, preferencesProvider2.get());
    injectSitesService(instance, sitesServiceProvider.get());
    injectCacheControllerProvider(instance, cacheControllerProvider.get());
    // Draws from analyticsServiceProvider2 for AbstractHomeActivity.analyticsService. The
    // BaseTalsatraActivity analytics setter above used analyticsServiceProvider.
    injectAnalyticsService(instance, analyticsServiceProvider2.get());
    injectFirebaseRegistrationService(instance, firebaseRegistrationServiceProvider.get());
    // The third SessionManager write. If all three SessionManager providers return different
    // objects, the activity ends up holding three distinct sessions in three fields.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectDeviceStatusRepository(instance, deviceStatusRepositoryProvider.get());
    injectSitesTaskRepository(instance, sitesTaskRepositoryProvider.get());
    injectAccountDataProvider(instance, accountDataProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The last write of injectMembers. Once it returns, all thirteen fields declared on
    // AbstractHomeActivity that this class knows about have been assigned.
    injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.AbstractHomeActivity.bus")
  public static void injectBus(AbstractHomeActivity instance, Bus bus) {
    // A direct field write, so bus and the other fields set below must stay non-private and
    // visible from this package.
    instance.bus = bus;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.AbstractHomeActivity.reactFeatures")
  public static void injectReactFeatures(AbstractHomeActivity instance,
      ReactFeatures reactFeatures) {
    instance.reactFeatures = reactFeatures;
  }

  /**
   * The annotation pins this setter to AbstractHomeActivity.preferences, so it must not be swapped
   * for BaseTalsatraActivity_MembersInjector.injectPreferences when filling that field.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.AbstractHomeActivity.preferences")
  public static void injectPreferences(AbstractHomeActivity instance,
      TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.AbstractHomeActivity.sitesService")
  public static void injectSitesService(AbstractHomeActivity instance, SitesService sitesService) {
    instance.sitesService = sitesService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.AbstractHomeActivity.cacheControllerProvider")
  public static void injectCacheControllerProvider(AbstractHomeActivity instance,
      CacheControllerProvider cacheControllerProvider) {
    instance.cacheControllerProvider = cacheControllerProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.AbstractHomeActivity.analyticsService")
  public static void injectAnalyticsService(AbstractHomeActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.AbstractHomeActivity.firebaseRegistrationService")
  public static void injectFirebaseRegistrationService(AbstractHomeActivity instance,
      FirebaseRegistrationService firebaseRegistrationService) {
    instance.firebaseRegistrationService = firebaseRegistrationService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.AbstractHomeActivity.sessionManager")
  public static void injectSessionManager(AbstractHomeActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.AbstractHomeActivity.deviceStatusRepository")
  public static void injectDeviceStatusRepository(AbstractHomeActivity instance,
      DeviceStatusRepository deviceStatusRepository) {
    instance.deviceStatusRepository = deviceStatusRepository;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.AbstractHomeActivity.sitesTaskRepository")
  public static void injectSitesTaskRepository(AbstractHomeActivity instance,
      SitesTaskRepository sitesTaskRepository) {
    instance.sitesTaskRepository = sitesTaskRepository;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.AbstractHomeActivity.accountDataProvider")
  public static void injectAccountDataProvider(AbstractHomeActivity instance,
      AccountDataDbProvider accountDataProvider) {
    instance.accountDataProvider = accountDataProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.AbstractHomeActivity.viewModelFactory")
  public static void injectViewModelFactory(AbstractHomeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.AbstractHomeActivity.customFontDownloadManager")
  public static void injectCustomFontDownloadManager(AbstractHomeActivity instance,
      CustomFontDownloadManager customFontDownloadManager) {
    instance.customFontDownloadManager = customFontDownloadManager;
  }
}
