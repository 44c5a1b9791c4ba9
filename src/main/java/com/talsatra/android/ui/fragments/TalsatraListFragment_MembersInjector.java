/*
 * Fills the injected fields of a TalsatraListFragment with Dagger, including those declared on its
 * OfflineAwareListFragment superclass. injectMembers resolves the receiver, session and lock
 * providers and passes their values to the superclass injector's static setters, then stores the
 * avatar-helper provider itself on the fragment. The fragment calls get on that stored provider
 * each time it needs a helper, such as on scroll stop or after loading items.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The type parameter only carries the fragment's item type through; the injection steps do not
 * depend on it.
 */
public final class TalsatraListFragment_MembersInjector<ItemType> implements MembersInjector<TalsatraListFragment<ItemType>> {
  private final Provider<NetworkChangeReceiver> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

  public TalsatraListFragment_MembersInjector(
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
  }

  public static <ItemType> MembersInjector<TalsatraListFragment<ItemType>> create(
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    return new TalsatraListFragment_MembersInjector<ItemType>(receiverProvider, sessionProvider, lockProvider, loadEntryAvatarTaskProvider);
  }

  @Override
  public void injectMembers(TalsatraListFragment<ItemType> instance) {
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    // Unlike the three lines above, the provider is passed without calling get, because the field
    // is declared as Provider<LoadListAvatarsHelper> and is resolved later, for example after each
    // list load.
    injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProvider);
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.TalsatraListFragment.loadEntryAvatarTaskProvider")
  public static <ItemType> void injectLoadEntryAvatarTaskProvider(
      TalsatraListFragment<ItemType> instance, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    instance.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
  }
}
