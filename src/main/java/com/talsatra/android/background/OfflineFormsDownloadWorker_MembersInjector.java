/*
 * Fills the two injected fields of an OfflineFormsDownloadWorker, its forms repository and its
 * network change receiver, on a worker that already exists. injectMembers takes one value from
 * each provider and hands it to the static setter for that field. The static setters can also be
 * called directly with values already in hand.
 */
package com.talsatra.android.background;

import com.talsatra.android.database.FormsRepository;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OfflineFormsDownloadWorker_MembersInjector implements MembersInjector<OfflineFormsDownloadWorker> {
  private final Provider<FormsRepository> formsRepositoryProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  public OfflineFormsDownloadWorker_MembersInjector(
      Provider<FormsRepository> formsRepositoryProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    this.formsRepositoryProvider = formsRepositoryProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
  }

  public static MembersInjector<OfflineFormsDownloadWorker> create(
      Provider<FormsRepository> formsRepositoryProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    return new OfflineFormsDownloadWorker_MembersInjector(formsRepositoryProvider, networkChangeReceiverProvider);
  }

  @Override
  public void injectMembers(OfflineFormsDownloadWorker instance) {
    // The repository is set before the receiver. Both providers are asked again on every call, so
    // injecting the same worker twice can replace both fields.
    injectFormsRepository(instance, formsRepositoryProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
  }

  /**
   * The annotation records, fully qualified, which field this method writes.
   */
  @InjectedFieldSignature("com.talsatra.android.background.OfflineFormsDownloadWorker.formsRepository")
  public static void injectFormsRepository(OfflineFormsDownloadWorker instance, FormsRepository formsRepository) {
    // This is a direct field write from another class, so the worker's field cannot be private.
    instance.formsRepository = formsRepository;
  }

  @InjectedFieldSignature("com.talsatra.android.background.OfflineFormsDownloadWorker.networkChangeReceiver")
  public static void injectNetworkChangeReceiver(OfflineFormsDownloadWorker instance, NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }
}
