/*
 * Fills the injected fields of a ReportsListFragment from eight providers, given through the
 * constructor or create. injectMembers first sets the three fields of the offline-aware list
 * fragment and the avatar helper provider of the tab list fragment through their injectors. It
 * then sets this class's sailService, adapterFactory, reactFeatures and intentProvider, one static
 * inject method each. Every value except the avatar helper is fetched from its provider at
 * injection time, and the avatar helper's provider is passed on as it is.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.ReactFeatures;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SailService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.adapters.ReportsAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReportsListFragment_MembersInjector implements MembersInjector<ReportsListFragment> {
  /**
   * The first four providers serve fields declared in parent classes; the last four serve fields
   * of ReportsListFragment.
   */
  private final Provider<NetworkChangeReceiver> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

  private final Provider<SailService> sailServiceProvider;

  private final Provider<ReportsAdapterFactory> adapterFactoryProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  /**
   * Holds a provider of IntentProvider, and its get result fills the fragment's intentProvider
   * field.
   */
  private final Provider<IntentProvider> intentProvider;

  /**
   * The argument order must match create, and the parent-class providers come first.
   */
  public ReportsListFragment_MembersInjector(
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<SailService> sailServiceProvider,
      Provider<ReportsAdapterFactory> adapterFactoryProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<IntentProvider> intentProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
    this.sailServiceProvider = sailServiceProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.reactFeaturesProvider = reactFeaturesProvider;
    this.intentProvider = intentProvider;
  }

  /**
   * Static factory that does the same as the constructor, returning the injector through its
   * interface type.
   */
  public static MembersInjector<ReportsListFragment> create(
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<SailService> sailServiceProvider,
      Provider<ReportsAdapterFactory> adapterFactoryProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<IntentProvider> intentProvider) {
    return new ReportsListFragment_MembersInjector(receiverProvider, sessionProvider, lockProvider, loadEntryAvatarTaskProvider, sailServiceProvider, adapterFactoryProvider, reactFeaturesProvider, intentProvider);
  }

  @Override
  public void injectMembers(ReportsListFragment instance) {
    // The inherited fields are set first, so the fragment's own fields come after them.
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    // The provider itself is stored in the fragment, which calls get whenever it needs a helper.
    TalsatraTabListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProvider);
    injectSailService(instance, sailServiceProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectReactFeatures(instance, reactFeaturesProvider.get());
    // Fills the fragment's IntentProvider, which the modern-UI path uses to launch a report.
    injectIntentProvider(instance, intentProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ReportsListFragment.sailService")
  public static void injectSailService(ReportsListFragment instance, SailService sailService) {
    // Each of these methods writes a package-visible field, and the annotation names the field it
    // fills.
    instance.sailService = sailService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ReportsListFragment.adapterFactory")
  public static void injectAdapterFactory(ReportsListFragment instance, ReportsAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ReportsListFragment.reactFeatures")
  public static void injectReactFeatures(ReportsListFragment instance, ReactFeatures reactFeatures) {
    instance.reactFeatures = reactFeatures;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ReportsListFragment.intentProvider")
  public static void injectIntentProvider(ReportsListFragment instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }
}
