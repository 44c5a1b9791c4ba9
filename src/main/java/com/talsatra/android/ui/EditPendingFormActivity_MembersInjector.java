/*
 * Sets every dependency field that EditPendingFormActivity and its ancestor activities need, using
 * 27 javax.inject Providers given when the injector is built. The static create factory or the
 * constructor stores the providers. Each injectMembers call then asks every provider for an object
 * and hands it to a static setter. Setters for inherited fields live on the ancestors' injector
 * classes, and setters for this activity's own fields are the static methods at the end. Nothing
 * is cached between calls: whether two calls receive the same object depends only on what each
 * provider's get() returns.
 */
package com.talsatra.android.ui;

import android.app.Application;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.database.SitesTaskRepository;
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

/**
 * Fills every injectable field of an EditPendingFormActivity, including those declared on
 * AbstractTabsActivity, BaseTalsatraActivity and AbstractLinkHandlingActivity. It holds Providers
 * rather than values, so each injectMembers call fetches its objects again from them.
 */
public final class EditPendingFormActivity_MembersInjector
    implements MembersInjector<EditPendingFormActivity> {
  /**
   * Feeds AbstractTabsActivity's app field, the only field written through that class's injector.
   */
  private final Provider<Application> appProvider;

  /**
   * This provider and the ones after it, up to configurationsProvider, feed BaseTalsatraActivity's
   * fields in the order injectMembers uses them.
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
   * Starts the group for AbstractLinkHandlingActivity, which runs through formServiceProvider2.
   * The types repeat ones above, but a separate provider lets this layer's field get a different
   * binding than BaseTalsatraActivity's field of the same type.
   */
  private final Provider<SessionManager> sessionProvider2;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AccountsProvider> accountsProvider2;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> formServiceProvider2;

  /**
   * Starts the group for EditPendingFormActivity's own fields, which runs to the end of the list.
   * The 2 and 3 suffixes only tell apart providers of the same type for different layers.
   */
  private final Provider<SessionManager> sessionProvider3;

  private final Provider<TaskManager> taskManagerProvider2;

  private final Provider<FileManager> fileManagerProvider2;

  private final Provider<AccountsProvider> accountsProvider3;

  private final Provider<Bus> busProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider2;

  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider;

  /**
   * The parameter order must match both create and the fields. Two same-typed providers passed in
   * swapped order, such as sessionProvider and sessionProvider2, still compile but fill the other
   * layer's field.
   */
  public EditPendingFormActivity_MembersInjector(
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
      Provider<TaskManager> taskManagerProvider2,
      Provider<FileManager> fileManagerProvider2,
      Provider<AccountsProvider> accountsProvider3,
      Provider<Bus> busProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider) {
    // The constructor only stores the providers and calls no get(). A null provider is kept as is
    // and fails with a NullPointerException only when injectMembers reaches its get() call.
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
    this.taskManagerProvider2 = taskManagerProvider2;
    this.fileManagerProvider2 = fileManagerProvider2;
    this.accountsProvider3 = accountsProvider3;
    this.busProvider = busProvider;
    this.analyticsServiceProvider2 = analyticsServiceProvider2;
    this.sitesTaskRepositoryProvider = sitesTaskRepositoryProvider;
  }

  /**
   * A static factory that takes the same 27 providers in the same order as the constructor. It
   * returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<EditPendingFormActivity> create(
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
      Provider<TaskManager> taskManagerProvider2,
      Provider<FileManager> fileManagerProvider2,
      Provider<AccountsProvider> accountsProvider3,
      Provider<Bus> busProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider) {
    // Every call builds a new injector. Two injectors made from the same providers behave the
    // same, since the injector holds no state beyond them.
    return new EditPendingFormActivity_MembersInjector(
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
        sessionProvider2,
        taskManagerProvider,
        fileManagerProvider,
        accountsProvider2,
        oAuthServiceProvider,
        reactFeaturesProvider,
        feedServiceProvider,
        formServiceProvider2,
        sessionProvider3,
        taskManagerProvider2,
        fileManagerProvider2,
        accountsProvider3,
        busProvider,
        analyticsServiceProvider2,
        sitesTaskRepositoryProvider);
  }

  /**
   * Fields are filled ancestor first: BaseTalsatraActivity's, then AbstractLinkHandlingActivity's,
   * and this class's own last. Each layer declares its own session and accounts fields, and some
   * layers also declare formService, taskManager, fileManager or analyticsService. Each such field
   * gets its own provider and its own get() call.
   */
  @Override
  public void injectMembers(EditPendingFormActivity instance) {
    // The first object is fetched and written before any BaseTalsatraActivity field. A provider
    // whose get() throws stops injection at that point, so fields earlier in this method are set
    // and later ones keep their prior values.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    // This writes BaseTalsatraActivity's accounts field. accountsProvider2 and accountsProvider3
    // later fill the same-named fields of the other two layers.
    BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
    BaseTalsatraActivity_MembersInjector.injectLock(instance, lockProvider.get());
    BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(
        instance, networkReceiverProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(
        instance, offlineBannerControllerProvider.get());
    // BaseTalsatraActivity's session comes from sessionProvider. The link-handling layer and this
    // class get theirs from sessionProvider2 and sessionProvider3.
    BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, intentProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAnalyticsService(
        instance, analyticsServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(
        instance, offlineFormTableFactoryProvider.get());
    // Last of the BaseTalsatraActivity fields. Twelve objects have been fetched up to here,
    // counting the app field.
    BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, configurationsProvider.get());
    // These write AbstractLinkHandlingActivity's own fields. They are separate from
    // BaseTalsatraActivity's session, accounts and formService even where the names match.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(
        instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(
        instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider2.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(
        instance, oAuthServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(
        instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(
        instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(
        instance, formServiceProvider2.get());
    // The unqualified calls from here on go to this class's own static setters below. They write
    // fields declared on EditPendingFormActivity itself, not the inherited ones filled above.
    injectSession(instance, sessionProvider3.get());
    injectTaskManager(instance, taskManagerProvider2.get());
    injectFileManager(instance, fileManagerProvider2.get());
    injectAccounts(instance, accountsProvider3.get());
    injectBus(instance, busProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider2.get());
    // When this line returns, all 27 fields across the four layers have been assigned once, for 27
    // get() calls in total.
    injectSitesTaskRepository(instance, sitesTaskRepositoryProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. Because the setter assigns
   * the field directly from this package, the field cannot be private.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.EditPendingFormActivity.session")
  public static void injectSession(EditPendingFormActivity instance, SessionManager session) {
    // A plain assignment with no null check, so a provider that returns null leaves the field
    // null.
    instance.session = session;
  }

  /**
   * Writes this class's own taskManager, separate from AbstractLinkHandlingActivity's, which takes
   * its value from taskManagerProvider.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.EditPendingFormActivity.taskManager")
  public static void injectTaskManager(
      EditPendingFormActivity instance, TaskManager taskManager) {
    // An existing value is overwritten, so a second injectMembers call replaces the first object
    // with whatever the provider now returns.
    instance.taskManager = taskManager;
  }

  /**
   * Writes this class's fileManager. AbstractLinkHandlingActivity's fileManager is filled
   * separately, from fileManagerProvider.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.EditPendingFormActivity.fileManager")
  public static void injectFileManager(
      EditPendingFormActivity instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  /**
   * This accounts field is the third one on the instance, after those of BaseTalsatraActivity and
   * AbstractLinkHandlingActivity. Each gets its own get() call.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.EditPendingFormActivity.accounts")
  public static void injectAccounts(EditPendingFormActivity instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  /**
   * The Otto event Bus is injected only at this layer. No ancestor setter in injectMembers
   * receives a Bus.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.EditPendingFormActivity.bus")
  public static void injectBus(EditPendingFormActivity instance, Bus bus) {
    // The field only holds the bus, and registering with it for events is left to the activity.
    instance.bus = bus;
  }

  /**
   * Writes this class's analyticsService. BaseTalsatraActivity's field of the same name was filled
   * earlier from analyticsServiceProvider.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.EditPendingFormActivity.analyticsService")
  public static void injectAnalyticsService(
      EditPendingFormActivity instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  /**
   * SitesTaskRepository is injected only into this class. It is the last field injectMembers
   * fills.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.EditPendingFormActivity.sitesTaskRepository")
  public static void injectSitesTaskRepository(
      EditPendingFormActivity instance, SitesTaskRepository sitesTaskRepository) {
    // Static so that code holding an EditPendingFormActivity can set this one field without
    // building a full injector.
    instance.sitesTaskRepository = sitesTaskRepository;
  }
}
