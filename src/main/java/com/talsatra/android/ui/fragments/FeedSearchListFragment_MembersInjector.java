/*
 * Fills the injected fields of a FeedSearchListFragment, which extends a chain reaching
 * FeedListFragment and OfflineAwareListFragment. injectMembers writes the OfflineAwareListFragment
 * fields through that class's injector. It then writes the FeedListFragment fields through the
 * static methods of FeedListFragment_MembersInjector, and last the one field this class adds,
 * searchService. The constructor and create take one provider per field in that same order: the
 * parent injector's list with the search provider appended.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SearchService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Its only own assignment is searchService; every inherited field is written by the injector of
 * the class that declares it.
 */
public final class FeedSearchListFragment_MembersInjector implements MembersInjector<FeedSearchListFragment> {
  private final Provider<NetworkChangeReceiver> receiverProvider;
  /**
   * Feeds the session field written through OfflineAwareListFragment_MembersInjector, while
   * sessionProvider2 feeds the one written through FeedListFragment_MembersInjector.
   */
  private final Provider<SessionManager> sessionProvider;
  private final Provider<ActivityLock> lockProvider;
  private final Provider<SessionManager> sessionProvider2;
  private final Provider<FeedService> feedServiceProvider;
  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;
  private final Provider<FeedAdapterFactory> feedAdapterFactoryProvider;
  private final Provider<AccountsProvider> accountsProvider;
  private final Provider<AccountDataDbProvider> accountDataDbProvider;
  private final Provider<ReactFeatures> reactFeaturesProvider;
  private final Provider<AnalyticsService> analyticsServiceProvider;
  /**
   * Appended after every provider the parent injector already takes.
   */
  private final Provider<SearchService> searchServiceProvider;

  public FeedSearchListFragment_MembersInjector(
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
      Provider<SearchService> searchServiceProvider) {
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
    this.searchServiceProvider = searchServiceProvider;
  }

  /**
   * Forwards to the constructor. Arguments are matched by position, and sessionProvider and
   * sessionProvider2 share a type, so swapping them would still compile.
   */
  public static MembersInjector<FeedSearchListFragment> create(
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
      Provider<SearchService> searchServiceProvider) {
    return new FeedSearchListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, sessionProvider2, feedServiceProvider, loadEntryAvatarTaskProvider, feedAdapterFactoryProvider, accountsProvider, accountDataDbProvider, reactFeaturesProvider, analyticsServiceProvider, searchServiceProvider);
  }

  @Override
  public void injectMembers(FeedSearchListFragment instance) {
    // Fields are written from the top of the class hierarchy down: OfflineAwareListFragment, then
    // FeedListFragment, then this class.
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    FeedListFragment_MembersInjector.injectSession(instance, sessionProvider2.get());
    FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    // Passed as a Provider, not resolved, matching the Provider-typed field on FeedListFragment.
    FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProvider);
    FeedListFragment_MembersInjector.injectFeedAdapterFactory(instance, feedAdapterFactoryProvider.get());
    FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
    FeedListFragment_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
    FeedListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
    FeedListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    // Written last, so searchService is set only after all inherited fields are in place.
    injectSearchService(instance, searchServiceProvider.get());
  }

  /**
   * Assigns directly with no null check; the field therefore cannot be private in
   * FeedSearchListFragment.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.FeedSearchListFragment.searchService")
  public static void injectSearchService(FeedSearchListFragment instance,
      SearchService searchService) {
    instance.searchService = searchService;
  }
}
