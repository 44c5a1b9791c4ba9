/*
 * Fills the dependency fields of a ReactSitesHomeActivity instance through Dagger's
 * MembersInjector contract. Callers get one injector from create with forty Provider objects, and
 * the constructor stores them unchanged. Later, injectMembers pulls one value from each provider
 * and hands it to a static setter. Setters for superclass fields live in the injectors of
 * AbstractTabsActivity, BaseTalsatraActivity, AbstractLinkHandlingActivity and
 * AbstractHomeActivity, while the seven static methods at the bottom assign fields declared on
 * ReactSitesHomeActivity itself. The injector keeps no state besides its providers, so one
 * injector can fill any number of activity instances.
 */
package com.talsatra.android.ui;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.background.WorkerController;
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
import com.facebook.react.ReactInstanceManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Each field holds a Provider rather than a value, so nothing is resolved when the injector is
 * built; resolution waits until injectMembers calls get(). Several types have more than one
 * provider: three each for SessionManager, AccountsProvider and AnalyticsService, and two each for
 * FormService, TalsatraPreferences, ReactFeatures and SitesTaskRepository. This is because every
 * injected field gets its own provider, even when another field shares its type.
 */
public final class ReactSitesHomeActivity_MembersInjector implements MembersInjector<ReactSitesHomeActivity> {
  /**
   * Feeds the only AbstractTabsActivity field, the Application, which is the first value set
   * during injection.
   */
  private final Provider<Application> appProvider;

  private final Provider<AccountsProvider> accountsProvider;

  /**
   * ActivityLock has no import, so by Java's rules it resolves to the com.talsatra.android.ui
   * package this injector sits in; its value goes into a BaseTalsatraActivity field.
   */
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
   * This is a second SessionManager source, for the field declared in
   * AbstractLinkHandlingActivity. It is separate from sessionProvider, which fills the
   * BaseTalsatraActivity field, and from sessionManagerProvider, which fills the
   * AbstractHomeActivity field.
   */
  private final Provider<SessionManager> linkSessionProvider;

  /**
   * TaskManager, FileManager, OAuthService and FeedService each have a single provider, and their
   * values go only into AbstractLinkHandlingActivity fields.
   */
  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Second of the three AccountsProvider sources; this one fills the accounts field of
   * AbstractLinkHandlingActivity.
   */
  private final Provider<AccountsProvider> linkAccountsProvider;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  /**
   * Second FormService source, for the AbstractLinkHandlingActivity formService field rather than
   * the BaseTalsatraActivity one fed by formServiceProvider.
   */
  private final Provider<FormService> linkFormServiceProvider;

  /**
   * First of the thirteen providers whose values go into AbstractHomeActivity fields; that run
   * ends with customFontDownloadManagerProvider.
   */
  private final Provider<Bus> busProvider;

  /**
   * ReactFeatures and TalsatraPreferences each appear twice. One copy feeds the BaseTalsatraActivity
   * or AbstractLinkHandlingActivity field, and the other feeds the AbstractHomeActivity field.
   */
  private final Provider<ReactFeatures> homeReactFeaturesProvider;

  private final Provider<TalsatraPreferences> homePreferencesProvider;

  private final Provider<SitesService> sitesServiceProvider;

  /**
   * Despite the Provider suffix in its type name, a CacheControllerProvider is itself the injected
   * value: get() on this field returns a CacheControllerProvider object, which is stored as it is.
   */
  private final Provider<CacheControllerProvider> cacheControllerProvider;

  /**
   * Second of the three AnalyticsService sources, used for the AbstractHomeActivity field.
   */
  private final Provider<AnalyticsService> homeAnalyticsServiceProvider;

  private final Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;

  /**
   * Third SessionManager source; its value goes into the sessionManager field of
   * AbstractHomeActivity.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  /**
   * Fills the AbstractHomeActivity sitesTaskRepository field, while ownSitesTaskRepositoryProvider
   * fills the same-named field on ReactSitesHomeActivity.
   */
  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider;

  private final Provider<AccountDataDbProvider> accountDataProvider;

  /**
   * Supplies the AndroidX ViewModelProvider.Factory that AbstractHomeActivity receives; the
   * factory object itself is injected, not any view model it would create.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  /**
   * First of the seven providers for fields declared on ReactSitesHomeActivity, which the static
   * methods of this class assign.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<FileService> fileServiceProvider;

  /**
   * Supplies the React Native ReactInstanceManager; whether each get() returns the same manager
   * depends on how that binding is scoped.
   */
  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  /**
   * Third AccountsProvider source, for ReactSitesHomeActivity's own accountsProvider field.
   */
  private final Provider<AccountsProvider> ownAccountsProvider;

  private final Provider<AnalyticsService> ownAnalyticsServiceProvider;

  private final Provider<SitesTaskRepository> ownSitesTaskRepositoryProvider;

  /**
   * Last provider in both constructor order and injection order.
   */
  private final Provider<WorkerController> workerControllerProvider;

  /**
   * Arguments are matched by position only. Because several parameters share a type, swapping two
   * of them (for example linkSessionProvider and sessionManagerProvider) still compiles but puts
   * each value into the other's field. This parameter list therefore has to stay in step with
   * create and with the field each name is stored in.
   */
  public ReactSitesHomeActivity_MembersInjector(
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
      Provider<ReactFeatures> reactFeaturesProvider,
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
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<FileService> fileServiceProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<AccountsProvider> ownAccountsProvider,
      Provider<AnalyticsService> ownAnalyticsServiceProvider,
      Provider<SitesTaskRepository> ownSitesTaskRepositoryProvider,
      Provider<WorkerController> workerControllerProvider) {
    // Only references are stored and no get() runs here, so building the injector neither creates
    // nor touches any dependency.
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
    this.resourcesProvider = resourcesProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    this.ownAccountsProvider = ownAccountsProvider;
    this.ownAnalyticsServiceProvider = ownAnalyticsServiceProvider;
    this.ownSitesTaskRepositoryProvider = ownSitesTaskRepositoryProvider;
    // The storing order here matches the order in which injectMembers later reads the providers.
    this.workerControllerProvider = workerControllerProvider;
  }

  /**
   * Takes the same forty parameters as the constructor and returns the injector typed as
   * MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<ReactSitesHomeActivity> create(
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
      Provider<ReactFeatures> reactFeaturesProvider,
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
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider,
      Provider<Resources> resourcesProvider,
      Provider<FileService> fileServiceProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<AccountsProvider> ownAccountsProvider,
      Provider<AnalyticsService> ownAnalyticsServiceProvider,
      Provider<SitesTaskRepository> ownSitesTaskRepositoryProvider,
      Provider<WorkerController> workerControllerProvider) {
    // The argument order is copied one for one from the parameter list; reordering same-typed
    // entries here would rewire fields without any compile error.
    return new ReactSitesHomeActivity_MembersInjector(appProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, linkSessionProvider, taskManagerProvider, fileManagerProvider, linkAccountsProvider, oAuthServiceProvider, reactFeaturesProvider, feedServiceProvider, linkFormServiceProvider, busProvider, homeReactFeaturesProvider, homePreferencesProvider, sitesServiceProvider, cacheControllerProvider, homeAnalyticsServiceProvider, firebaseRegistrationServiceProvider, sessionManagerProvider, deviceStatusRepositoryProvider, sitesTaskRepositoryProvider, accountDataProvider, viewModelFactoryProvider, customFontDownloadManagerProvider, resourcesProvider, fileServiceProvider, reactInstanceManagerProvider, ownAccountsProvider, ownAnalyticsServiceProvider, ownSitesTaskRepositoryProvider, workerControllerProvider);
  }

  /**
   * Fields are filled from the top of the hierarchy down: AbstractTabsActivity,
   * BaseTalsatraActivity, AbstractLinkHandlingActivity, AbstractHomeActivity, then this class. Each
   * line makes its own get() call. Whether same-typed fields end up holding one shared object or
   * separate ones depends on how each binding is scoped, not on this method.
   */
  @Override
  public void injectMembers(ReactSitesHomeActivity instance) {
    // Each provider's get() runs just before its own setter, not all up front. If any get() below
    // throws, the exception leaves injectMembers at that point: fields set by earlier lines stay
    // set and later fields stay unassigned.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Eleven BaseTalsatraActivity fields follow, each from a provider used nowhere else in this
    // method.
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
    // AbstractLinkHandlingActivity keeps its own session, accounts and form service fields. These
    // are set from their own providers, even though BaseTalsatraActivity fields of the same types
    // were set just above.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, linkSessionProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, linkAccountsProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, linkFormServiceProvider.get());
    // AbstractHomeActivity fields come next. Its reactFeatures, preferences and analyticsService
    // are again separate fields with separate providers from the BaseTalsatraActivity and
    // AbstractLinkHandlingActivity ones.
    AbstractHomeActivity_MembersInjector.injectBus(instance, busProvider.get());
    AbstractHomeActivity_MembersInjector.injectReactFeatures(instance, homeReactFeaturesProvider.get());
    AbstractHomeActivity_MembersInjector.injectPreferences(instance, homePreferencesProvider.get());
    AbstractHomeActivity_MembersInjector.injectSitesService(instance, sitesServiceProvider.get());
    AbstractHomeActivity_MembersInjector.injectCacheControllerProvider(instance, cacheControllerProvider.get());
    AbstractHomeActivity_MembersInjector.injectAnalyticsService(instance, homeAnalyticsServiceProvider.get());
    AbstractHomeActivity_MembersInjector.injectFirebaseRegistrationService(instance, firebaseRegistrationServiceProvider.get());
    AbstractHomeActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractHomeActivity_MembersInjector.injectDeviceStatusRepository(instance, deviceStatusRepositoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectSitesTaskRepository(instance, sitesTaskRepositoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectAccountDataProvider(instance, accountDataProvider.get());
    AbstractHomeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AbstractHomeActivity_MembersInjector.injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
    // From here on the setters are the static methods of this class, which write straight into
    // ReactSitesHomeActivity fields instead of going through a superclass injector.
    injectResources(instance, resourcesProvider.get());
    injectFileService(instance, fileServiceProvider.get());
    injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
    // This uses ownAccountsProvider, not accountsProvider, because the latter already went to the
    // BaseTalsatraActivity accounts field.
    injectAccountsProvider(instance, ownAccountsProvider.get());
    injectAnalyticsService(instance, ownAnalyticsServiceProvider.get());
    // Fills the subclass sitesTaskRepository field apart from the AbstractHomeActivity one set
    // earlier from sitesTaskRepositoryProvider.
    injectSitesTaskRepository(instance, ownSitesTaskRepositoryProvider.get());
    injectWorkerController(instance, workerControllerProvider.get());
  }

  /**
   * The annotation string names the exact field this setter assigns. The method is public and
   * static, so other code can set that one field without running a full injection.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.ReactSitesHomeActivity.resources")
  public static void injectResources(ReactSitesHomeActivity instance, Resources resources) {
    // Direct field assignment works because this class shares ReactSitesHomeActivity's package, so
    // the field cannot be private. Any value, including null, is stored without a check.
    instance.resources = resources;
  }

  /**
   * Same pattern as injectResources: a single unchecked assignment that overwrites any earlier
   * value if called again.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.ReactSitesHomeActivity.fileService")
  public static void injectFileService(ReactSitesHomeActivity instance, FileService fileService) {
    instance.fileService = fileService;
  }

  /**
   * Stores the ReactInstanceManager handed in; if this is called twice, only the last one is kept.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.ReactSitesHomeActivity.reactInstanceManager")
  public static void injectReactInstanceManager(ReactSitesHomeActivity instance,
      ReactInstanceManager reactInstanceManager) {
    instance.reactInstanceManager = reactInstanceManager;
  }

  /**
   * This assigns the accountsProvider field declared on ReactSitesHomeActivity. It is distinct
   * from the "accounts" fields that BaseTalsatraActivity and AbstractLinkHandlingActivity receive.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.ReactSitesHomeActivity.accountsProvider")
  public static void injectAccountsProvider(ReactSitesHomeActivity instance,
      AccountsProvider accountsProvider) {
    instance.accountsProvider = accountsProvider;
  }

  /**
   * This assigns ReactSitesHomeActivity.analyticsService. The BaseTalsatraActivity and
   * AbstractHomeActivity analyticsService fields are filled by their own injectors.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.ReactSitesHomeActivity.analyticsService")
  public static void injectAnalyticsService(ReactSitesHomeActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * Writes the field declared on ReactSitesHomeActivity, not the AbstractHomeActivity field of the
   * same type. If the subclass field hides a superclass field with the same name, code in each
   * class reads its own copy.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.ReactSitesHomeActivity.sitesTaskRepository")
  public static void injectSitesTaskRepository(ReactSitesHomeActivity instance,
      SitesTaskRepository sitesTaskRepository) {
    instance.sitesTaskRepository = sitesTaskRepository;
  }

  /**
   * This is the last setter injectMembers calls, so workerController is the final field assigned
   * and is only set once every earlier get() has succeeded.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.ReactSitesHomeActivity.workerController")
  public static void injectWorkerController(ReactSitesHomeActivity instance,
      WorkerController workerController) {
    instance.workerController = workerController;
  }
}
