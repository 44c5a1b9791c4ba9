/*
 * Fills every injected field of a SitesHomeActivity from 35 providers kept as final fields.
 * injectMembers works through five groups in a fixed order and calls each provider's get() exactly
 * once. The groups are one field through AbstractTabsActivity_MembersInjector, eleven through
 * BaseTalsatraActivity_MembersInjector, eight through
 * AbstractLinkHandlingActivity_MembersInjector, thirteen through
 * AbstractHomeActivity_MembersInjector, and last the activity's own fileService and preferences
 * through the static methods at the end. The constructor only stores the providers, so
 * dependencies are created at injection time and one injector can fill any number of activity
 * instances. Several types appear two or three times because each provider feeds exactly one field
 * through one injector.
 */
package com.talsatra.android.ui;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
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
import com.talsatra.android.service.FileService;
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

public final class SitesHomeActivity_MembersInjector implements MembersInjector<SitesHomeActivity> {
  /**
   * Its value goes alone to AbstractTabsActivity_MembersInjector and is stored before anything
   * else.
   */
  private final Provider<Application> appProvider;

  /**
   * Heads the eleven providers, from here to configurationsProvider, whose values go to
   * BaseTalsatraActivity_MembersInjector.
   */
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  /**
   * First of three TalsatraPreferences providers. This one feeds
   * BaseTalsatraActivity_MembersInjector.injectPreferences, preferencesProvider2 feeds
   * AbstractHomeActivity_MembersInjector.injectPreferences, and preferencesProvider3 feeds
   * SitesHomeActivity.preferences.
   */
  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  /**
   * One of three SessionManager providers; sessionProvider2 goes to the
   * AbstractLinkHandlingActivity injector and sessionManagerProvider to the AbstractHomeActivity
   * injector.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * Opens the eight providers, through formServiceProvider2, whose values go to
   * AbstractLinkHandlingActivity_MembersInjector.
   */
  private final Provider<SessionManager> sessionProvider2;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Same type as accountsProvider, but its value goes to
   * AbstractLinkHandlingActivity_MembersInjector.injectAccounts.
   */
  private final Provider<AccountsProvider> accountsProvider2;

  private final Provider<OAuthService> oAuthServiceProvider;

  /**
   * Its twin reactFeaturesProvider2 feeds AbstractHomeActivity_MembersInjector instead.
   */
  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> formServiceProvider2;

  /**
   * Opens the thirteen providers, through customFontDownloadManagerProvider, whose values go to
   * AbstractHomeActivity_MembersInjector.
   */
  private final Provider<Bus> busProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider2;

  private final Provider<TalsatraPreferences> preferencesProvider2;

  private final Provider<SitesService> sitesServiceProvider;

  private final Provider<CacheControllerProvider> cacheControllerProvider;

  /**
   * Second AnalyticsService provider; the first, analyticsServiceProvider, goes to
   * BaseTalsatraActivity_MembersInjector.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider2;

  private final Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider;

  private final Provider<AccountDataDbProvider> accountDataProvider;

  /**
   * Supplies the ViewModelProvider.Factory handed to
   * AbstractHomeActivity_MembersInjector.injectViewModelFactory; this class passes the factory on
   * and builds no view model.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  /**
   * Together with preferencesProvider3, the only providers for fields declared on
   * SitesHomeActivity itself.
   */
  private final Provider<FileService> fileServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider3;

  /**
   * Stores each provider without calling it. Six types repeat (SessionManager, AccountsProvider,
   * FormService, TalsatraPreferences, AnalyticsService and ReactFeatures), and the compiler cannot
   * catch two same-typed arguments given in the wrong order. Such a swap would send each value to
   * the other's field.
   */
  public SitesHomeActivity_MembersInjector(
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
      Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<AccountsProvider> accountsProvider2,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FormService> formServiceProvider2,
      Provider<Bus> busProvider,
      Provider<ReactFeatures> reactFeaturesProvider2,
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
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider,
      Provider<FileService> fileServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider3) {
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
    this.fileServiceProvider = fileServiceProvider;
    this.preferencesProvider3 = preferencesProvider3;
  }

  /**
   * Forwards to the constructor in exactly the same order, so the two 35-parameter lists must
   * change together.
   */
  public static MembersInjector<SitesHomeActivity> create(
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
      Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<AccountsProvider> accountsProvider2,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FormService> formServiceProvider2,
      Provider<Bus> busProvider,
      Provider<ReactFeatures> reactFeaturesProvider2,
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
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider,
      Provider<FileService> fileServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider3) {
    return new SitesHomeActivity_MembersInjector(appProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, sessionProvider2, taskManagerProvider, fileManagerProvider, accountsProvider2, oAuthServiceProvider, reactFeaturesProvider, feedServiceProvider, formServiceProvider2, busProvider, reactFeaturesProvider2, preferencesProvider2, sitesServiceProvider, cacheControllerProvider, analyticsServiceProvider2, firebaseRegistrationServiceProvider, sessionManagerProvider, deviceStatusRepositoryProvider, sitesTaskRepositoryProvider, accountDataProvider, viewModelFactoryProvider, customFontDownloadManagerProvider, fileServiceProvider, preferencesProvider3);
  }

  /**
   * Can run again on the same instance; each call fetches fresh values from every provider and
   * passes them on again.
   */
  @Override
  public void injectMembers(SitesHomeActivity instance) {
    // Fields are written strictly in this order. If a get() throws, everything before it is
    // already set and everything after it keeps its earlier value.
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
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider2.get());
    // The thirteen AbstractHomeActivity values come after the base and link-handling groups, in
    // the same order as their providers are declared.
    AbstractHomeActivity_MembersInjector.injectBus(instance, busProvider.get());
    AbstractHomeActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider2.get());
    AbstractHomeActivity_MembersInjector.injectPreferences(instance, preferencesProvider2.get());
    AbstractHomeActivity_MembersInjector.injectSitesService(instance, sitesServiceProvider.get());
    AbstractHomeActivity_MembersInjector.injectCacheControllerProvider(instance, cacheControllerProvider.get());
    AbstractHomeActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider2.get());
    AbstractHomeActivity_MembersInjector.injectFirebaseRegistrationService(instance, firebaseRegistrationServiceProvider.get());
    // sessionManagerProvider is the third SessionManager source. Whether it yields the same object
    // as sessionProvider depends on its binding, which this class does not check.
    AbstractHomeActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractHomeActivity_MembersInjector.injectDeviceStatusRepository(instance, deviceStatusRepositoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectSitesTaskRepository(instance, sitesTaskRepositoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectAccountDataProvider(instance, accountDataProvider.get());
    AbstractHomeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
    // The activity's own two fields are set last, only after all 33 others.
    injectFileService(instance, fileServiceProvider.get());
    injectPreferences(instance, preferencesProvider3.get());
  }

  /**
   * Assigns the field directly, so SitesHomeActivity.fileService must stay visible to this
   * package; making it private would stop this line compiling. The annotation records which field
   * the method fills.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.SitesHomeActivity.fileService")
  public static void injectFileService(SitesHomeActivity instance, FileService fileService) {
    instance.fileService = fileService;
  }

  /**
   * Takes its value from preferencesProvider3. The preferences values handed earlier to the
   * BaseTalsatraActivity and AbstractHomeActivity injectors came from preferencesProvider and
   * preferencesProvider2.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.SitesHomeActivity.preferences")
  public static void injectPreferences(SitesHomeActivity instance, TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }
}
