/*
 * Dagger members injector for RelatedActionsListFragment that keeps one provider per injected
 * field. injectMembers sets them from the top of the class chain down: the
 * OfflineAwareListFragment fields, then the TalsatraListFragment avatar provider, then this
 * fragment's service and adapter factory. Each is resolved with get() at injection time, except
 * the avatar helper, which is passed on as a Provider so the fragment resolves it each time it is
 * used. Subclass injectors can call the public static inject methods to reuse these steps.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.RecordService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.adapters.ActionsAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills injected fields declared at three levels: OfflineAwareListFragment, TalsatraListFragment and
 * RelatedActionsListFragment.
 */
public final class RelatedActionsListFragment_MembersInjector implements MembersInjector<RelatedActionsListFragment> {
  private final Provider<NetworkChangeReceiver> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

  private final Provider<RecordService> recordServiceProvider;

  private final Provider<ActionsAdapterFactory> adapterFactoryProvider;

  /**
   * Keeps the providers unresolved; nothing is created until injectMembers runs.
   */
  public RelatedActionsListFragment_MembersInjector(
      Provider<NetworkChangeReceiver> receiverProvider, Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<RecordService> recordServiceProvider,
      Provider<ActionsAdapterFactory> adapterFactoryProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
    this.recordServiceProvider = recordServiceProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  public static MembersInjector<RelatedActionsListFragment> create(
      Provider<NetworkChangeReceiver> receiverProvider, Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<RecordService> recordServiceProvider,
      Provider<ActionsAdapterFactory> adapterFactoryProvider) {
    // Static factory with the same arguments as the constructor.
    return new RelatedActionsListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, loadEntryAvatarTaskProvider, recordServiceProvider, adapterFactoryProvider);
  }

  @Override
  public void injectMembers(RelatedActionsListFragment instance) {
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    // The Provider itself is injected, not an instance, so no helper is created at injection time.
    TalsatraListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProvider);
    // Each injectMembers call asks the provider again, so a new fragment gets whatever the
    // binding's scope returns.
    injectRecordService(instance, recordServiceProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.RelatedActionsListFragment.recordService")
  public static void injectRecordService(RelatedActionsListFragment instance,
      RecordService recordService) {
    // The fields are package-private, so this setter must stay in the fragment's package.
    instance.recordService = recordService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.RelatedActionsListFragment.adapterFactory")
  public static void injectAdapterFactory(RelatedActionsListFragment instance,
      ActionsAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
