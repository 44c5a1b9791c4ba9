/*
 * Performs field injection on a TalsatraFirebaseMessagingService instance that already exists. The
 * constructor and create store one provider per dependency. injectMembers resolves each provider
 * once per call and writes the results in a fixed order: preferences, network change receiver,
 * session, registration service, then notification service. Each per-field static method can also
 * be called on its own, and carries the fully qualified name of the field it writes.
 */
package com.talsatra.android.service;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.PushNotificationService;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Assigns the five injected fields of TalsatraFirebaseMessagingService from their providers. The
 * static inject methods write the fields directly, so those fields cannot be private.
 */
public final class TalsatraFirebaseMessagingService_MembersInjector
    implements MembersInjector<TalsatraFirebaseMessagingService> {
  /**
   * Read on every injectMembers call, so whether a value is shared across instances depends on the
   * provider's scope.
   */
  private final javax.inject.Provider<TalsatraPreferences> preferencesProvider;
  private final javax.inject.Provider<NetworkChangeReceiverImpl> networkChangeReceiverProvider;
  private final javax.inject.Provider<SessionManager> sessionProvider;
  private final javax.inject.Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;
  private final javax.inject.Provider<PushNotificationService> notificationServiceProvider;

  public TalsatraFirebaseMessagingService_MembersInjector(
      javax.inject.Provider<TalsatraPreferences> preferencesProvider,
      javax.inject.Provider<NetworkChangeReceiverImpl> networkChangeReceiverProvider,
      javax.inject.Provider<SessionManager> sessionProvider,
      javax.inject.Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider,
      javax.inject.Provider<PushNotificationService> notificationServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.sessionProvider = sessionProvider;
    this.firebaseRegistrationServiceProvider = firebaseRegistrationServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  /**
   * Static equivalent of the constructor, returning the MembersInjector interface type.
   */
  public static MembersInjector<TalsatraFirebaseMessagingService> create(
      javax.inject.Provider<TalsatraPreferences> preferencesProvider,
      javax.inject.Provider<NetworkChangeReceiverImpl> networkChangeReceiverProvider,
      javax.inject.Provider<SessionManager> sessionProvider,
      javax.inject.Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider,
      javax.inject.Provider<PushNotificationService> notificationServiceProvider) {
    return new TalsatraFirebaseMessagingService_MembersInjector(
        preferencesProvider,
        networkChangeReceiverProvider,
        sessionProvider,
        firebaseRegistrationServiceProvider,
        notificationServiceProvider);
  }

  @Override
  public void injectMembers(TalsatraFirebaseMessagingService instance) {
    // If a provider throws, the fields assigned later in this sequence stay unset.
    injectPreferences(instance, preferencesProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    injectSession(instance, sessionProvider.get());
    injectFirebaseRegistrationService(instance, firebaseRegistrationServiceProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
  }

  /**
   * The annotation value names the exact field this method assigns.
   */
  @InjectedFieldSignature("com.talsatra.android.service.TalsatraFirebaseMessagingService.preferences")
  public static void injectPreferences(
      TalsatraFirebaseMessagingService instance, TalsatraPreferences preferences) {
    // Assigns without any check, so a null from the provider is stored as null and replaces any
    // earlier value.
    instance.preferences = preferences;
  }

  @InjectedFieldSignature(
      "com.talsatra.android.service.TalsatraFirebaseMessagingService.networkChangeReceiver")
  public static void injectNetworkChangeReceiver(
      TalsatraFirebaseMessagingService instance, NetworkChangeReceiverImpl networkChangeReceiver) {
    // Overwrites any receiver already on the instance, so injecting twice replaces the first
    // object.
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  @InjectedFieldSignature("com.talsatra.android.service.TalsatraFirebaseMessagingService.session")
  public static void injectSession(
      TalsatraFirebaseMessagingService instance, SessionManager session) {
    // Stores whatever SessionManager the provider returned for this call.
    instance.session = session;
  }

  @InjectedFieldSignature(
      "com.talsatra.android.service.TalsatraFirebaseMessagingService.firebaseRegistrationService")
  public static void injectFirebaseRegistrationService(
      TalsatraFirebaseMessagingService instance,
      FirebaseRegistrationService firebaseRegistrationService) {
    // Like the other setters, writes the field directly, with no validation or callback.
    instance.firebaseRegistrationService = firebaseRegistrationService;
  }

  @InjectedFieldSignature(
      "com.talsatra.android.service.TalsatraFirebaseMessagingService.notificationService")
  public static void injectNotificationService(
      TalsatraFirebaseMessagingService instance, PushNotificationService notificationService) {
    // Last field in the injectMembers order, so it is the first to be left unset if an earlier
    // provider fails.
    instance.notificationService = notificationService;
  }
}
