/*
 * Copies dependencies from javax.inject Providers into the fields of a TasksFeedListFragment, as a
 * Dagger MembersInjector. The constructor or create only stores the providers. Each call to
 * injectMembers resolves them and writes the fields in a fixed order: fields set through
 * OfflineAwareListFragment_MembersInjector first, then those set through
 * FeedListFragment_MembersInjector, then the fragment's own fields through the static inject
 * methods below. One provider exists per field rather than per type, so SessionManager,
 * ReactFeatures, AnalyticsService, AccountsProvider and NetworkChangeReceiver each arrive through
 * more than one provider.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Each provider field is final and feeds exactly one injected field, named by where injectMembers
 * uses it.
 */
public final class TasksFeedListFragment_MembersInjector implements MembersInjector<TasksFeedListFragment> {
  /**
   * Feeds the receiver field written through OfflineAwareListFragment_MembersInjector;
   * networkChangeReceiverProvider feeds this fragment's own networkChangeReceiver field.
   */
  private final Provider<NetworkChangeReceiver> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  /**
   * Second of three SessionManager providers: sessionProvider feeds the
   * OfflineAwareListFragment_MembersInjector write, this one the FeedListFragment_MembersInjector
   * write, and sessionProvider3 this fragment's own session field.
   */
  private final Provider<SessionManager> sessionProvider2;

  private final Provider<FeedService> feedServiceProvider;

  /**
   * Never resolved here; the provider itself is handed to the fragment, so the fragment decides
   * when to obtain helper instances.
   */
  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

  private final Provider<FeedAdapterFactory> feedAdapterFactoryProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<AccountDataDbProvider> accountDataDbProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<TaskManager> taskManagerProvider;

  /**
   * Feeds this fragment's own reactFeatures field, while reactFeaturesProvider feeds the
   * FeedListFragment_MembersInjector write.
   */
  private final Provider<ReactFeatures> reactFeaturesProvider2;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<SessionManager> sessionProvider3;

  private final Provider<Bus> busProvider;

  /**
   * Feeds this fragment's own analyticsService field; analyticsServiceProvider feeds the
   * FeedListFragment_MembersInjector write.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider2;

  /**
   * Feeds this fragment's accountProvider field; accountsProvider, with an s, feeds the
   * FeedListFragment_MembersInjector accounts write.
   */
  private final Provider<AccountsProvider> accountProvider;

  private final Provider<CacheControllerProvider> cacheControllerProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<FormService> formServiceProvider;

  /**
   * Only stores references and calls no get, so no dependency is resolved until injectMembers
   * runs.
   */
  public TasksFeedListFragment_MembersInjector(
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider,
      Provider<SessionManager> sessionProvider2,
      Provider<FeedService> feedServiceProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<FeedAdapterFactory> feedAdapterFactoryProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<AccountDataDbProvider> accountDataDbProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<ReactFeatures> reactFeaturesProvider2,
      Provider<IntentProvider> intentProvider,
      Provider<SessionManager> sessionProvider3,
      Provider<Bus> busProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<AccountsProvider> accountProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<FormService> formServiceProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.sessionProvider2 = sessionProvider2;
    this.feedServiceProvider = feedServiceProvider;
    this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
    this.feedAdapterFactoryProvider = feedAdapterFactoryProvider;
    this.accountsProvider = accountsProvider;
    this.accountDataDbProvider = accountDataDbProvider;
    this.reactFeaturesProvider = reactFeaturesProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.reactFeaturesProvider2 = reactFeaturesProvider2;
    this.intentProvider = intentProvider;
    this.sessionProvider3 = sessionProvider3;
    this.busProvider = busProvider;
    this.analyticsServiceProvider2 = analyticsServiceProvider2;
    this.accountProvider = accountProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.formServiceProvider = formServiceProvider;
  }

  /**
   * Arguments are positional and several share a type, so swapping, for example, two
   * SessionManager providers still compiles but wires each value into the other's field.
   */
  public static MembersInjector<TasksFeedListFragment> create(
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider,
      Provider<SessionManager> sessionProvider2,
      Provider<FeedService> feedServiceProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<FeedAdapterFactory> feedAdapterFactoryProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<AccountDataDbProvider> accountDataDbProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<TaskManager> taskManagerProvider,
      Provider<ReactFeatures> reactFeaturesProvider2,
      Provider<IntentProvider> intentProvider,
      Provider<SessionManager> sessionProvider3,
      Provider<Bus> busProvider,
      Provider<AnalyticsService> analyticsServiceProvider2,
      Provider<AccountsProvider> accountProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<FormService> formServiceProvider) {
    return new TasksFeedListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, sessionProvider2, feedServiceProvider, loadEntryAvatarTaskProvider, feedAdapterFactoryProvider, accountsProvider, accountDataDbProvider, reactFeaturesProvider, analyticsServiceProvider, taskManagerProvider, reactFeaturesProvider2, intentProvider, sessionProvider3, busProvider, analyticsServiceProvider2, accountProvider, cacheControllerProvider, networkChangeReceiverProvider, formServiceProvider);
  }

  /**
   * Every call resolves each provider again through get, so injecting the same fragment twice
   * overwrites all fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(TasksFeedListFragment instance) {
    // Receiver, session and lock go through OfflineAwareListFragment_MembersInjector's static
    // methods, so the field writes themselves are done by that class.
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    // A second SessionManager write, through FeedListFragment_MembersInjector and from a separate
    // provider from the one just before.
    FeedListFragment_MembersInjector.injectSession(instance, sessionProvider2.get());
    FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    // The only dependency passed as its Provider instead of a resolved value, matching
    // loadEntryAvatarTaskProvider's declared type.
    FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProvider);
    FeedListFragment_MembersInjector.injectFeedAdapterFactory(instance, feedAdapterFactoryProvider.get());
    FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
    FeedListFragment_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
    FeedListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    FeedListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    // From here on, the writes target fields declared on TasksFeedListFragment itself, through the
    // static methods of this class.
    injectTaskManager(instance, taskManagerProvider.get());
    injectReactFeatures(instance, reactFeaturesProvider2.get());
    injectIntentProvider(instance, intentProvider.get());
    // Third SessionManager write, this time to TasksFeedListFragment.session, from
    // sessionProvider3.
    injectSession(instance, sessionProvider3.get());
    injectBus(instance, busProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider2.get());
    injectAccountProvider(instance, accountProvider.get());
    injectCacheControllerProvider(instance, cacheControllerProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectFormService(instance, formServiceProvider.get());
  }

  /**
   * The annotation names the exact field written; each inject method is static and assigns its
   * field directly, so it can be called without an injector instance.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.TasksFeedListFragment.taskManager")
  public static void injectTaskManager(TasksFeedListFragment instance,
      TaskManager taskManager) {
    instance.taskManager = taskManager;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.TasksFeedListFragment.reactFeatures")
  public static void injectReactFeatures(TasksFeedListFragment instance,
      ReactFeatures reactFeatures) {
    instance.reactFeatures = reactFeatures;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.TasksFeedListFragment.intentProvider")
  public static void injectIntentProvider(TasksFeedListFragment instance,
      IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  /**
   * Writes only TasksFeedListFragment.session; the two earlier session writes go through the other
   * injectors' methods.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.TasksFeedListFragment.session")
  public static void injectSession(TasksFeedListFragment instance, SessionManager session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.TasksFeedListFragment.bus")
  public static void injectBus(TasksFeedListFragment instance, Bus bus) {
    instance.bus = bus;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.TasksFeedListFragment.analyticsService")
  public static void injectAnalyticsService(TasksFeedListFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.TasksFeedListFragment.accountProvider")
  public static void injectAccountProvider(TasksFeedListFragment instance,
      AccountsProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.TasksFeedListFragment.cacheControllerProvider")
  public static void injectCacheControllerProvider(TasksFeedListFragment instance,
      CacheControllerProvider cacheControllerProvider) {
    instance.cacheControllerProvider = cacheControllerProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.TasksFeedListFragment.networkChangeReceiver")
  public static void injectNetworkChangeReceiver(TasksFeedListFragment instance,
      NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.TasksFeedListFragment.formService")
  public static void injectFormService(TasksFeedListFragment instance, FormService formService) {
    instance.formService = formService;
  }
}
