/*
 * Fills a TalsatraTabListFragment's injected fields from four providers. Three fields belong to
 * OfflineAwareListFragment and are set through that class's injector methods with one instance
 * each. The fragment's own avatar helper field receives the provider itself. An instance comes
 * from create or the constructor, then injectMembers is called once per fragment.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TalsatraTabListFragment_MembersInjector<ItemType> implements MembersInjector<TalsatraTabListFragment<ItemType>> {
  private final Provider<NetworkChangeReceiver> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

  public TalsatraTabListFragment_MembersInjector(Provider<NetworkChangeReceiver> receiverProvider,
      Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
  }

  public static <ItemType> MembersInjector<TalsatraTabListFragment<ItemType>> create(
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    return new TalsatraTabListFragment_MembersInjector<ItemType>(receiverProvider, sessionProvider, lockProvider, loadEntryAvatarTaskProvider);
  }

  @Override
  public void injectMembers(TalsatraTabListFragment<ItemType> instance) {
    // Each get() here supplies one value at injection time, so these three fields keep that value
    // unless something else reassigns them.
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    // The provider goes in without get(), so the fragment calls get() each time it updates
    // avatars, in onScrollStop and in loadItemsInList.
    injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProvider);
  }

  /**
   * Static, like the OfflineAwareListFragment_MembersInjector methods above, so it can be called
   * without an injector instance; the annotation names the field it writes.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.TalsatraTabListFragment.loadEntryAvatarTaskProvider")
  public static <ItemType> void injectLoadEntryAvatarTaskProvider(TalsatraTabListFragment<ItemType> instance, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    instance.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
  }
}
