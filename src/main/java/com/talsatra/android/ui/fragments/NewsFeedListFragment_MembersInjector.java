/*
 * Dagger members injector for NewsFeedListFragment. It fills fields declared in its ancestor
 * classes by calling the static inject methods of OfflineAwareListFragment_MembersInjector and
 * FeedListFragment_MembersInjector. The injector of the most distant ancestor runs first. There
 * are two SessionManager providers because OfflineAwareListFragment and FeedListFragment each
 * declare their own session field. Every dependency is resolved with get() at injection time,
 * except the avatar helper. For that one, the Provider itself is handed over, so the fragment can
 * request instances later.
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

import javax.inject.Provider;

public final class NewsFeedListFragment_MembersInjector implements MembersInjector<NewsFeedListFragment> {
  /**
   * One final provider per injected value, set once in the constructor.
   */
  private final Provider<NetworkChangeReceiver> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  /**
   * Feeds FeedListFragment's session field, separate from the one that sessionProvider feeds.
   */
  private final Provider<SessionManager> sessionProvider2;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

  private final Provider<FeedAdapterFactory> feedAdapterFactoryProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<AccountDataDbProvider> accountDataDbProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * The parameters are positional, and their order must match the order used by create and the
   * fields.
   */
  public NewsFeedListFragment_MembersInjector(Provider<NetworkChangeReceiver> receiverProvider,
      Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider,
      Provider<SessionManager> sessionProvider2, Provider<FeedService> feedServiceProvider,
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

  public static MembersInjector<NewsFeedListFragment> create(
      Provider<NetworkChangeReceiver> receiverProvider, Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider, Provider<SessionManager> sessionProvider2,
      Provider<FeedService> feedServiceProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<FeedAdapterFactory> feedAdapterFactoryProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<AccountDataDbProvider> accountDataDbProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // Passes the arguments through in the same order as the constructor.
    return new NewsFeedListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, sessionProvider2, feedServiceProvider, loadEntryAvatarTaskProvider, feedAdapterFactoryProvider, accountsProvider, accountDataDbProvider, reactFeaturesProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(NewsFeedListFragment instance) {
    // Fields from the most distant ancestor are injected first.
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    // Each get() may return a separate instance from the one injected above, depending on how the
    // providers are scoped.
    FeedListFragment_MembersInjector.injectSession(instance, sessionProvider2.get());
    FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    // The provider is passed as-is instead of an instance, so the fragment decides when to obtain
    // avatar helpers.
    FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProvider);
    FeedListFragment_MembersInjector.injectFeedAdapterFactory(instance, feedAdapterFactoryProvider.get());
    FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
    FeedListFragment_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
    FeedListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    FeedListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
  }
}
