/*
 * Dagger members injector for OfflineAwareListFragment. injectMembers takes one value from each of
 * its three providers and writes the network receiver, the session and the lock into the
 * fragment's fields, in that order. The static inject methods are also called directly by subclass
 * injectors such as NewsFeedListFragment_MembersInjector to fill these same fields.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.ActivityLock;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OfflineAwareListFragment_MembersInjector implements MembersInjector<OfflineAwareListFragment> {
  private final Provider<NetworkChangeReceiver> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  public OfflineAwareListFragment_MembersInjector(
      Provider<NetworkChangeReceiver> receiverProvider, Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
  }

  public static MembersInjector<OfflineAwareListFragment> create(
      Provider<NetworkChangeReceiver> receiverProvider, Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider) {
    return new OfflineAwareListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider);
  }

  @Override
  public void injectMembers(OfflineAwareListFragment instance) {
    // Calls get() on each provider on every injection.
    injectReceiver(instance, receiverProvider.get());
    injectSession(instance, sessionProvider.get());
    injectLock(instance, lockProvider.get());
  }

  /**
   * The annotation records the target field. The assignment needs the field to be visible from
   * this package.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.OfflineAwareListFragment.receiver")
  public static void injectReceiver(OfflineAwareListFragment instance,
      NetworkChangeReceiver receiver) {
    instance.receiver = receiver;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.OfflineAwareListFragment.session")
  public static void injectSession(OfflineAwareListFragment instance, SessionManager session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.OfflineAwareListFragment.lock")
  public static void injectLock(OfflineAwareListFragment instance, ActivityLock lock) {
    instance.lock = lock;
  }
}
