/*
 * Builds FirebaseRegistrationService instances for dependency injection. Five providers are stored
 * by the constructor. Each get() resolves all five, in constructor order, and passes the results
 * to newInstance. Whether the service shares its preferences, feed service or key-pair source with
 * other objects depends on how those providers are scoped, not on this factory.
 */
package com.talsatra.android.service;

import android.content.res.Resources;

import com.talsatra.android.KeyPairProvider;
import com.talsatra.android.TalsatraPreferences;
import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRegistrationService_Factory implements Factory<FirebaseRegistrationService> {
  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<KeyPairProvider> keyPairProvider;

  /**
   * The only provider whose type comes from the Firebase library; it is resolved on every get(),
   * like the other four.
   */
  private final Provider<FirebaseInstanceId> firebaseInstanceIdProvider;

  public FirebaseRegistrationService_Factory(
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<Resources> resourcesProvider,
      Provider<KeyPairProvider> keyPairProvider,
      Provider<FirebaseInstanceId> firebaseInstanceIdProvider) {
    // Only stores the providers; none is called during construction.
    this.preferencesProvider = preferencesProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.keyPairProvider = keyPairProvider;
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
  }

  @Override
  public FirebaseRegistrationService get() {
    // Every call yields a new service; the resolution order here matches the newInstance parameter
    // order.
    return newInstance(preferencesProvider.get(), feedServiceProvider.get(), resourcesProvider.get(), keyPairProvider.get(), firebaseInstanceIdProvider.get());
  }

  public static FirebaseRegistrationService_Factory create(
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<Resources> resourcesProvider,
      Provider<KeyPairProvider> keyPairProvider,
      Provider<FirebaseInstanceId> firebaseInstanceIdProvider) {
    // Static entry that creates a factory from providers without resolving them.
    return new FirebaseRegistrationService_Factory(preferencesProvider, feedServiceProvider, resourcesProvider, keyPairProvider, firebaseInstanceIdProvider);
  }

  public static FirebaseRegistrationService newInstance(
      TalsatraPreferences preferences,
      FeedService feedService,
      Resources resources,
      KeyPairProvider keyPairProvider,
      FirebaseInstanceId firebaseInstanceId) {
    // Direct construction with resolved values, usable when no providers are involved.
    return new FirebaseRegistrationService(preferences, feedService, resources, keyPairProvider, firebaseInstanceId);
  }
}
