/*
 * Sets the injected fields of a PendingFormsListFragment from Dagger providers. The constructor or
 * create stores one Provider per dependency. injectMembers then sets the three fields handled by
 * OfflineAwareListFragment's injector, then the avatar helper for TalsatraListFragment, and last
 * this class's five fields through the static inject methods. Each static method writes one field
 * and can be called alone.
 */
package com.talsatra.android.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.adapters.ActionsAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PendingFormsListFragment_MembersInjector implements MembersInjector<PendingFormsListFragment> {
  private final Provider<NetworkChangeReceiver> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  /**
   * Unlike the other providers, this one is handed to the fragment as is rather than resolved, so
   * the fragment can ask it for helpers later.
   */
  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

  private final Provider<Bus> busProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActionsAdapterFactory> adapterFactoryProvider;

  private final Provider<AccountDataDbProvider> accountDataProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public PendingFormsListFragment_MembersInjector(Provider<NetworkChangeReceiver> receiverProvider, Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider, Provider<Bus> busProvider, Provider<AccountsProvider> accountsProvider, Provider<ActionsAdapterFactory> adapterFactoryProvider, Provider<AccountDataDbProvider> accountDataProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
    this.busProvider = busProvider;
    this.accountsProvider = accountsProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.accountDataProvider = accountDataProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PendingFormsListFragment> create(
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider, Provider<Bus> busProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<ActionsAdapterFactory> adapterFactoryProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PendingFormsListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, loadEntryAvatarTaskProvider, busProvider, accountsProvider, adapterFactoryProvider, accountDataProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PendingFormsListFragment instance) {
    // The fields of the parent classes are set first, through their own injectors, and this
    // class's fields come last.
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    TalsatraListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProvider);
    // Each get() runs once per injection, so whether fragments share an instance depends on how
    // each provider is scoped.
    injectBus(instance, busProvider.get());
    injectAccounts(instance, accountsProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectAccountDataProvider(instance, accountDataProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the field this method writes. The method assigns that field directly, so
   * the field must stay visible to this package.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.PendingFormsListFragment.bus")
  public static void injectBus(PendingFormsListFragment instance, Bus bus) {
    instance.bus = bus;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.PendingFormsListFragment.accounts")
  public static void injectAccounts(PendingFormsListFragment instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  /**
   * Like injectBus, this sets a single field and needs none of the other providers.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.PendingFormsListFragment.adapterFactory")
  public static void injectAdapterFactory(PendingFormsListFragment instance,
      ActionsAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.PendingFormsListFragment.accountDataProvider")
  public static void injectAccountDataProvider(PendingFormsListFragment instance,
      AccountDataDbProvider accountDataProvider) {
    instance.accountDataProvider = accountDataProvider;
  }

  /**
   * onActivityCreated uses this factory to obtain the view model, so it must be in place before
   * that callback runs.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.PendingFormsListFragment.viewModelFactory")
  public static void injectViewModelFactory(PendingFormsListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
