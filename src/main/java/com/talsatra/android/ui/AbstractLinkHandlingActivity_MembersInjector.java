/*
 * Sets the injected fields of an AbstractLinkHandlingActivity, including those its supertypes
 * declare. The constructor and create only store twenty providers. injectMembers reads each
 * provider once per call and assigns the result: first the app field through
 * AbstractTabsActivity_MembersInjector, then eleven fields through
 * BaseTalsatraActivity_MembersInjector, and last this class's own eight fields through the static
 * helpers below. SessionManager, AccountsProvider and FormService each have two providers because
 * they are set twice: once through the base activity's injector and once into this class's own
 * field of the same name.
 */
package com.talsatra.android.ui;

import android.app.Application;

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
import com.talsatra.android.widget.OfflineBannerController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AbstractLinkHandlingActivity_MembersInjector implements MembersInjector<AbstractLinkHandlingActivity> {
  /**
   * Feeds the app field set through AbstractTabsActivity_MembersInjector, the first assignment in
   * injectMembers.
   */
  private final Provider<Application> appProvider;

  /**
   * The first of two AccountsProvider providers. This one goes to the base activity's accounts
   * injection, while accountsProvider2 goes to this class's own field.
   */
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  /**
   * Used for the base activity's form service; formServiceProvider2 fills this class's formService
   * field.
   */
  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  /**
   * Typed as the abstract NetworkChangeReceiver, so whichever concrete receiver is bound to that
   * type is what the base activity gets.
   */
  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  /**
   * Used for the base activity's session injection; sessionProvider2 supplies this class's own
   * session field.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  private final Provider<SessionManager> sessionProvider2;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<AccountsProvider> accountsProvider2;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> formServiceProvider2;

  /**
   * Stores the providers without calling them, so building the injector creates no dependency.
   * Values are requested only inside injectMembers.
   */
  public AbstractLinkHandlingActivity_MembersInjector(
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
      Provider<FormService> formServiceProvider2) {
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
  }

  /**
   * Returned as MembersInjector, so callers depend only on injectMembers. Argument order must
   * match the constructor: several parameters share a type, and swapping two of them would still
   * compile.
   */
  public static MembersInjector<AbstractLinkHandlingActivity> create(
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
      Provider<FormService> formServiceProvider2) {
    return new AbstractLinkHandlingActivity_MembersInjector(appProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, sessionProvider2, taskManagerProvider, fileManagerProvider, accountsProvider2, oAuthServiceProvider, reactFeaturesProvider, feedServiceProvider, formServiceProvider2);
  }

  /**
   * Every provider is queried on each call, so two injected activities may get the same or
   * different objects, depending on each provider.
   */
  @Override
  public void injectMembers(AbstractLinkHandlingActivity instance) {
    // Calls the public static helpers of other injectors so that the supertypes' fields are set
    // with this injector's own providers.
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
    // From here on only this class's fields are set. The session, accounts and formService set
    // here are the ones named in the InjectedFieldSignature values below, separate from the
    // assignments made above through BaseTalsatraActivity_MembersInjector.
    injectSession(instance, sessionProvider2.get());
    injectTaskManager(instance, taskManagerProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectAccounts(instance, accountsProvider2.get());
    injectOAuthService(instance, oAuthServiceProvider.get());
    injectReactFeatures(instance, reactFeaturesProvider.get());
    injectFeedService(instance, feedServiceProvider.get());
    injectFormService(instance, formServiceProvider2.get());
  }

  /**
   * The annotation names the field this helper writes and must stay in step with that field's
   * actual class and name.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.AbstractLinkHandlingActivity.session")
  public static void injectSession(AbstractLinkHandlingActivity instance, SessionManager session) {
    // Assigned directly from another class, so the field cannot be private. The value is stored as
    // given, null included.
    instance.session = session;
  }

  /**
   * Each helper is a single unchecked assignment and can be called on its own, outside
   * injectMembers, to set just this one field.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.AbstractLinkHandlingActivity.taskManager")
  public static void injectTaskManager(AbstractLinkHandlingActivity instance, TaskManager taskManager) {
    instance.taskManager = taskManager;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.AbstractLinkHandlingActivity.fileManager")
  public static void injectFileManager(AbstractLinkHandlingActivity instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  /**
   * Writes the accounts field that the annotation places on AbstractLinkHandlingActivity itself;
   * injectMembers feeds it from accountsProvider2.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.AbstractLinkHandlingActivity.accounts")
  public static void injectAccounts(AbstractLinkHandlingActivity instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  /**
   * Like the other helpers, it writes the value with no null check.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.AbstractLinkHandlingActivity.oAuthService")
  public static void injectOAuthService(AbstractLinkHandlingActivity instance, OAuthService oAuthService) {
    instance.oAuthService = oAuthService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.AbstractLinkHandlingActivity.reactFeatures")
  public static void injectReactFeatures(AbstractLinkHandlingActivity instance, ReactFeatures reactFeatures) {
    instance.reactFeatures = reactFeatures;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.AbstractLinkHandlingActivity.feedService")
  public static void injectFeedService(AbstractLinkHandlingActivity instance, FeedService feedService) {
    instance.feedService = feedService;
  }

  /**
   * Fed from formServiceProvider2; the formServiceProvider value goes to the base activity's
   * injection instead.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.AbstractLinkHandlingActivity.formService")
  public static void injectFormService(AbstractLinkHandlingActivity instance, FormService formService) {
    instance.formService = formService;
  }
}
