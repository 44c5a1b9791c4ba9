/*
 * Fills the ten injected fields of a CustomInterfaceFragment from Providers. The providers are
 * given once, to the constructor or to create, and kept in final fields. Each injectMembers call
 * then asks every provider for a value and hands it to a static setter that assigns the matching
 * field directly, so those fields must be visible within this package. The static setters can also
 * be called alone to set a single field.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.LocationModuleProvider;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FileService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.widget.LocationUpdatesProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CustomInterfaceFragment_MembersInjector implements MembersInjector<CustomInterfaceFragment> {
  /**
   * One provider per injected field of CustomInterfaceFragment, fixed at construction and read
   * only inside injectMembers.
   */
  private final Provider<FormService> formServiceProvider;

  private final Provider<AvatarCache> avatarCacheProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<LocationUpdatesProvider> locationManagerProvider;

  private final Provider<LocationModuleProvider> locationModuleProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Only stores the providers; no provider is asked for a value until injectMembers runs.
   */
  public CustomInterfaceFragment_MembersInjector(
      Provider<FormService> formServiceProvider,
      Provider<AvatarCache> avatarCacheProvider,
      Provider<FileService> fileServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<LocationUpdatesProvider> locationManagerProvider,
      Provider<LocationModuleProvider> locationModuleProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // Providers are kept as given, including null, which fails only when injectMembers calls get()
    // on it.
    this.formServiceProvider = formServiceProvider;
    this.avatarCacheProvider = avatarCacheProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.locationModuleProvider = locationModuleProvider;
    this.preferencesProvider = preferencesProvider;
    this.intentProvider = intentProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Factory taking the same ten providers in the same order as the constructor, returning the
   * injector typed as MembersInjector.
   */
  public static MembersInjector<CustomInterfaceFragment> create(
      Provider<FormService> formServiceProvider,
      Provider<AvatarCache> avatarCacheProvider,
      Provider<FileService> fileServiceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<LocationUpdatesProvider> locationManagerProvider,
      Provider<LocationModuleProvider> locationModuleProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new CustomInterfaceFragment_MembersInjector(formServiceProvider, avatarCacheProvider, fileServiceProvider, sessionManagerProvider, networkReceiverProvider, locationManagerProvider, locationModuleProvider, preferencesProvider, intentProvider, analyticsServiceProvider);
  }

  /**
   * Each call invokes get() once on every provider, so whether two injected fragments share an
   * instance depends on how each provider is bound.
   */
  @Override
  public void injectMembers(CustomInterfaceFragment instance) {
    // Fields are set one after another in this fixed order; a provider that throws leaves the
    // fields after it unset, while those before it keep their new values.
    injectFormService(instance, formServiceProvider.get());
    injectAvatarCache(instance, avatarCacheProvider.get());
    injectFileService(instance, fileServiceProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectNetworkReceiver(instance, networkReceiverProvider.get());
    // The LocationUpdatesProvider value goes into the field named locationManagerProvider, as the
    // annotation on its setter records.
    injectLocationManagerProvider(instance, locationManagerProvider.get());
    injectLocationModuleProvider(instance, locationModuleProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectIntentProvider(instance, intentProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes; each setter
   * below follows the same pattern for its own field.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.CustomInterfaceFragment.formService")
  public static void injectFormService(CustomInterfaceFragment instance, FormService formService) {
    instance.formService = formService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.CustomInterfaceFragment.avatarCache")
  public static void injectAvatarCache(CustomInterfaceFragment instance, AvatarCache avatarCache) {
    instance.avatarCache = avatarCache;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.CustomInterfaceFragment.fileService")
  public static void injectFileService(CustomInterfaceFragment instance, FileService fileService) {
    instance.fileService = fileService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.CustomInterfaceFragment.sessionManager")
  public static void injectSessionManager(CustomInterfaceFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.CustomInterfaceFragment.networkReceiver")
  public static void injectNetworkReceiver(CustomInterfaceFragment instance, NetworkChangeReceiver networkReceiver) {
    instance.networkReceiver = networkReceiver;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.CustomInterfaceFragment.locationManagerProvider")
  public static void injectLocationManagerProvider(CustomInterfaceFragment instance, LocationUpdatesProvider locationManagerProvider) {
    instance.locationManagerProvider = locationManagerProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.CustomInterfaceFragment.locationModuleProvider")
  public static void injectLocationModuleProvider(CustomInterfaceFragment instance, LocationModuleProvider locationModuleProvider) {
    instance.locationModuleProvider = locationModuleProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.CustomInterfaceFragment.preferences")
  public static void injectPreferences(CustomInterfaceFragment instance, TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.CustomInterfaceFragment.intentProvider")
  public static void injectIntentProvider(CustomInterfaceFragment instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  /**
   * Last of the ten setters. Adding an injected field to CustomInterfaceFragment needs a provider
   * field, a constructor and create parameter, a line in injectMembers and a setter like this one.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.CustomInterfaceFragment.analyticsService")
  public static void injectAnalyticsService(CustomInterfaceFragment instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
