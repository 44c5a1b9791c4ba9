/*
 * Fills the thirty injected fields of a ReactSailActivity from thirty Providers held by one
 * injector object; the fields are spread over the activity and three of its superclasses. A caller
 * builds the injector through create or the constructor, passing the Providers in a fixed
 * positional order, and later calls injectMembers with an activity. That method takes one value
 * from each Provider and hands it to a per-field static setter. The setters live on
 * AbstractTabsActivity_MembersInjector, BaseTalsatraActivity_MembersInjector,
 * AbstractLinkHandlingActivity_MembersInjector or this class, and each writes a single field, so
 * any of them can also be called on its own.
 */
package com.talsatra.android.ui;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.ViewModelProvider;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.OfflineFormManagerFactory;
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
import com.talsatra.android.widget.OfflineBannerController;
import com.facebook.react.ReactInstanceManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets every injected field of ReactSailActivity, including those it inherits from
 * AbstractTabsActivity, BaseTalsatraActivity and AbstractLinkHandlingActivity. It holds one Provider
 * per field and asks each for a value only when injectMembers runs, not at construction.
 */
public final class ReactSailActivity_MembersInjector implements MembersInjector<ReactSailActivity> {
  /**
   * Feeds the app field set through AbstractTabsActivity_MembersInjector, the only Provider used
   * for that superclass.
   */
  private final Provider<Application> appProvider;

  /**
   * First of three AccountsProvider sources: this one fills BaseTalsatraActivity's accounts field,
   * while accountsProvider2 and accountsProvider3 fill the AbstractLinkHandlingActivity and
   * ReactSailActivity fields of the same type.
   */
  private final Provider<AccountsProvider> accountsProvider;

  /**
   * ActivityLock has no import, so it resolves to a type in this same package; its value goes to
   * BaseTalsatraActivity's lock field.
   */
  private final Provider<ActivityLock> lockProvider;

  /**
   * First of three FormService sources, for BaseTalsatraActivity; formServiceProvider2 serves
   * AbstractLinkHandlingActivity and formServiceProvider3 serves ReactSailActivity's own
   * formService field.
   */
  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  /**
   * First of two AnalyticsService sources, for BaseTalsatraActivity; analyticsServiceProvider2
   * feeds the field declared on ReactSailActivity itself.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * Second SessionManager source, kept apart from sessionProvider. It feeds
   * AbstractLinkHandlingActivity's session field, while sessionProvider feeds
   * BaseTalsatraActivity's.
   */
  private final Provider<SessionManager> sessionProvider2;

  /**
   * This Provider and the six declared after it, together with sessionProvider2, supply the eight
   * AbstractLinkHandlingActivity fields.
   */
  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AccountsProvider> accountsProvider2;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> formServiceProvider2;

  /**
   * Starts the group of ten Providers, ending with busProvider, that fill ReactSailActivity's own
   * fields through the static setters at the bottom of this class.
   */
  private final Provider<AccountsProvider> accountsProvider3;

  private final Provider<CacheControllerProvider> cacheProvider;

  private final Provider<AccountDataDbProvider> accountDataProvider;

  private final Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider;

  /**
   * Supplies the ReactInstanceManager given to the activity; whether activities share one instance
   * depends on the binding behind this Provider, not on this class.
   */
  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<FormService> formServiceProvider3;

  private final Provider<AnalyticsService> analyticsServiceProvider2;

  private final Provider<Bus> busProvider;

  /**
   * Parameters are positional, and several share a type: three AccountsProvider, three
   * FormService, two SessionManager and two AnalyticsService. Swapping two of the same type still
   * compiles but sends each value to the other's field. No argument is checked here, so a null
   * Provider only fails when injectMembers calls get on it.
   */
  public ReactSailActivity_MembersInjector(Provider<Application> appProvider,
      Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> sessionProvider2, Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<AccountsProvider> accountsProvider2,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FeedService> feedServiceProvider, Provider<FormService> formServiceProvider2,
      Provider<AccountsProvider> accountsProvider3,
      Provider<CacheControllerProvider> cacheProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Resources> resourcesProvider, Provider<FormService> formServiceProvider3,
      Provider<AnalyticsService> analyticsServiceProvider2, Provider<Bus> busProvider) {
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
    this.accountsProvider3 = accountsProvider3;
    this.cacheProvider = cacheProvider;
    this.accountDataProvider = accountDataProvider;
    this.offlineFormManagerFactoryProvider = offlineFormManagerFactoryProvider;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.formServiceProvider3 = formServiceProvider3;
    this.analyticsServiceProvider2 = analyticsServiceProvider2;
    this.busProvider = busProvider;
  }

  /**
   * Static entry point with the same signature as the constructor; it forwards all thirty
   * Providers unchanged and in the same order, so an injector from create behaves exactly like one
   * built directly.
   */
  public static MembersInjector<ReactSailActivity> create(Provider<Application> appProvider,
      Provider<AccountsProvider> accountsProvider, Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider, Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<SessionManager> sessionProvider2, Provider<TaskManager> taskManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<AccountsProvider> accountsProvider2,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FeedService> feedServiceProvider, Provider<FormService> formServiceProvider2,
      Provider<AccountsProvider> accountsProvider3,
      Provider<CacheControllerProvider> cacheProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Resources> resourcesProvider, Provider<FormService> formServiceProvider3,
      Provider<AnalyticsService> analyticsServiceProvider2, Provider<Bus> busProvider) {
    return new ReactSailActivity_MembersInjector(appProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, sessionProvider2, taskManagerProvider, fileManagerProvider, accountsProvider2, oAuthServiceProvider, reactFeaturesProvider, feedServiceProvider, formServiceProvider2, accountsProvider3, cacheProvider, accountDataProvider, offlineFormManagerFactoryProvider, reactInstanceManagerProvider, viewModelFactoryProvider, resourcesProvider, formServiceProvider3, analyticsServiceProvider2, busProvider);
  }

  /**
   * Writes fields from the top of the class hierarchy down: AbstractTabsActivity, then
   * BaseTalsatraActivity, then AbstractLinkHandlingActivity, then ReactSailActivity's own. Each
   * Provider is called exactly once per call, so a Provider that builds new objects gives this
   * activity a fresh one for every field it feeds. Values are assigned as returned, with no null
   * check.
   */
  @Override
  public void injectMembers(ReactSailActivity instance) {
    // Only the app field comes from AbstractTabsActivity. Every other inherited field belongs to
    // BaseTalsatraActivity or AbstractLinkHandlingActivity.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    // BaseTalsatraActivity's eleven fields follow, each taken from the first declared Provider of
    // its type wherever a type repeats. If any get call in this method throws, the method stops
    // there: fields written by earlier calls keep their values and later fields stay unset.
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
    // From here on, sessionProvider2, accountsProvider2 and formServiceProvider2 fill
    // AbstractLinkHandlingActivity's fields of the same types. Those fields are distinct from the
    // BaseTalsatraActivity fields set above. Whether both end up holding the same object depends on
    // how the bindings are scoped.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider2.get());
    // ReactSailActivity's own ten fields are written last through the static setters below,
    // starting with the third AccountsProvider source.
    injectAccountsProvider(instance, accountsProvider3.get());
    injectCacheProvider(instance, cacheProvider.get());
    injectAccountDataProvider(instance, accountDataProvider.get());
    injectOfflineFormManagerFactory(instance, offlineFormManagerFactoryProvider.get());
    injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectResources(instance, resourcesProvider.get());
    // Fills ReactSailActivity.formService, the third FormService field on this activity, alongside
    // the BaseTalsatraActivity and AbstractLinkHandlingActivity ones set above.
    injectFormService(instance, formServiceProvider3.get());
    injectAnalyticsService(instance, analyticsServiceProvider2.get());
    // Bus is the last field written; once this call returns, all thirty fields hold whatever their
    // Providers returned, including null if a Provider gave null.
    injectBus(instance, busProvider.get());
  }

  /**
   * Each static setter below assigns one ReactSailActivity field directly, so that field must be
   * visible from this package, and the annotation records the fully qualified name of the field
   * written. Calling a setter alone replaces just that dependency, and passing null stores null.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.ReactSailActivity.accountsProvider")
  public static void injectAccountsProvider(ReactSailActivity instance,
      AccountsProvider accountsProvider) {
    instance.accountsProvider = accountsProvider;
  }

  /**
   * The field is named cacheProvider but holds a CacheControllerProvider, so searching by the
   * annotation string is the reliable way to trace where it is written.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.ReactSailActivity.cacheProvider")
  public static void injectCacheProvider(ReactSailActivity instance,
      CacheControllerProvider cacheProvider) {
    instance.cacheProvider = cacheProvider;
  }

  /**
   * Stores the AccountDataDbProvider as given; the setter neither opens nor touches any database
   * itself.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.ReactSailActivity.accountDataProvider")
  public static void injectAccountDataProvider(ReactSailActivity instance,
      AccountDataDbProvider accountDataProvider) {
    instance.accountDataProvider = accountDataProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.ReactSailActivity.offlineFormManagerFactory")
  public static void injectOfflineFormManagerFactory(ReactSailActivity instance,
      OfflineFormManagerFactory offlineFormManagerFactory) {
    instance.offlineFormManagerFactory = offlineFormManagerFactory;
  }

  /**
   * Assigns the ReactInstanceManager without starting or attaching it; any lifecycle calls on it
   * happen elsewhere.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.ReactSailActivity.reactInstanceManager")
  public static void injectReactInstanceManager(ReactSailActivity instance,
      ReactInstanceManager reactInstanceManager) {
    instance.reactInstanceManager = reactInstanceManager;
  }

  /**
   * Stores the ViewModelProvider.Factory as returned; this setter does not create or cache any
   * ViewModel.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.ReactSailActivity.viewModelFactory")
  public static void injectViewModelFactory(ReactSailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.ReactSailActivity.resources")
  public static void injectResources(ReactSailActivity instance, Resources resources) {
    instance.resources = resources;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.ReactSailActivity.formService")
  public static void injectFormService(ReactSailActivity instance, FormService formService) {
    instance.formService = formService;
  }

  /**
   * Writes ReactSailActivity.analyticsService, which is distinct from the BaseTalsatraActivity field
   * filled from analyticsServiceProvider.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.ReactSailActivity.analyticsService")
  public static void injectAnalyticsService(ReactSailActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * Stores the Otto Bus; the setter does not register the activity with it, so any subscription
   * must be made by other code.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.ReactSailActivity.bus")
  public static void injectBus(ReactSailActivity instance, Bus bus) {
    instance.bus = bus;
  }
}
