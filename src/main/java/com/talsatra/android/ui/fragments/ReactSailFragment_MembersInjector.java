/*
 * Sets thirteen dependency fields on a ReactSailFragment from Dagger providers. The constructor or
 * create stores one Provider per dependency. injectMembers then calls get() on each and writes the
 * result through a matching static inject method, one field per method. It calls no injector for a
 * parent class, so every field it fills appears in this file. Several provider fields share a name
 * with the fragment field they feed, so the name alone does not show whether a Provider or the
 * dependency itself is meant.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.LocationModuleProvider;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.react.ReactEventsImpl;
import com.talsatra.android.react.modules.FormActionManager;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.ReactActivityTracker;
import com.talsatra.android.service.SailService;
import com.talsatra.android.service.SessionManager;
import com.facebook.react.ReactInstanceManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReactSailFragment_MembersInjector implements MembersInjector<ReactSailFragment> {
  /**
   * Each field holds a Provider, not the dependency; its value is fetched only when injectMembers
   * runs.
   */
  private final Provider<ReactInstanceManager> reactInstanceManagerProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<SailService> sailServiceProvider;

  private final Provider<DeviceAttributes> deviceAttributesProvider;

  /**
   * Named menuItemManagerProvider, but it yields a FormActionManager, which goes into the
   * fragment's menuItemManager field.
   */
  private final Provider<FormActionManager> menuItemManagerProvider;

  /**
   * Here intentProvider is the Dagger Provider. Its get() yields the IntentProvider stored in the
   * fragment field of the same name.
   */
  private final Provider<IntentProvider> intentProvider;

  /**
   * Yields the AccountsProvider stored in the fragment's accountProvider field.
   */
  private final Provider<AccountsProvider> accountProvider;

  private final Provider<ReactActivityTracker> activityTrackerProvider;

  /**
   * Same pattern: a Provider whose get() yields the LocationModuleProvider for the fragment's
   * locationModuleProvider field.
   */
  private final Provider<LocationModuleProvider> locationModuleProvider;

  private final Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  private final Provider<ReactEventsImpl> reactEventsImplProvider;

  /**
   * Stores the thirteen providers as given; none of them is called here.
   */
  public ReactSailFragment_MembersInjector(Provider<ReactInstanceManager> reactInstanceManagerProvider, Provider<SessionManager> sessionProvider, Provider<TalsatraPreferences> preferencesProvider, Provider<FormService> formServiceProvider, Provider<SailService> sailServiceProvider, Provider<DeviceAttributes> deviceAttributesProvider, Provider<FormActionManager> menuItemManagerProvider, Provider<IntentProvider> intentProvider, Provider<AccountsProvider> accountProvider, Provider<ReactActivityTracker> activityTrackerProvider, Provider<LocationModuleProvider> locationModuleProvider, Provider<DeviceStatusRepository> deviceStatusRepositoryProvider, Provider<ReactEventsImpl> reactEventsImplProvider) {
    this.reactInstanceManagerProvider = reactInstanceManagerProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.formServiceProvider = formServiceProvider;
    this.sailServiceProvider = sailServiceProvider;
    this.deviceAttributesProvider = deviceAttributesProvider;
    this.menuItemManagerProvider = menuItemManagerProvider;
    this.intentProvider = intentProvider;
    this.accountProvider = accountProvider;
    this.activityTrackerProvider = activityTrackerProvider;
    this.locationModuleProvider = locationModuleProvider;
    this.deviceStatusRepositoryProvider = deviceStatusRepositoryProvider;
    this.reactEventsImplProvider = reactEventsImplProvider;
  }

  /**
   * Static form of the constructor, with the same parameter order.
   */
  public static MembersInjector<ReactSailFragment> create(
      Provider<ReactInstanceManager> reactInstanceManagerProvider,
      Provider<SessionManager> sessionProvider, Provider<TalsatraPreferences> preferencesProvider,
      Provider<FormService> formServiceProvider, Provider<SailService> sailServiceProvider,
      Provider<DeviceAttributes> deviceAttributesProvider,
      Provider<FormActionManager> menuItemManagerProvider, Provider<IntentProvider> intentProvider,
      Provider<AccountsProvider> accountProvider,
      Provider<ReactActivityTracker> activityTrackerProvider,
      Provider<LocationModuleProvider> locationModuleProvider,
      Provider<DeviceStatusRepository> deviceStatusRepositoryProvider,
      Provider<ReactEventsImpl> reactEventsImplProvider) {
    return new ReactSailFragment_MembersInjector(reactInstanceManagerProvider, sessionProvider, preferencesProvider, formServiceProvider, sailServiceProvider, deviceAttributesProvider, menuItemManagerProvider, intentProvider, accountProvider, activityTrackerProvider, locationModuleProvider, deviceStatusRepositoryProvider, reactEventsImplProvider);
  }

  @Override
  public void injectMembers(ReactSailFragment instance) {
    // Each provider is asked once per call, in field order. Whether the fragment gets a shared or
    // a fresh instance depends on each provider's scope.
    injectReactInstanceManager(instance, reactInstanceManagerProvider.get());
    injectSession(instance, sessionProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectFormService(instance, formServiceProvider.get());
    injectSailService(instance, sailServiceProvider.get());
    injectDeviceAttributes(instance, deviceAttributesProvider.get());
    injectMenuItemManager(instance, menuItemManagerProvider.get());
    // The resolved IntentProvider reaches the fragment, not the Dagger Provider.
    injectIntentProvider(instance, intentProvider.get());
    injectAccountProvider(instance, accountProvider.get());
    injectActivityTracker(instance, activityTrackerProvider.get());
    injectLocationModuleProvider(instance, locationModuleProvider.get());
    injectDeviceStatusRepository(instance, deviceStatusRepositoryProvider.get());
    injectReactEventsImpl(instance, reactEventsImplProvider.get());
  }

  /**
   * The annotation names the fragment field that is written. Direct assignment means the field
   * must be visible from this package.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ReactSailFragment.reactInstanceManager")
  public static void injectReactInstanceManager(ReactSailFragment instance,
      ReactInstanceManager reactInstanceManager) {
    instance.reactInstanceManager = reactInstanceManager;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ReactSailFragment.session")
  public static void injectSession(ReactSailFragment instance, SessionManager session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ReactSailFragment.preferences")
  public static void injectPreferences(ReactSailFragment instance,
      TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Each of these static methods sets one field and does nothing else, so any one of them can be
   * called alone.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ReactSailFragment.formService")
  public static void injectFormService(ReactSailFragment instance, FormService formService) {
    instance.formService = formService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ReactSailFragment.sailService")
  public static void injectSailService(ReactSailFragment instance, SailService sailService) {
    instance.sailService = sailService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ReactSailFragment.deviceAttributes")
  public static void injectDeviceAttributes(ReactSailFragment instance,
      DeviceAttributes deviceAttributes) {
    instance.deviceAttributes = deviceAttributes;
  }

  /**
   * Takes a FormActionManager but writes the fragment's menuItemManager field.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ReactSailFragment.menuItemManager")
  public static void injectMenuItemManager(ReactSailFragment instance,
      FormActionManager menuItemManager) {
    instance.menuItemManager = menuItemManager;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ReactSailFragment.intentProvider")
  public static void injectIntentProvider(ReactSailFragment instance,
      IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  /**
   * The parameter is an AccountsProvider, unlike this class's Provider field of the same name.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ReactSailFragment.accountProvider")
  public static void injectAccountProvider(ReactSailFragment instance,
      AccountsProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ReactSailFragment.activityTracker")
  public static void injectActivityTracker(ReactSailFragment instance,
      ReactActivityTracker activityTracker) {
    instance.activityTracker = activityTracker;
  }

  /**
   * Receives the resolved LocationModuleProvider, not the Dagger Provider held in this class's
   * field of the same name.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ReactSailFragment.locationModuleProvider")
  public static void injectLocationModuleProvider(ReactSailFragment instance,
      LocationModuleProvider locationModuleProvider) {
    instance.locationModuleProvider = locationModuleProvider;
  }

  /**
   * Takes the repository itself; injectMembers passes the value from
   * deviceStatusRepositoryProvider.get().
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ReactSailFragment.deviceStatusRepository")
  public static void injectDeviceStatusRepository(ReactSailFragment instance,
      DeviceStatusRepository deviceStatusRepository) {
    instance.deviceStatusRepository = deviceStatusRepository;
  }

  /**
   * Last field set by injectMembers, so every other field is already in place when this one is
   * assigned.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ReactSailFragment.reactEventsImpl")
  public static void injectReactEventsImpl(ReactSailFragment instance,
      ReactEventsImpl reactEventsImpl) {
    instance.reactEventsImpl = reactEventsImpl;
  }
}
