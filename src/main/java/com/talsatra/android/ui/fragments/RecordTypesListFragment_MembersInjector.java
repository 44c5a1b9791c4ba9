/*
 * Fills the injected fields of a RecordTypesListFragment from seven providers. injectMembers first
 * sets the fields inherited from the offline-aware list fragment and the tab list fragment through
 * their injectors. It then sets this class's own session, recordService and adapterFactory. Two
 * SessionManager providers are kept because the fragment's class and its offline-aware parent each
 * declare a session field, and each field gets its own provider.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.RecordService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.adapters.RecordTypesAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RecordTypesListFragment_MembersInjector implements MembersInjector<RecordTypesListFragment> {
  private final Provider<NetworkChangeReceiver> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

  /**
   * Feeds the session field declared in RecordTypesListFragment itself; sessionProvider feeds the
   * parent's field.
   */
  private final Provider<SessionManager> sessionProvider2;

  private final Provider<RecordService> recordServiceProvider;

  private final Provider<RecordTypesAdapterFactory> adapterFactoryProvider;

  /**
   * The argument order must match create and the order in which the fields are filled.
   */
  public RecordTypesListFragment_MembersInjector(
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<SessionManager> sessionProvider2,
      Provider<RecordService> recordServiceProvider,
      Provider<RecordTypesAdapterFactory> adapterFactoryProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
    this.sessionProvider2 = sessionProvider2;
    this.recordServiceProvider = recordServiceProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<RecordTypesListFragment> create(
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<SessionManager> sessionProvider2,
      Provider<RecordService> recordServiceProvider,
      Provider<RecordTypesAdapterFactory> adapterFactoryProvider) {
    return new RecordTypesListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, loadEntryAvatarTaskProvider, sessionProvider2, recordServiceProvider, adapterFactoryProvider);
  }

  @Override
  public void injectMembers(RecordTypesListFragment instance) {
    // The inherited fields are set first, through the parent classes' injectors.
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    // This fills the parent's session field, which is hidden by the subclass field of the same
    // name.
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    // The provider is handed over without calling get, so the fragment obtains helpers when it
    // needs them.
    TalsatraTabListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProvider);
    // A value from the second provider fills the session field of the subclass.
    injectSession(instance, sessionProvider2.get());
    injectRecordService(instance, recordServiceProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.RecordTypesListFragment.session")
  public static void injectSession(RecordTypesListFragment instance, SessionManager session) {
    // Assigns through the RecordTypesListFragment type, so it reaches the subclass field and not
    // the parent's.
    instance.session = session;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.RecordTypesListFragment.recordService")
  public static void injectRecordService(RecordTypesListFragment instance, RecordService recordService) {
    instance.recordService = recordService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.RecordTypesListFragment.adapterFactory")
  public static void injectAdapterFactory(RecordTypesListFragment instance, RecordTypesAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
