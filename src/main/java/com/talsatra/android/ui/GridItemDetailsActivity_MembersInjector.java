/*
 * Fills the injectable fields of an already created GridItemDetailsActivity, including those it
 * inherits, from 24 javax.inject Providers. create() passes the providers to the constructor,
 * which stores them without calling any. Each injectMembers call then asks every provider once for
 * a value and hands it to a static setter. Inherited fields go through the AbstractTabsActivity,
 * BaseTalsatraActivity and AbstractLinkHandlingActivity injectors, and the four fields declared on
 * this class go through the static methods at the end of this file. The providers are the only
 * state, so one injector can fill many activities, each getting whatever objects the providers
 * return at that moment.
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
import com.talsatra.android.service.ImageLoader;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.widget.OfflineBannerController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * As a dagger MembersInjector it never constructs the activity; callers pass in an instance that
 * already exists and only its fields are written.
 */
public final class GridItemDetailsActivity_MembersInjector
    implements MembersInjector<GridItemDetailsActivity> {
  /**
   * Field order matches the constructor parameters and the order of get() calls in injectMembers.
   * Twelve providers serve AbstractTabsActivity and BaseTalsatraActivity fields, eight serve
   * AbstractLinkHandlingActivity, and four serve this class.
   */
  private final Provider<Application> appProvider;

  /**
   * Feeds the BaseTalsatraActivity accounts field. linkAccountsProvider has the same type but
   * feeds the AbstractLinkHandlingActivity field, so swapping the two still compiles while each
   * value lands in the other field.
   */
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
   * The link prefix marks providers whose values go into AbstractLinkHandlingActivity fields, from
   * here through linkFormServiceProvider.
   */
  private final Provider<SessionManager> linkSessionProvider;

  private final Provider<TaskManager> linkTaskManagerProvider;

  private final Provider<FileManager> linkFileManagerProvider;

  private final Provider<AccountsProvider> linkAccountsProvider;

  /**
   * oAuthServiceProvider, reactFeaturesProvider and feedServiceProvider have no prefix but also
   * belong to the AbstractLinkHandlingActivity group. Only that class receives values of these
   * three types here.
   */
  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> linkFormServiceProvider;

  /**
   * The activity prefix marks providers for fields declared on GridItemDetailsActivity itself.
   * imageLoaderProvider below belongs to the same group even without the prefix.
   */
  private final Provider<TaskManager> activityTaskManagerProvider;

  private final Provider<FileManager> activityFileManagerProvider;

  private final Provider<IntentProvider> activityIntentProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Six types appear twice among the parameters: AccountsProvider, FormService, SessionManager,
   * IntentProvider, TaskManager and FileManager. Any swap between two parameters of the same type
   * compiles silently, so this order must match create() and injectMembers.
   */
  public GridItemDetailsActivity_MembersInjector(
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
      Provider<TaskManager> linkTaskManagerProvider,
      Provider<FileManager> linkFileManagerProvider,
      Provider<AccountsProvider> linkAccountsProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FormService> linkFormServiceProvider,
      Provider<TaskManager> activityTaskManagerProvider,
      Provider<FileManager> activityFileManagerProvider,
      Provider<IntentProvider> activityIntentProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    // Only assignments follow and no provider is called or checked for null. A null provider fails
    // with a NullPointerException only when injectMembers reaches its get().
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
    this.linkTaskManagerProvider = linkTaskManagerProvider;
    this.linkFileManagerProvider = linkFileManagerProvider;
    this.linkAccountsProvider = linkAccountsProvider;
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.reactFeaturesProvider = reactFeaturesProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.linkFormServiceProvider = linkFormServiceProvider;
    this.activityTaskManagerProvider = activityTaskManagerProvider;
    this.activityFileManagerProvider = activityFileManagerProvider;
    this.activityIntentProvider = activityIntentProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Passes its arguments unchanged and in the same order to the constructor, returning a new
   * injector on each call.
   */
  public static MembersInjector<GridItemDetailsActivity> create(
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
      Provider<TaskManager> linkTaskManagerProvider,
      Provider<FileManager> linkFileManagerProvider,
      Provider<AccountsProvider> linkAccountsProvider,
      Provider<OAuthService> oAuthServiceProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<FormService> linkFormServiceProvider,
      Provider<TaskManager> activityTaskManagerProvider,
      Provider<FileManager> activityFileManagerProvider,
      Provider<IntentProvider> activityIntentProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new GridItemDetailsActivity_MembersInjector(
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
        linkTaskManagerProvider,
        linkFileManagerProvider,
        linkAccountsProvider,
        oAuthServiceProvider,
        reactFeaturesProvider,
        feedServiceProvider,
        linkFormServiceProvider,
        activityTaskManagerProvider,
        activityFileManagerProvider,
        activityIntentProvider,
        imageLoaderProvider);
  }

  /**
   * Each get() runs just before its value is written. If a provider throws, fields written earlier
   * keep their new values, later ones keep whatever they held, and the exception propagates to the
   * caller.
   */
  @Override
  public void injectMembers(GridItemDetailsActivity instance) {
    // Fields are filled from the topmost class down: AbstractTabsActivity, then
    // BaseTalsatraActivity, then AbstractLinkHandlingActivity, then this class. No field is read
    // during injection, so this order only matters if an assignment has side effects.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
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
    // AbstractLinkHandlingActivity has its own session, accounts and formService fields, separate
    // from the BaseTalsatraActivity ones above. Each gets its value from a separate provider, so the
    // two may or may not hold the same object.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(
        instance, linkSessionProvider.get());
    // The AbstractLinkHandlingActivity taskManager and fileManager come from the link providers.
    // The GridItemDetailsActivity fields of those types are filled later from the activity
    // providers, so the two pairs may hold different objects.
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(
        instance, linkTaskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(
        instance, linkFileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(
        instance, linkAccountsProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(
        instance, oAuthServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(
        instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(
        instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(
        instance, linkFormServiceProvider.get());
    // Fields declared on GridItemDetailsActivity itself are written last. intentProvider here is
    // this class's own field and is filled from activityIntentProvider, independently of the
    // BaseTalsatraActivity one set earlier.
    injectTaskManager(instance, activityTaskManagerProvider.get());
    // These setters run after every superclass field is set, so any side effect they cause sees a
    // fully filled superclass.
    injectFileManager(instance, activityFileManagerProvider.get());
    injectIntentProvider(instance, activityIntentProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * The annotation string names the field this method writes, using the fully qualified class name
   * plus the field name.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.GridItemDetailsActivity.taskManager")
  public static void injectTaskManager(GridItemDetailsActivity instance, TaskManager taskManager) {
    // The plain field write requires taskManager to be non-private and reachable from this
    // package. No check is made: a null value is stored as given, and a null instance throws
    // NullPointerException.
    instance.taskManager = taskManager;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.GridItemDetailsActivity.fileManager")
  public static void injectFileManager(GridItemDetailsActivity instance, FileManager fileManager) {
    // As a public static method it can be called on its own to set just this field, leaving every
    // other field untouched.
    instance.fileManager = fileManager;
  }

  /**
   * Writes GridItemDetailsActivity.intentProvider only. The BaseTalsatraActivity field of the same
   * type is set through BaseTalsatraActivity_MembersInjector.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.GridItemDetailsActivity.intentProvider")
  public static void injectIntentProvider(
      GridItemDetailsActivity instance, IntentProvider intentProvider) {
    // The write goes through a GridItemDetailsActivity reference, so Java resolves intentProvider
    // by that static type rather than by the object's runtime class.
    instance.intentProvider = intentProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.GridItemDetailsActivity.imageLoader")
  public static void injectImageLoader(GridItemDetailsActivity instance, ImageLoader imageLoader) {
    // Any earlier imageLoader value is overwritten unconditionally. Calling injectMembers again on
    // the same activity replaces it with a new get() result.
    instance.imageLoader = imageLoader;
  }
}
