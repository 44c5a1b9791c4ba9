/*
 * Dagger factory for TaskManager that holds one Provider per constructor dependency. create only
 * stores the providers. Each get() resolves all five in constructor order and passes them to
 * newInstance, which builds a new TaskManager every time, because this class caches nothing.
 */
package com.talsatra.android.service;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are stored once, and their values are fetched only when get() runs.
 */
public final class TaskManager_Factory implements Factory<TaskManager> {
  private final Provider<FormService> serviceProvider;

  private final Provider<FeedService> feedServiceProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<ReactFeatures> reactFeaturesProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  public TaskManager_Factory(
      Provider<FormService> serviceProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<SessionManager> sessionProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<TalsatraPreferences> preferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.sessionProvider = sessionProvider;
    this.reactFeaturesProvider = reactFeaturesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Resolves all five providers anew on each call and returns a new instance.
   */
  @Override
  public TaskManager get() {
    return newInstance(
        serviceProvider.get(),
        feedServiceProvider.get(),
        sessionProvider.get(),
        reactFeaturesProvider.get(),
        preferencesProvider.get());
  }

  /**
   * Resolves nothing here, so dependencies are first requested on get().
   */
  public static TaskManager_Factory create(
      Provider<FormService> serviceProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<SessionManager> sessionProvider,
      Provider<ReactFeatures> reactFeaturesProvider,
      Provider<TalsatraPreferences> preferencesProvider) {
    return new TaskManager_Factory(
        serviceProvider, feedServiceProvider, sessionProvider, reactFeaturesProvider, preferencesProvider);
  }

  /**
   * Builds a TaskManager directly from ready values, in the order the constructor expects.
   */
  public static TaskManager newInstance(
      FormService service,
      FeedService feedService,
      SessionManager session,
      ReactFeatures reactFeatures,
      TalsatraPreferences preferences) {
    return new TaskManager(
        service, feedService, session, reactFeatures, preferences);
  }
}
