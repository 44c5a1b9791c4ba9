/*
 * Fills the injectable fields of a DefaultNewsFeedListFragment from eleven stored providers. The
 * constructor or create only stores the providers. Each injectMembers call then resolves them and
 * hands each value to a static setter of either the OfflineAwareListFragment or the
 * FeedListFragment injector. That is three fields through the first and eight through the second.
 * The avatar helper provider is the one exception: it is passed through unresolved rather than as
 * a value.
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

/**
 * Dagger MembersInjector that has no state beyond the final provider references, so one instance
 * can inject any number of fragments.
 */
public final class DefaultNewsFeedListFragment_MembersInjector implements MembersInjector<DefaultNewsFeedListFragment> {
  private final Provider<NetworkChangeReceiver> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  /**
   * A second SessionManager provider, separate from sessionProvider, because the
   * OfflineAwareListFragment and FeedListFragment setters each take their own session and each is
   * fed from its own provider.
   */
  private final Provider<SessionManager> sessionProvider2;

  private final Provider<FeedService> feedServiceProvider;

  /**
   * The only provider handed to the fragment as a Provider rather than a resolved value, so the
   * fragment can call get() itself when it needs a helper.
   */
  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

  private final Provider<FeedAdapterFactory> feedAdapterFactoryProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<AccountDataDbProvider> accountDataDbProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Only stores references; no provider is called here, so nothing is resolved until injectMembers
   * runs.
   */
  public DefaultNewsFeedListFragment_MembersInjector(Provider<NetworkChangeReceiver> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<SessionManager> sessionProvider2, Provider<FeedService> feedServiceProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider, Provider<FeedAdapterFactory> feedAdapterFactoryProvider, Provider<AccountsProvider> accountsProvider, Provider<AccountDataDbProvider> accountDataDbProvider, Provider<ReactFeatures> reactFeaturesProvider, Provider<AnalyticsService> analyticsServiceProvider) {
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
   * Static factory with the same parameter order as the constructor. The two SessionManager
   * arguments share a type, so swapping them would still compile but would feed each session field
   * from the other's provider.
   */
  public static MembersInjector<DefaultNewsFeedListFragment> create(
      Provider<NetworkChangeReceiver> receiverProvider, Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider, Provider<SessionManager> sessionProvider2,
      Provider<FeedService> feedServiceProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<FeedAdapterFactory> feedAdapterFactoryProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<AccountDataDbProvider> accountDataDbProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new DefaultNewsFeedListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, sessionProvider2, feedServiceProvider, loadEntryAvatarTaskProvider, feedAdapterFactoryProvider, accountsProvider, accountDataDbProvider, reactFeaturesProvider, analyticsServiceProvider);
  }

  @Override
  public void injectMembers(DefaultNewsFeedListFragment instance) {
    // The three OfflineAwareListFragment setters run before the FeedListFragment ones, and each
    // get() here runs once per injectMembers call.
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    FeedListFragment_MembersInjector.injectSession(instance, sessionProvider2.get());
    FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    // Passes loadEntryAvatarTaskProvider itself, not loadEntryAvatarTaskProvider.get().
    FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProvider);
    FeedListFragment_MembersInjector.injectFeedAdapterFactory(instance, feedAdapterFactoryProvider.get());
    FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
    FeedListFragment_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
    FeedListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    FeedListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
  }
}
