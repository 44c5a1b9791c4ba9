/*
 * Fills the injectable fields of an already created HomeActivity, including those inherited from
 * four superclasses, from 36 javax.inject Providers. create() passes the providers to the
 * constructor, which stores them in final fields without calling them. Each injectMembers call
 * asks every provider once for a value and writes it through a static setter. Inherited fields go
 * through each superclass's own injector, and the three HomeActivity fields go through the static
 * methods at the end of this file. The providers are the only state, so the same injector can
 * serve many activities, and scoping of each binding decides whether they share objects.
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
import com.talsatra.android.service.TalsatraCrashReporterService;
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
 * Fills the injectable fields of a HomeActivity instance and of its superclasses
 * AbstractTabsActivity, BaseTalsatraActivity, AbstractLinkHandlingActivity and AbstractHomeActivity.
 * The 36 providers are grouped by the class whose field they fill.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Field order follows injectMembers. The first twelve providers fill fields from
   * AbstractTabsActivity and BaseTalsatraActivity. The next eight fill AbstractLinkHandlingActivity
   * fields, the next thirteen fill AbstractHomeActivity fields, and the last three fill
   * HomeActivity fields.
   */
  private final Provider<Application> appProvider;

  /**
   * Feeds the BaseTalsatraActivity accounts field. linkAccountsProvider, of the same type, feeds
   * the AbstractLinkHandlingActivity one.
   */
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  /**
   * Feeds the BaseTalsatraActivity formService. linkFormServiceProvider feeds the
   * AbstractLinkHandlingActivity field of the same type.
   */
  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  /**
   * First of the four SessionManager providers, feeding BaseTalsatraActivity. linkSessionProvider
   * feeds AbstractLinkHandlingActivity, sessionManagerProvider feeds the AbstractHomeActivity
   * sessionManager field, and activitySessionProvider feeds HomeActivity's session field.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  private final Provider<SessionManager> linkSessionProvider;

  /**
   * Although they have no link prefix, taskManagerProvider and fileManagerProvider fill
   * AbstractLinkHandlingActivity's taskManager and fileManager. No other class in this hierarchy
   * receives those types from this injector.
   */
  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AccountsProvider> linkAccountsProvider;

  private final Provider<OAuthService> oAuthServiceProvider;

  /**
   * Feeds AbstractLinkHandlingActivity's reactFeatures. homeReactFeaturesProvider feeds the
   * AbstractHomeActivity field of the same type, and the two calls are independent.
   */
  private final Provider<ReactFeatures> linkReactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> linkFormServiceProvider;

  /**
   * From here down, providers serve AbstractHomeActivity and then HomeActivity. Repeated types
   * such as ReactFeatures, TalsatraPreferences, AnalyticsService, SessionManager and
   * SitesTaskRepository each belong to a different class's field, so they are not interchangeable.
   */
  private final Provider<Bus> busProvider;

  private final Provider<ReactFeatures> homeReactFeaturesProvider;

  /**
   * Feeds AbstractHomeActivity's preferences, while the BaseTalsatraActivity preferences field
   * takes preferencesProvider. A swap between the two compiles unnoticed.
   */
  private final Provider<TalsatraPreferences> homePreferencesProvider;

  private final Provider<SitesService> sitesServiceProvider;

  /**
   * The element type is itself a provider class, so get() returns a CacheControllerProvider
   * object. That object is stored as is by injectCacheControllerProvider, not unwrapped further.
   */
  private final Provider<CacheControllerProvider> cacheControllerProvider;

  /**
   * Feeds AbstractHomeActivity's analyticsService. analyticsServiceProvider fills the
   * BaseTalsatraActivity field of that type.
   */
  private final Provider<AnalyticsService> homeAnalyticsServiceProvider;

  private final Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  /**
   * Feeds the AbstractHomeActivity field set by injectSitesTaskRepository.
   * activitySitesTaskRepositoryProvider feeds HomeActivity's own sitesTaskRepository field, so the
   * two may hold different repositories.
   */
  private final Provider<SitesTaskRepository> homeSitesTaskRepositoryProvider;

  /**
   * get() returns an AccountDataDbProvider, which injectAccountDataProvider stores on
   * AbstractHomeActivity.
   */
  private final Provider<AccountDataDbProvider> accountDataProvider;

  /**
   * Supplies the androidx ViewModelProvider.Factory that AbstractHomeActivity receives through
   * injectViewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  /**
   * The name hockeyAppServiceProvider is kept as it stands, but it supplies an
   * TalsatraCrashReporterService.
   */
  private final Provider<TalsatraCrashReporterService> hockeyAppServiceProvider;

  /**
   * Its value goes only to HomeActivity's session field and never to any superclass session field.
   */
  private final Provider<SessionManager> activitySessionProvider;

  private final Provider<SitesTaskRepository> activitySitesTaskRepositoryProvider;

  /**
   * Positional arguments with many repeated types. There are four SessionManager providers, two
   * each of ReactFeatures, TalsatraPreferences, AnalyticsService, FormService, AccountsProvider and
   * SitesTaskRepository. A swap compiles silently, so the constructor, create() and the fields
   * must stay in the same order.
   */
  public HomeActivity_MembersInjector(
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
      Provider<SessionManager> linkSessionProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<AccountsProvider> linkAccountsProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<ReactFeatures> linkReactFeaturesProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FormService> linkFormServiceProvider,
      Provider<Bus> busProvider,
      Provider<ReactFeatures> homeReactFeaturesProvider,
      Provider<TalsatraPreferences> homePreferencesProvider,
      Provider<SitesService> sitesServiceProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<AnalyticsService> homeAnalyticsServiceProvider,
      Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DeviceStatusRepository> deviceStatusRepositoryProvider,
      Provider<SitesTaskRepository> homeSitesTaskRepositoryProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider,
      Provider<TalsatraCrashReporterService> hockeyAppServiceProvider,
      Provider<SessionManager> activitySessionProvider,
      Provider<SitesTaskRepository> activitySitesTaskRepositoryProvider) {
    // Only plain assignments in parameter order follow, with no provider called and none checked
    // for null. A null provider shows up as a NullPointerException only when injectMembers reaches
    // its get().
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
    this.linkReactFeaturesProvider = linkReactFeaturesProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.linkFormServiceProvider = linkFormServiceProvider;
    this.busProvider = busProvider;
    this.homeReactFeaturesProvider = homeReactFeaturesProvider;
    this.homePreferencesProvider = homePreferencesProvider;
    this.sitesServiceProvider = sitesServiceProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.homeAnalyticsServiceProvider = homeAnalyticsServiceProvider;
    this.firebaseRegistrationServiceProvider = firebaseRegistrationServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.deviceStatusRepositoryProvider = deviceStatusRepositoryProvider;
    this.homeSitesTaskRepositoryProvider = homeSitesTaskRepositoryProvider;
    this.accountDataProvider = accountDataProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customFontDownloadManagerProvider = customFontDownloadManagerProvider;
    this.hockeyAppServiceProvider = hockeyAppServiceProvider;
    this.activitySessionProvider = activitySessionProvider;
    this.activitySitesTaskRepositoryProvider = activitySitesTaskRepositoryProvider;
  }

  /**
   * Passes all 36 providers straight to the constructor in the same order and returns a new
   * injector each time. Its parameter list must stay aligned with the constructor's, because
   * repeated types hide a swap.
   */
  public static MembersInjector<HomeActivity> create(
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
      Provider<SessionManager> linkSessionProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<AccountsProvider> linkAccountsProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<ReactFeatures> linkReactFeaturesProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FormService> linkFormServiceProvider,
      Provider<Bus> busProvider,
      Provider<ReactFeatures> homeReactFeaturesProvider,
      Provider<TalsatraPreferences> homePreferencesProvider,
      Provider<SitesService> sitesServiceProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<AnalyticsService> homeAnalyticsServiceProvider,
      Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DeviceStatusRepository> deviceStatusRepositoryProvider,
      Provider<SitesTaskRepository> homeSitesTaskRepositoryProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider,
      Provider<TalsatraCrashReporterService> hockeyAppServiceProvider,
      Provider<SessionManager> activitySessionProvider,
      Provider<SitesTaskRepository> activitySitesTaskRepositoryProvider) {
    return new HomeActivity_MembersInjector(
        appProvider,
        accountsProvider,
        lockProvider,
        formServiceProvider,
        preferencesProvider,
        networkReceiverProvider,
        offlineBannerControllerProvider,
        sessionProvider,
        intentProvider,
        analyticsServiceProvider,
        offlineFormTableFactoryProvider,
        configurationsProvider,
        linkSessionProvider,
        taskManagerProvider,
        fileManagerProvider,
        linkAccountsProvider,
        oAuthServiceProvider,
        linkReactFeaturesProvider,
        feedServiceProvider,
        linkFormServiceProvider,
        busProvider,
        homeReactFeaturesProvider,
        homePreferencesProvider,
        sitesServiceProvider,
        cacheControllerProvider,
        homeAnalyticsServiceProvider,
        firebaseRegistrationServiceProvider,
        sessionManagerProvider,
        deviceStatusRepositoryProvider,
        homeSitesTaskRepositoryProvider,
        accountDataProvider,
        viewModelFactoryProvider,
        customFontDownloadManagerProvider,
        hockeyAppServiceProvider,
        activitySessionProvider,
        activitySitesTaskRepositoryProvider);
  }

  /**
   * Each get() runs right before its setter, in the order shown. If one throws, fields written
   * earlier keep their new values, later ones keep whatever they held, and the exception
   * propagates to the caller.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // Assigns top-down through the hierarchy: AbstractTabsActivity, BaseTalsatraActivity,
    // AbstractLinkHandlingActivity, AbstractHomeActivity, then HomeActivity. Each superclass field
    // is written by that class's own static injector.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Eleven BaseTalsatraActivity fields follow, all fed by the un-prefixed providers declared
    // first.
    BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
    BaseTalsatraActivity_MembersInjector.injectLock(instance, lockProvider.get());
    BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(
        instance, networkReceiverProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(
        instance, offlineBannerControllerProvider.get());
    BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, intentProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAnalyticsService(
        instance, analyticsServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(
        instance, offlineFormTableFactoryProvider.get());
    BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, configurationsProvider.get());
    // From here on come the eight AbstractLinkHandlingActivity fields. Its session, accounts and
    // formService receive values from providers separate from the BaseTalsatraActivity ones above,
    // so each pair may hold different objects.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(
        instance, linkSessionProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(
        instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(
        instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(
        instance, linkAccountsProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(
        instance, oAuthServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(
        instance, linkReactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(
        instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(
        instance, linkFormServiceProvider.get());
    // Thirteen AbstractHomeActivity fields follow, starting with the Otto Bus. For reactFeatures,
    // preferences, analyticsService and sitesTaskRepository they use the home-prefixed providers,
    // not those used for other classes.
    AbstractHomeActivity_MembersInjector.injectBus(instance, busProvider.get());
    AbstractHomeActivity_MembersInjector.injectReactFeatures(
        instance, homeReactFeaturesProvider.get());
    AbstractHomeActivity_MembersInjector.injectPreferences(instance, homePreferencesProvider.get());
    AbstractHomeActivity_MembersInjector.injectSitesService(instance, sitesServiceProvider.get());
    AbstractHomeActivity_MembersInjector.injectCacheControllerProvider(
        instance, cacheControllerProvider.get());
    AbstractHomeActivity_MembersInjector.injectAnalyticsService(
        instance, homeAnalyticsServiceProvider.get());
    AbstractHomeActivity_MembersInjector.injectFirebaseRegistrationService(
        instance, firebaseRegistrationServiceProvider.get());
    AbstractHomeActivity_MembersInjector.injectSessionManager(
        instance, sessionManagerProvider.get());
    AbstractHomeActivity_MembersInjector.injectDeviceStatusRepository(
        instance, deviceStatusRepositoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectSitesTaskRepository(
        instance, homeSitesTaskRepositoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectAccountDataProvider(
        instance, accountDataProvider.get());
    AbstractHomeActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectCustomFontDownloadManager(
        instance, customFontDownloadManagerProvider.get());
    // The last three calls use this class's own static methods for fields declared on
    // HomeActivity. They run after every superclass field has been set.
    injectHockeyAppService(instance, hockeyAppServiceProvider.get());
    injectSession(instance, activitySessionProvider.get());
    injectSitesTaskRepository(instance, activitySitesTaskRepositoryProvider.get());
  }

  /**
   * The annotation string names the field this method writes, using the fully qualified class name
   * plus the field name.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.HomeActivity.hockeyAppService")
  public static void injectHockeyAppService(
      HomeActivity instance, TalsatraCrashReporterService hockeyAppService) {
    // The plain field write requires hockeyAppService to be non-private and reachable from this
    // package. A null value is stored as given, and a null instance throws NullPointerException.
    instance.hockeyAppService = hockeyAppService;
  }

  /**
   * Writes HomeActivity.session only. The same-named fields in BaseTalsatraActivity and
   * AbstractLinkHandlingActivity are set through their own injectors.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.HomeActivity.session")
  public static void injectSession(HomeActivity instance, SessionManager session) {
    // The assignment goes through a HomeActivity reference, so Java resolves session by that
    // static type rather than by the object's runtime class.
    instance.session = session;
  }

  /**
   * As a public static method it can be called alone to replace only this field, leaving every
   * other injected field as it was.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.HomeActivity.sitesTaskRepository")
  public static void injectSitesTaskRepository(
      HomeActivity instance, SitesTaskRepository sitesTaskRepository) {
    // Any earlier value is overwritten without a check. The AbstractHomeActivity repository
    // written by injectSitesTaskRepository on that injector stays unchanged.
    instance.sitesTaskRepository = sitesTaskRepository;
  }
}
