/*
 * Dagger members injector for ReportSearchListFragment that holds one provider per injected field.
 * injectMembers sets the OfflineAwareListFragment fields first, then the TalsatraListFragment
 * avatar provider, then this fragment's SearchService. Every dependency except the avatar helper
 * is resolved with get() during injection. The avatar helper is handed over as a Provider, so the
 * fragment resolves it each time it is used.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.SearchService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills ReportSearchListFragment's injected fields, including those inherited from
 * OfflineAwareListFragment and TalsatraListFragment.
 */
public final class ReportSearchListFragment_MembersInjector implements MembersInjector<ReportSearchListFragment> {
  private final Provider<NetworkChangeReceiver> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

  private final Provider<SearchService> searchServiceProvider;

  /**
   * Only keeps the providers; nothing is resolved until injectMembers runs.
   */
  public ReportSearchListFragment_MembersInjector(
      Provider<NetworkChangeReceiver> receiverProvider, Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<SearchService> searchServiceProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  public static MembersInjector<ReportSearchListFragment> create(
      Provider<NetworkChangeReceiver> receiverProvider, Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<SearchService> searchServiceProvider) {
    // Static factory with the same arguments as the constructor.
    return new ReportSearchListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, loadEntryAvatarTaskProvider, searchServiceProvider);
  }

  @Override
  public void injectMembers(ReportSearchListFragment instance) {
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    // The Provider itself is injected, so no helper is created here.
    TalsatraListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProvider);
    injectSearchService(instance, searchServiceProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ReportSearchListFragment.searchService")
  public static void injectSearchService(ReportSearchListFragment instance,
      SearchService searchService) {
    // Sets the package-private field directly, so this setter must stay in the fragment's package.
    instance.searchService = searchService;
  }
}
