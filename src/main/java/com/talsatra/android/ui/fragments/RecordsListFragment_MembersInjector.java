/*
 * Dagger members injector that fills the injected fields of RecordsListFragment: three declared on
 * OfflineAwareListFragment and the avatar helper provider declared on RecordsListFragment itself.
 * The first three are resolved with get() once per injectMembers call. The avatar helper is stored
 * as a Provider, and the fragment calls get() each time it reloads avatars.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RecordsListFragment_MembersInjector implements MembersInjector<RecordsListFragment> {
  private final Provider<NetworkChangeReceiver> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

  public RecordsListFragment_MembersInjector(Provider<NetworkChangeReceiver> receiverProvider,
      Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
  }

  public static MembersInjector<RecordsListFragment> create(
      Provider<NetworkChangeReceiver> receiverProvider, Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    // Static factory that keeps the four providers for later injectMembers calls.
    return new RecordsListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, loadEntryAvatarTaskProvider);
  }

  @Override
  public void injectMembers(RecordsListFragment instance) {
    // Fields declared higher in the class chain are set through that class's static helpers.
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProvider);
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.RecordsListFragment.loadEntryAvatarTaskProvider")
  public static void injectLoadEntryAvatarTaskProvider(RecordsListFragment instance,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider) {
    // The field is package-private, so only code in this package can set it directly.
    instance.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
  }
}
