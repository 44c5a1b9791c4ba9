/*
 * Fills the injected fields of a SailFormActivity from 24 javax.inject providers, which the
 * constructor or create receives once and keeps as final fields. Each injectMembers call asks
 * every provider for a value exactly once and stores it at once. The fields set through the
 * AbstractTabsActivity, BaseTalsatraActivity and AbstractLinkHandlingActivity injectors come
 * first, and this activity's own four come last through the static methods at the end. Those
 * static methods can also be called alone to set one field, and each carries Dagger's
 * InjectedFieldSignature naming the field it writes. Nothing is cached between calls, so one
 * injector can fill any number of activity instances.
 */
package com.talsatra.android.ui;

import android.app.Application;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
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
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SailFormActivity_MembersInjector implements MembersInjector<SailFormActivity> {
  /**
   * Its value is passed to AbstractTabsActivity_MembersInjector.injectApp, the first value stored
   * on each injection.
   */
  private final Provider<Application> appProvider;

  /**
   * This provider and the ten after it, up to configurationsProvider, feed
   * BaseTalsatraActivity_MembersInjector in the order injectMembers uses them.
   */
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  /**
   * Feeds BaseTalsatraActivity_MembersInjector.injectSession. sessionProvider2 has the same type
   * but goes to AbstractLinkHandlingActivity_MembersInjector.injectSession instead.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * Opens the eight providers handed to AbstractLinkHandlingActivity_MembersInjector. Its type
   * repeats sessionProvider's, so the two are told apart only by their position in the constructor
   * and create parameter lists.
   */
  private final Provider<SessionManager> sessionProvider2;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Same type as accountsProvider but written through
   * AbstractLinkHandlingActivity_MembersInjector.injectAccounts. formServiceProvider2 pairs with
   * formServiceProvider in the same way.
   */
  private final Provider<AccountsProvider> accountsProvider2;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> formServiceProvider2;

  /**
   * First of the four providers for fields declared on SailFormActivity itself, which the static
   * inject methods below write.
   */
  private final Provider<AccountDataDbProvider> dataProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CacheControllerProvider> cacheControllerProvider;

  /**
   * Same type as analyticsServiceProvider, but its value fills SailFormActivity.analyticsService
   * through injectAnalyticsService below rather than going to the BaseTalsatraActivity injector.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider2;

  /**
   * Only stores the providers and calls no get(), so building the injector creates none of the
   * dependencies. Parameters of the same type (two each of SessionManager, AccountsProvider,
   * FormService and AnalyticsService) compile in either order, so swapping two of them would
   * quietly send each value to the other's field.
   */
  public SailFormActivity_MembersInjector(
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
      Provider<AccountDataDbProvider> dataProvider,
      Provider<Bus> busProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<AnalyticsService> analyticsServiceProvider2) {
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
    this.dataProvider = dataProvider;
    this.busProvider = busProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.analyticsServiceProvider2 = analyticsServiceProvider2;
  }

  /**
   * Passes its 24 arguments to the constructor in the same order. Keep both parameter lists in
   * step when a field is added or removed.
   */
  public static MembersInjector<SailFormActivity> create(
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
      Provider<AccountDataDbProvider> dataProvider,
      Provider<Bus> busProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<AnalyticsService> analyticsServiceProvider2) {
    return new SailFormActivity_MembersInjector(appProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, sessionProvider2, taskManagerProvider, fileManagerProvider, accountsProvider2, oAuthServiceProvider, reactFeaturesProvider, feedServiceProvider, formServiceProvider2, dataProvider, busProvider, cacheControllerProvider, analyticsServiceProvider2);
  }

  /**
   * Can run again on the same instance; each call fetches fresh values from every provider and
   * passes them on again. Whether two providers of one type hand back the same object depends on
   * their bindings, which this class neither decides nor checks.
   */
  @Override
  public void injectMembers(SailFormActivity instance) {
    // Values are fetched and stored one at a time in this order. If a get() throws, the fields
    // before it are already set and those after it are left as they were.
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
    // SailFormActivity's own fields are set last, after all twenty values handed to the other
    // activities' injectors.
    injectDataProvider(instance, dataProvider.get());
    injectBus(instance, busProvider.get());
    injectCacheControllerProvider(instance, cacheControllerProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider2.get());
  }

  /**
   * Assigns the field directly, so SailFormActivity.dataProvider must stay visible to this
   * package; making it private would stop this line compiling. The same holds for bus,
   * cacheControllerProvider and analyticsService below.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.SailFormActivity.dataProvider")
  public static void injectDataProvider(SailFormActivity instance, AccountDataDbProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  /**
   * Stores the Otto Bus on the activity; injectMembers calls this with busProvider's value.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.SailFormActivity.bus")
  public static void injectBus(SailFormActivity instance, Bus bus) {
    instance.bus = bus;
  }

  /**
   * Holds the CacheControllerProvider itself on the activity, not a controller taken from it.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.SailFormActivity.cacheControllerProvider")
  public static void injectCacheControllerProvider(SailFormActivity instance, CacheControllerProvider cacheControllerProvider) {
    instance.cacheControllerProvider = cacheControllerProvider;
  }

  /**
   * Runs last in injectMembers, after BaseTalsatraActivity_MembersInjector.injectAnalyticsService
   * has already received its own value from analyticsServiceProvider.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.SailFormActivity.analyticsService")
  public static void injectAnalyticsService(SailFormActivity instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
