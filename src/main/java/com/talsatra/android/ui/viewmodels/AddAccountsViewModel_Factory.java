/*
 * Builds AddAccountsViewModel instances for Dagger. get() reads the preferences, SSL socket
 * factory manager and analytics service from their providers and passes them, in that order, to
 * newInstance, which calls the constructor. create only wraps three providers in a new factory,
 * and newInstance can also be called directly with ready values.
 */
package com.talsatra.android.ui.viewmodels;

import com.talsatra.android.SSLSocketFactoryManager;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAccountsViewModel_Factory implements Factory<AddAccountsViewModel> {
  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<SSLSocketFactoryManager> sslSocketFactoryManagerProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public AddAccountsViewModel_Factory(
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<SSLSocketFactoryManager> sslSocketFactoryManagerProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.sslSocketFactoryManagerProvider = sslSocketFactoryManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public AddAccountsViewModel get() {
    // Each get() asks all three providers again and returns a new view model, so nothing is cached
    // in this factory.
    return newInstance(preferencesProvider.get(), sslSocketFactoryManagerProvider.get(), analyticsServiceProvider.get());
  }

  public static AddAccountsViewModel_Factory create(
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<SSLSocketFactoryManager> sslSocketFactoryManagerProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new AddAccountsViewModel_Factory(preferencesProvider, sslSocketFactoryManagerProvider, analyticsServiceProvider);
  }

  public static AddAccountsViewModel newInstance(
      TalsatraPreferences preferences,
      SSLSocketFactoryManager sslSocketFactoryManager,
      AnalyticsService analyticsService) {
    // This is the only place the constructor is called, so a change to its parameters has to be
    // mirrored here and in get().
    return new AddAccountsViewModel(preferences, sslSocketFactoryManager, analyticsService);
  }
}
