/*
 * Fills the injected fields of a FeedListFragment from a fixed set of Dagger providers. The
 * constructor, or create, stores one provider per field. injectMembers then resolves them and
 * writes the results into the instance, first the three OfflineAwareListFragment fields through
 * that class's injector, then the fragment's own fields through the static methods here. Each
 * static method assigns exactly one field and is public, so subclass injectors can reuse it for
 * inherited fields. Every injectMembers call asks each instance provider for a value again, so
 * what the fragment receives depends on how those providers are scoped.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Each field it writes is assigned directly rather than through a setter, so none of those fields
 * can be private to FeedListFragment.
 */
public final class FeedListFragment_MembersInjector implements MembersInjector<FeedListFragment> {
  private final Provider<NetworkChangeReceiver> receiverProvider;
  /**
   * Supplies the session field written by OfflineAwareListFragment_MembersInjector.injectSession.
   */
  private final Provider<SessionManager> sessionProvider;
  private final Provider<ActivityLock> lockProvider;
  /**
   * Separate SessionManager provider for the field that the annotation on injectSession below
   * names as FeedListFragment.session.
   */
  private final Provider<SessionManager> sessionProvider2;
  private final Provider<FeedService> feedServiceProvider;
  /**
   * Kept and handed on as a Provider rather than resolved into one instance.
   */
  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;
  private final Provider<FeedAdapterFactory> feedAdapterFactoryProvider;
  private final Provider<AccountsProvider> accountsProvider;
  private final Provider<AccountDataDbProvider> accountDataDbProvider;
  private final Provider<ReactFeatures> reactFeaturesProvider;
  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * The parameter order matches the field order and must match the order callers of create use.
   */
  public FeedListFragment_MembersInjector(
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
      Provider<AnalyticsService> analyticsServiceProvider) {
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
  }

  /**
   * Static factory that only forwards to the constructor; it injects nothing itself.
   */
  public static MembersInjector<FeedListFragment> create(Provider<NetworkChangeReceiver> receiverProvider,
      Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider,
      Provider<SessionManager> sessionProvider2,
      Provider<FeedService> feedServiceProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<FeedAdapterFactory> feedAdapterFactoryProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<AccountDataDbProvider> accountDataDbProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new FeedListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, sessionProvider2, feedServiceProvider, loadEntryAvatarTaskProvider, feedAdapterFactoryProvider, accountsProvider, accountDataDbProvider, reactFeaturesProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(FeedListFragment instance) {
    // Base-class fields are written first, so for the doubled session field the FeedListFragment
    // one is set after the base one.
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    injectSession(instance, sessionProvider2.get());
    injectFeedService(instance, feedServiceProvider.get());
    // The provider itself is handed over, unlike every other argument here, so resolving a
    // LoadListAvatarsHelper is left to whatever later calls get on it.
    injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProvider);
    injectFeedAdapterFactory(instance, feedAdapterFactoryProvider.get());
    injectAccounts(instance, accountsProvider.get());
    injectAccountDataDbProvider(instance, accountDataDbProvider.get());
    injectReactFeatures(instance, reactFeaturesProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * The annotation records which field this method writes; there is no null check, so a null
   * argument is stored as is.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.FeedListFragment.session")
  public static void injectSession(FeedListFragment instance, SessionManager session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.FeedListFragment.feedService")
  public static void injectFeedService(FeedListFragment instance, FeedService feedService) {
    instance.feedService = feedService;
  }

  /**
   * Takes the Provider type because the target field holds a Provider rather than a
   * LoadListAvatarsHelper.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.FeedListFragment.loadEntryAvatarTaskProvider")
  public static void injectLoadEntryAvatarTaskProvider(FeedListFragment instance,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    instance.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.FeedListFragment.feedAdapterFactory")
  public static void injectFeedAdapterFactory(FeedListFragment instance,
      FeedAdapterFactory feedAdapterFactory) {
    instance.feedAdapterFactory = feedAdapterFactory;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.FeedListFragment.accounts")
  public static void injectAccounts(FeedListFragment instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.FeedListFragment.accountDataDbProvider")
  public static void injectAccountDataDbProvider(FeedListFragment instance,
      AccountDataDbProvider accountDataDbProvider) {
    instance.accountDataDbProvider = accountDataDbProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.FeedListFragment.reactFeatures")
  public static void injectReactFeatures(FeedListFragment instance, ReactFeatures reactFeatures) {
    instance.reactFeatures = reactFeatures;
  }

  /**
   * Last field set by injectMembers; each of these methods only assigns, so none depends on
   * another having run.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.FeedListFragment.analyticsService")
  public static void injectAnalyticsService(FeedListFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
