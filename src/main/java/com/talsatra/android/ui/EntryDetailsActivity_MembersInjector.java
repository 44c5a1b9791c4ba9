/*
 * Fills the injected fields of an EntryDetailsActivity from Dagger providers. create builds the
 * injector with one Provider per field, and injectMembers then walks the activity's class levels
 * in a fixed order. It sets one value through AbstractTabsActivity's injector, eleven through
 * BaseTalsatraActivity's, eight through AbstractLinkHandlingActivity's, and nine on
 * EntryDetailsActivity itself. The static inject methods at the bottom do the last nine
 * assignments and can also be called on their own. Each injectMembers call asks every provider
 * again, except the avatar helper, whose Provider itself is stored on the activity.
 */
package com.talsatra.android.ui;

import android.app.Application;
import android.content.res.Resources;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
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
import com.talsatra.android.ui.adapters.EventDataAdapterFactory;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.adapters.ParticipantsAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.widget.OfflineBannerController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds the twenty-nine providers for the lifetime of the injector; the same injector can be
 * applied to any number of activity instances, each getting fresh get() calls.
 */
public final class EntryDetailsActivity_MembersInjector implements MembersInjector<EntryDetailsActivity> {
  /**
   * Feeds the single value injected through AbstractTabsActivity's injector.
   */
  private final Provider<Application> appProvider;

  /**
   * Used only for BaseTalsatraActivity's accounts field; accountsProvider2 serves the
   * AbstractLinkHandlingActivity level.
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
   * Second of three SessionManager providers: sessionProvider goes to BaseTalsatraActivity, this
   * one to AbstractLinkHandlingActivity and sessionProvider3 to EntryDetailsActivity's own session
   * field.
   */
  private final Provider<SessionManager> sessionProvider2;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AccountsProvider> accountsProvider2;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> formServiceProvider2;

  private final Provider<SessionManager> sessionProvider3;

  /**
   * Second FeedService provider; feedServiceProvider serves AbstractLinkHandlingActivity, while
   * this one fills EntryDetailsActivity.service.
   */
  private final Provider<FeedService> serviceProvider;

  private final Provider<FeedAdapterFactory> feedAdapterFactoryProvider;

  private final Provider<EventDataAdapterFactory> eventDataAdapterFactoryProvider;

  private final Provider<ParticipantsAdapterFactory> participantsAdapterFactoryProvider;

  /**
   * Unlike every other provider here, this one is never resolved by the injector; it is handed to
   * the activity so it can obtain LoadListAvatarsHelper objects when it needs them.
   */
  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

  private final Provider<FileManager> fileManagerProvider2;

  private final Provider<Resources> resourceProvider;

  /**
   * Second ReactFeatures provider, for EntryDetailsActivity's own field; reactFeaturesProvider
   * serves AbstractLinkHandlingActivity.
   */
  private final Provider<ReactFeatures> reactFeaturesProvider2;

  /**
   * Parameter order matches the order in which injectMembers consumes the providers: superclass
   * levels first, then this class.
   */
  public EntryDetailsActivity_MembersInjector(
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
      Provider<SessionManager> sessionProvider3,
      Provider<FeedService> serviceProvider,
      Provider<FeedAdapterFactory> feedAdapterFactoryProvider,
      Provider<EventDataAdapterFactory> eventDataAdapterFactoryProvider,
      Provider<ParticipantsAdapterFactory> participantsAdapterFactoryProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<FileManager> fileManagerProvider2,
      Provider<Resources> resourceProvider,
      Provider<ReactFeatures> reactFeaturesProvider2) {
    // Stores each provider without checking it; a null provider surfaces only as a
    // NullPointerException when injectMembers calls get() on it.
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
    this.sessionProvider3 = sessionProvider3;
    this.serviceProvider = serviceProvider;
    this.feedAdapterFactoryProvider = feedAdapterFactoryProvider;
    this.eventDataAdapterFactoryProvider = eventDataAdapterFactoryProvider;
    this.participantsAdapterFactoryProvider = participantsAdapterFactoryProvider;
    this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
    this.fileManagerProvider2 = fileManagerProvider2;
    this.resourceProvider = resourceProvider;
    this.reactFeaturesProvider2 = reactFeaturesProvider2;
  }

  /**
   * Static factory with the same parameters as the constructor, so callers can build the injector
   * without naming the class's constructor.
   */
  public static MembersInjector<EntryDetailsActivity> create(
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
      Provider<SessionManager> sessionProvider3,
      Provider<FeedService> serviceProvider,
      Provider<FeedAdapterFactory> feedAdapterFactoryProvider,
      Provider<EventDataAdapterFactory> eventDataAdapterFactoryProvider,
      Provider<ParticipantsAdapterFactory> participantsAdapterFactoryProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<FileManager> fileManagerProvider2,
      Provider<Resources> resourceProvider,
      Provider<ReactFeatures> reactFeaturesProvider2) {
    // Arguments are passed in exactly the constructor's order. Several parameters share a type,
    // such as the three SessionManager providers or the two FileManager providers, so a swap would
    // still compile but would put a value into the wrong class level's field.
    return new EntryDetailsActivity_MembersInjector(appProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, sessionProvider2, taskManagerProvider, fileManagerProvider, accountsProvider2, oAuthServiceProvider, reactFeaturesProvider, feedServiceProvider, formServiceProvider2, sessionProvider3, serviceProvider, feedAdapterFactoryProvider, eventDataAdapterFactoryProvider, participantsAdapterFactoryProvider, loadEntryAvatarTaskProvider, fileManagerProvider2, resourceProvider, reactFeaturesProvider2);
  }

  /**
   * Sets fields from the top of the hierarchy downward: AbstractTabsActivity, then
   * BaseTalsatraActivity, then AbstractLinkHandlingActivity, then EntryDetailsActivity. Providers
   * are queried one by one in this order, so a provider that throws leaves the fields of later
   * lines unset.
   */
  @Override
  public void injectMembers(EntryDetailsActivity instance) {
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
    // The AbstractLinkHandlingActivity level receives its own session, accounts, form service,
    // file manager, react features and feed service values from separate providers, even where
    // BaseTalsatraActivity or EntryDetailsActivity take the same type.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider2.get());
    // From here on the fields belong to EntryDetailsActivity and are set through this class's own
    // static methods.
    injectSession(instance, sessionProvider3.get());
    injectService(instance, serviceProvider.get());
    injectFeedAdapterFactory(instance, feedAdapterFactoryProvider.get());
    injectEventDataAdapterFactory(instance, eventDataAdapterFactoryProvider.get());
    injectParticipantsAdapterFactory(instance, participantsAdapterFactoryProvider.get());
    // Passes the Provider object, not a resolved value, matching
    // injectLoadEntryAvatarTaskProvider's Provider parameter.
    injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProvider);
    injectFileManager(instance, fileManagerProvider2.get());
    injectResource(instance, resourceProvider.get());
    injectReactFeatures(instance, reactFeaturesProvider2.get());
  }

  /**
   * The annotation names the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.EntryDetailsActivity.session")
  public static void injectSession(EntryDetailsActivity instance, SessionManager session) {
    // A plain field write from another class, so EntryDetailsActivity.session must be visible
    // within the com.talsatra.android.ui package, that is, not private.
    instance.session = session;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.EntryDetailsActivity.service")
  public static void injectService(EntryDetailsActivity instance, FeedService service) {
    instance.service = service;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.EntryDetailsActivity.feedAdapterFactory")
  public static void injectFeedAdapterFactory(EntryDetailsActivity instance, FeedAdapterFactory feedAdapterFactory) {
    instance.feedAdapterFactory = feedAdapterFactory;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.EntryDetailsActivity.eventDataAdapterFactory")
  public static void injectEventDataAdapterFactory(EntryDetailsActivity instance, EventDataAdapterFactory eventDataAdapterFactory) {
    instance.eventDataAdapterFactory = eventDataAdapterFactory;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.EntryDetailsActivity.participantsAdapterFactory")
  public static void injectParticipantsAdapterFactory(EntryDetailsActivity instance, ParticipantsAdapterFactory participantsAdapterFactory) {
    instance.participantsAdapterFactory = participantsAdapterFactory;
  }

  /**
   * Stores the Provider itself; each later get() on it is a separate request made by the activity.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.EntryDetailsActivity.loadEntryAvatarTaskProvider")
  public static void injectLoadEntryAvatarTaskProvider(EntryDetailsActivity instance, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    instance.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.EntryDetailsActivity.fileManager")
  public static void injectFileManager(EntryDetailsActivity instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  /**
   * Writes the activity's resource field with the Resources instance supplied by the caller.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.EntryDetailsActivity.resource")
  public static void injectResource(EntryDetailsActivity instance, Resources resource) {
    instance.resource = resource;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.EntryDetailsActivity.reactFeatures")
  public static void injectReactFeatures(EntryDetailsActivity instance, ReactFeatures reactFeatures) {
    // Last assignment made by injectMembers, so after it returns every one of the twenty-nine
    // values has been set.
    instance.reactFeatures = reactFeatures;
  }
}
