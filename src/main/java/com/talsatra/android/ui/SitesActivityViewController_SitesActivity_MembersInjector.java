/*
 * Fills every injected field of SitesActivityViewController.SitesActivity from 33 Provider
 * objects, one per field. The providers are handed in once, through create or the constructor, and
 * kept in final fields. None of them is read until injectMembers runs. injectMembers calls get()
 * on each provider and passes the result to a static setter on one of four helper injectors, in a
 * fixed order: the tabs group, then the base group, then the link-handling group, then the home
 * group. The class keeps no other state, so one instance can inject any number of activities.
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

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for the nested SitesActivity type. The injector
 * itself holds only the providers. The per-field setters it calls live on the four helper injector
 * classes.
 */
public final class SitesActivityViewController_SitesActivity_MembersInjector implements MembersInjector<SitesActivityViewController.SitesActivity> {
  /**
   * Read only by AbstractTabsActivity_MembersInjector.injectApp, the single setter in the tabs
   * group.
   */
  private final Provider<Application> appProvider;

  private final Provider<AccountsProvider> accountsProvider;

  /**
   * Used once, by BaseTalsatraActivity_MembersInjector.injectLock. It is the only ActivityLock
   * source in this injector.
   */
  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  /**
   * This field and offlineBannerControllerProvider have no counterpart of the same type in the
   * later groups. They are the only sources of those two types here.
   */
  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  private final Provider<SessionManager> linkSessionProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AccountsProvider> linkAccountsProvider;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> linkFormServiceProvider;

  private final Provider<Bus> busProvider;

  /**
   * The home-prefixed providers are this field, homePreferencesProvider and
   * homeAnalyticsServiceProvider. They are read only by AbstractHomeActivity_MembersInjector
   * setters, never by the base or link-handling groups.
   */
  private final Provider<ReactFeatures> homeReactFeaturesProvider;

  private final Provider<TalsatraPreferences> homePreferencesProvider;

  private final Provider<SitesService> sitesServiceProvider;

  private final Provider<CacheControllerProvider> cacheControllerProvider;

  private final Provider<AnalyticsService> homeAnalyticsServiceProvider;

  private final Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider;

  private final Provider<AccountDataDbProvider> accountDataProvider;

  /**
   * Supplies the androidx ViewModelProvider.Factory. Like every other provider here, it is read
   * once per injectMembers run. Whether different activities share one factory therefore depends
   * on how the provider is bound, not on this class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  /**
   * Stores each provider as given, without calling get() or checking for null. Building the
   * injector therefore creates none of the dependencies. A null provider only shows up later, as a
   * NullPointerException when injectMembers reaches its get() call.
   */
  public SitesActivityViewController_SitesActivity_MembersInjector(Provider<Application> appProvider,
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
      Provider<FeedService> feedServiceProvider, Provider<FormService> linkFormServiceProvider,
      Provider<Bus> busProvider, Provider<ReactFeatures> homeReactFeaturesProvider,
      Provider<TalsatraPreferences> homePreferencesProvider,
      Provider<SitesService> sitesServiceProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<AnalyticsService> homeAnalyticsServiceProvider,
      Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DeviceStatusRepository> deviceStatusRepositoryProvider,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider) {
    // The assignments run in parameter order, and the fields never change afterward. An injector
    // built here stays tied to these 33 providers for its whole lifetime.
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
    this.sitesTaskRepositoryProvider = sitesTaskRepositoryProvider;
    this.accountDataProvider = accountDataProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customFontDownloadManagerProvider = customFontDownloadManagerProvider;
  }

  /**
   * The argument order must match the constructor's parameter order exactly. Several parameters
   * share a type (SessionManager three times; AccountsProvider, FormService, TalsatraPreferences,
   * ReactFeatures and AnalyticsService twice each). Swapping two of those still compiles but
   * silently wires the wrong provider into the wrong field.
   */
  public static MembersInjector<SitesActivityViewController.SitesActivity> create(
      Provider<Application> appProvider, Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider, Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> linkSessionProvider, Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<AccountsProvider> linkAccountsProvider,
      Provider<OAuthService> oAuthServiceProvider, Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FeedService> feedServiceProvider, Provider<FormService> linkFormServiceProvider,
      Provider<Bus> busProvider, Provider<ReactFeatures> homeReactFeaturesProvider,
      Provider<TalsatraPreferences> homePreferencesProvider,
      Provider<SitesService> sitesServiceProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<AnalyticsService> homeAnalyticsServiceProvider,
      Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DeviceStatusRepository> deviceStatusRepositoryProvider,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider) {
    // Passes all 33 providers straight to the constructor, with no caching or reuse. Each call to
    // create therefore yields a new, independent injector.
    return new SitesActivityViewController_SitesActivity_MembersInjector(appProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, linkSessionProvider, taskManagerProvider, fileManagerProvider, linkAccountsProvider, oAuthServiceProvider, reactFeaturesProvider, feedServiceProvider, linkFormServiceProvider, busProvider, homeReactFeaturesProvider, homePreferencesProvider, sitesServiceProvider, cacheControllerProvider, homeAnalyticsServiceProvider, firebaseRegistrationServiceProvider, sessionManagerProvider, deviceStatusRepositoryProvider, sitesTaskRepositoryProvider, accountDataProvider, viewModelFactoryProvider, customFontDownloadManagerProvider);
  }

  /**
   * Calls get() on each provider immediately before the setter that uses it, once per field per
   * activity. If any provider throws, the fields set earlier stay set and the later ones are never
   * reached, so the activity is left only partly injected. Whether a provider returns a shared
   * object or a fresh one on each run is decided by that provider's binding, not here.
   */
  @Override
  public void injectMembers(SitesActivityViewController.SitesActivity instance) {
    // The tabs group has a single member, the Application. It is set first, before any base,
    // link-handling or home field.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    // This group fills the fields handled by BaseTalsatraActivity_MembersInjector. accountsProvider
    // and formServiceProvider here are distinct from linkAccountsProvider and
    // linkFormServiceProvider used further down.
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
    // Configurations end the base group. The next call starts the link-handling group, which has
    // setters with the same names as base-group setters, such as injectSession, injectAccounts and
    // injectFormService, but on a different helper class.
    BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, configurationsProvider.get());
    // This is a second SessionManager injection, made through
    // AbstractLinkHandlingActivity_MembersInjector.injectSession, a separate setter from the one
    // on BaseTalsatraActivity_MembersInjector. It uses linkSessionProvider, so it may or may not
    // receive the same object as the earlier call.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, linkSessionProvider.get());
    // taskManagerProvider, fileManagerProvider, oAuthServiceProvider and feedServiceProvider
    // appear only in the link-handling group, each feeding exactly one setter.
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, linkAccountsProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
    // reactFeaturesProvider and homeReactFeaturesProvider are separate fields. This setter and the
    // home-group ReactFeatures setter can therefore receive different objects if the two bindings
    // differ.
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, linkFormServiceProvider.get());
    // This group fills the fields handled by AbstractHomeActivity_MembersInjector. ReactFeatures,
    // TalsatraPreferences and AnalyticsService are injected here a second time from their own
    // home-specific providers. SessionManager is injected a third time, through
    // sessionManagerProvider.
    AbstractHomeActivity_MembersInjector.injectBus(instance, busProvider.get());
    AbstractHomeActivity_MembersInjector.injectReactFeatures(instance, homeReactFeaturesProvider.get());
    AbstractHomeActivity_MembersInjector.injectPreferences(instance, homePreferencesProvider.get());
    // sitesServiceProvider, cacheControllerProvider, firebaseRegistrationServiceProvider and the
    // repository and data providers below are read only in the home group. Each has no other
    // setter in this injector.
    AbstractHomeActivity_MembersInjector.injectSitesService(instance, sitesServiceProvider.get());
    AbstractHomeActivity_MembersInjector.injectCacheControllerProvider(instance, cacheControllerProvider.get());
    AbstractHomeActivity_MembersInjector.injectAnalyticsService(instance, homeAnalyticsServiceProvider.get());
    AbstractHomeActivity_MembersInjector.injectFirebaseRegistrationService(instance, firebaseRegistrationServiceProvider.get());
    // This call is the third SessionManager setter in one run. The three calls read three distinct
    // fields (sessionProvider, linkSessionProvider, sessionManagerProvider), so three get() calls
    // are made even if they resolve to the same binding.
    AbstractHomeActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractHomeActivity_MembersInjector.injectDeviceStatusRepository(instance, deviceStatusRepositoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectSitesTaskRepository(instance, sitesTaskRepositoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectAccountDataProvider(instance, accountDataProvider.get());
    AbstractHomeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This is the last of the 33 setter calls. Once it returns, each field has received one value
    // from its own provider, and no provider has been read twice in the same run.
    AbstractHomeActivity_MembersInjector.injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
  }
}
