/*
 * Sets the dependencies of an ActionsListFragment from Dagger providers. The providers are held
 * from construction onward. injectMembers first fills the fields declared by the base fragments
 * through their own injectors, then this fragment's own fields through the static inject methods.
 * There are two SessionManager providers because that type is set once on the
 * OfflineAwareListFragment base and once on ActionsListFragment's own session field.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.FormsRepository;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.adapters.ActionsAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector so a component can fill in a fragment instance it did not
 * construct itself.
 */
public final class ActionsListFragment_MembersInjector implements MembersInjector<ActionsListFragment> {
  /**
   * The providers are called in injectMembers, not in the constructor, so each injection gets
   * whatever a provider yields at that moment.
   */
  private final Provider<NetworkChangeReceiver> receiverProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<SessionManager> sessionProvider2;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<ActionsAdapterFactory> adapterFactoryProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<FormsRepository> formsRepositoryProvider;

  /**
   * The argument order must match create and the fields. Swapping two arguments of the same type,
   * such as the two SessionManager providers, would still compile but would set the wrong field.
   */
  public ActionsListFragment_MembersInjector(Provider<NetworkChangeReceiver> receiverProvider,
      Provider<SessionManager> sessionProvider, Provider<ActivityLock> lockProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<TalsatraPreferences> preferencesProvider, Provider<SessionManager> sessionProvider2,
      Provider<FeedService> feedServiceProvider, Provider<FormService> formServiceProvider,
      Provider<ActionsAdapterFactory> adapterFactoryProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FormsRepository> formsRepositoryProvider) {
    this.receiverProvider = receiverProvider;
    this.sessionProvider = sessionProvider;
    this.lockProvider = lockProvider;
    this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider2 = sessionProvider2;
    this.feedServiceProvider = feedServiceProvider;
    this.formServiceProvider = formServiceProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.reactFeaturesProvider = reactFeaturesProvider;
    this.formsRepositoryProvider = formsRepositoryProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<ActionsListFragment> create(
      Provider<NetworkChangeReceiver> receiverProvider, Provider<SessionManager> sessionProvider,
      Provider<ActivityLock> lockProvider,
      Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider,
      Provider<TalsatraPreferences> preferencesProvider, Provider<SessionManager> sessionProvider2,
      Provider<FeedService> feedServiceProvider, Provider<FormService> formServiceProvider,
      Provider<ActionsAdapterFactory> adapterFactoryProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<FormsRepository> formsRepositoryProvider) {
    return new ActionsListFragment_MembersInjector(receiverProvider, sessionProvider, 
        lockProvider, loadEntryAvatarTaskProvider, preferencesProvider, sessionProvider2, 
        feedServiceProvider, formServiceProvider, adapterFactoryProvider, reactFeaturesProvider, 
        formsRepositoryProvider);
  }

  @Override
  public void injectMembers(ActionsListFragment instance) {
    // Base-class fields are set first, through the injectors of OfflineAwareListFragment and
    // TalsatraTabListFragment.
    OfflineAwareListFragment_MembersInjector.injectReceiver(instance, receiverProvider.get());
    OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    OfflineAwareListFragment_MembersInjector.injectLock(instance, lockProvider.get());
    // Passes the provider itself rather than a value, so the fragment can obtain avatar helpers
    // later on.
    TalsatraTabListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadEntryAvatarTaskProvider);
    // Then this fragment's own @Inject fields are set, each from a fresh provider call.
    injectPreferences(instance, preferencesProvider.get());
    injectSession(instance, sessionProvider2.get());
    injectFeedService(instance, feedServiceProvider.get());
    injectFormService(instance, formServiceProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectReactFeatures(instance, reactFeaturesProvider.get());
    injectFormsRepository(instance, formsRepositoryProvider.get());
  }

  /**
   * Each static injector writes one package-visible field directly. The annotation names that
   * field, so it must change whenever the field in ActionsListFragment is renamed.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ActionsListFragment.preferences")
  public static void injectPreferences(ActionsListFragment instance,
      TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ActionsListFragment.session")
  public static void injectSession(ActionsListFragment instance, SessionManager session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ActionsListFragment.feedService")
  public static void injectFeedService(ActionsListFragment instance, FeedService feedService) {
    instance.feedService = feedService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ActionsListFragment.formService")
  public static void injectFormService(ActionsListFragment instance, FormService formService) {
    instance.formService = formService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ActionsListFragment.adapterFactory")
  public static void injectAdapterFactory(ActionsListFragment instance, ActionsAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ActionsListFragment.reactFeatures")
  public static void injectReactFeatures(ActionsListFragment instance,
      ReactFeatures reactFeatures) {
    instance.reactFeatures = reactFeatures;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ActionsListFragment.formsRepository")
  public static void injectFormsRepository(ActionsListFragment instance,
      FormsRepository formsRepository) {
    instance.formsRepository = formsRepository;
  }
}
