/*
 * Fills every dependency field of a ReactRecordDetailsActivity from javax.inject Provider objects,
 * implementing Dagger's MembersInjector contract for that activity. The constructor, or the static
 * create factory, only stores twenty-four providers, one per injected field; nothing is resolved
 * until injectMembers runs. That method calls get() on each provider in a fixed order and writes
 * the result, first through the injectors of AbstractTabsActivity, BaseTalsatraActivity and
 * AbstractLinkHandlingActivity, then into this activity's own four fields through the static
 * inject methods at the end. Some types appear under more than one provider because fields with
 * the same name in different classes are set separately.
 */
package com.talsatra.android.ui;

import android.app.Application;
import android.content.res.Resources;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * One instance can inject any number of activities, since it keeps only providers and no
 * per-activity state; each injectMembers call asks every provider again, so whether two activities
 * share an object depends on how each binding is scoped.
 */
public final class ReactRecordDetailsActivity_MembersInjector implements MembersInjector<ReactRecordDetailsActivity> {
  /**
   * Each field is final and paired one-to-one with a constructor parameter of the same name. It is
   * read only in injectMembers, which fixes which inject call receives its value.
   */
  private final Provider<Application> appProvider;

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
   * A second SessionManager provider, kept apart from sessionProvider because it feeds a different
   * field. The two may yield the same object or different ones, depending on the binding.
   */
  private final Provider<SessionManager> linkSessionProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Feeds the accounts field of AbstractLinkHandlingActivity; accountsProvider and
   * reactAccountsProvider supply the other two AccountsProvider fields.
   */
  private final Provider<AccountsProvider> linkAccountsProvider;

  private final Provider<OAuthService> oAuthServiceProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FeedService> feedServiceProvider;

  /**
   * Feeds the formService field of AbstractLinkHandlingActivity, not the one set from
   * formServiceProvider.
   */
  private final Provider<FormService> linkFormServiceProvider;

  /**
   * The third AccountsProvider source, used only for the activity's own accountsProvider field.
   */
  private final Provider<AccountsProvider> reactAccountsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  /**
   * Feeds the activity's own analyticsService field, so the activity can hold an AnalyticsService
   * object that differs from the one in the BaseTalsatraActivity field.
   */
  private final Provider<AnalyticsService> reactAnalyticsServiceProvider;

  /**
   * Parameter order must match create and the field list exactly. Several parameters share a type,
   * such as three AccountsProvider and two SessionManager, so swapping two of them still compiles
   * but routes values into the wrong fields.
   */
  public ReactRecordDetailsActivity_MembersInjector(Provider<Application> appProvider,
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
      Provider<AccountsProvider> reactAccountsProvider, Provider<Resources> resourcesProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<AnalyticsService> reactAnalyticsServiceProvider) {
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
    this.reactAccountsProvider = reactAccountsProvider;
    this.resourcesProvider = resourcesProvider;
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    this.reactAnalyticsServiceProvider = reactAnalyticsServiceProvider;
  }

  /**
   * The static factory simply forwards all twenty-four providers, in the same order, to the
   * constructor; it adds no checks, so a null provider fails only later, when injectMembers calls
   * get() on it.
   */
  public static MembersInjector<ReactRecordDetailsActivity> create(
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
      Provider<AccountsProvider> reactAccountsProvider, Provider<Resources> resourcesProvider,
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<AnalyticsService> reactAnalyticsServiceProvider) {
    return new ReactRecordDetailsActivity_MembersInjector(appProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, linkSessionProvider, taskManagerProvider, fileManagerProvider, linkAccountsProvider, oAuthServiceProvider, reactFeaturesProvider, feedServiceProvider, linkFormServiceProvider, reactAccountsProvider, resourcesProvider, reactInstanceManagerProvider, reactAnalyticsServiceProvider);
  }

  /**
   * The calls run top to bottom, with the fields of the AbstractTabsActivity, BaseTalsatraActivity
   * and AbstractLinkHandlingActivity injectors before the activity's own. Each get() happens right
   * before its write, so a provider that throws leaves the earlier fields set and the later ones
   * untouched.
   */
  @Override
  public void injectMembers(ReactRecordDetailsActivity instance) {
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The eleven BaseTalsatraActivity calls write only fields declared in that class.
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
    // These calls target the field declared in AbstractLinkHandlingActivity. Fields of the same
    // name in BaseTalsatraActivity, such as session, accounts and formService, were set above from
    // separate providers and are not overwritten.
    AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, linkSessionProvider.get());
    // Order within this group only affects when each provider is asked; each call writes a
    // different field.
    AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, linkAccountsProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, linkFormServiceProvider.get());
    // The remaining four writes target fields declared on ReactRecordDetailsActivity itself and go
    // through the static methods below, which other injectors can also call directly.
    injectAccountsProvider(instance, reactAccountsProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
    injectAnalyticsService(instance, reactAnalyticsServiceProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible to this class in package
   * com.talsatra.android.ui. The annotation names the exact field written, which tells it apart
   * from the same-named accounts fields elsewhere. A null argument is stored as is, with no check.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.ReactRecordDetailsActivity.accountsProvider")
  public static void injectAccountsProvider(ReactRecordDetailsActivity instance,
      AccountsProvider accountsProvider) {
    instance.accountsProvider = accountsProvider;
  }

  /**
   * Same direct assignment pattern: the Resources object passed in replaces whatever the field
   * held, with no null check.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.ReactRecordDetailsActivity.resources")
  public static void injectResources(ReactRecordDetailsActivity instance, Resources resources) {
    instance.resources = resources;
  }

  /**
   * Stores the ReactInstanceManager from reactInstanceManagerProvider; as with the other writes, a
   * second injectMembers call on the same activity overwrites it with whatever the provider
   * returns then.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.ReactRecordDetailsActivity.reactInstanceManager")
  public static void injectReactInstanceManager(ReactRecordDetailsActivity instance,
      ReactInstanceManager reactInstanceManager) {
    instance.reactInstanceManager = reactInstanceManager;
  }

  /**
   * Writes ReactRecordDetailsActivity.analyticsService, distinct from the BaseTalsatraActivity field
   * set earlier from analyticsServiceProvider.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.ReactRecordDetailsActivity.analyticsService")
  public static void injectAnalyticsService(ReactRecordDetailsActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
