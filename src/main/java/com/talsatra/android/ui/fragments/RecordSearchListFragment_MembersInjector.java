/*
 * Fills the injected fields of a RecordSearchListFragment from five providers, given either
 * through the constructor or through create. injectMembers first sets the three fields inherited
 * from the offline-aware list fragment, then the records-list avatar helper, and then
 * searchService. It does each step by calling the matching static inject method of the injector
 * that owns that field. Every value except the avatar helper is fetched from its provider at
 * injection time, so the fragment holds the instances current at that moment.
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

public final class RecordSearchListFragment_MembersInjector implements MembersInjector<RecordSearchListFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches fresh values from
   * them.
   */
  private final Provider<NetworkChangeReceiver> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

  private final Provider<SearchService> searchServiceProvider;

  public RecordSearchListFragment_MembersInjector(
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<SearchService> searchServiceProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  /**
   * Static factory that does the same as calling the constructor, returning the injector through
   * its interface type.
   */
  public static MembersInjector<RecordSearchListFragment> create(
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<SearchService> searchServiceProvider) {
    return new RecordSearchListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, loadEntryAvatarTaskProvider, searchServiceProvider);
  }

  @Override
  public void injectMembers(RecordSearchListFragment instance) {
    // The inherited fields are set through the parent classes' injectors, so the order goes from
    // the base class to this class.
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    // Hands over the provider itself instead of a value, so the fragment decides when to call get
    // on it.
    RecordsListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProvider);
    // searchService is set last, after all inherited fields are in place.
    injectSearchService(instance, searchServiceProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.RecordSearchListFragment.searchService")
  public static void injectSearchService(RecordSearchListFragment instance, SearchService searchService) {
    // Writes the package-visible field directly; the annotation names the field this method fills.
    instance.searchService = searchService;
  }
}
