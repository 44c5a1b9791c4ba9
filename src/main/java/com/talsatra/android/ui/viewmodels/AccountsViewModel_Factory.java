/*
 * Builds AccountsViewModel instances for Dagger's graph. The constructor, or the static create,
 * stores eight Providers without resolving any of them. Each get() call then asks every provider
 * for a value and passes the results in a fixed order to newInstance, which calls the
 * AccountsViewModel constructor. newInstance can also be called directly with dependencies that
 * are already resolved, which skips the providers entirely.
 */
package com.talsatra.android.ui.viewmodels;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.SSLSocketFactoryManager;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.CustomFontDownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsViewModel_Factory implements Factory<AccountsViewModel> {
  /**
   * Each provider is kept unresolved and is only asked for a value inside get(), so dependencies
   * are obtained when a view model is built, not when this factory is built.
   */
  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<AccountValidationService> serviceProvider;

  private final Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<SSLSocketFactoryManager> sslSocketFactoryManagerProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  /**
   * Stores the eight providers exactly as given. A null provider only surfaces later, when get()
   * calls it.
   */
  public AccountsViewModel_Factory(
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<AccountValidationService> serviceProvider,
      Provider<DeviceStatusRepository> deviceStatusRepositoryProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<SSLSocketFactoryManager> sslSocketFactoryManagerProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider) {
    this.offlineFormTableFactoryProvider = offlineFormTableFactoryProvider;
    this.accountsProvider = accountsProvider;
    this.serviceProvider = serviceProvider;
    this.deviceStatusRepositoryProvider = deviceStatusRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.sslSocketFactoryManagerProvider = sslSocketFactoryManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.customFontDownloadManagerProvider = customFontDownloadManagerProvider;
  }

  /**
   * Resolves every provider in field order and hands the results to newInstance, so each call
   * constructs a new AccountsViewModel.
   */
  @Override
  public AccountsViewModel get() {
    return newInstance(offlineFormTableFactoryProvider.get(), accountsProvider.get(), serviceProvider.get(), deviceStatusRepositoryProvider.get(), preferencesProvider.get(), sslSocketFactoryManagerProvider.get(), analyticsServiceProvider.get(), customFontDownloadManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so callers can obtain a factory without
   * using new.
   */
  public static AccountsViewModel_Factory create(
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<AccountValidationService> serviceProvider,
      Provider<DeviceStatusRepository> deviceStatusRepositoryProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<SSLSocketFactoryManager> sslSocketFactoryManagerProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider) {
    return new AccountsViewModel_Factory(offlineFormTableFactoryProvider, accountsProvider, serviceProvider, deviceStatusRepositoryProvider, preferencesProvider, sslSocketFactoryManagerProvider, analyticsServiceProvider, customFontDownloadManagerProvider);
  }

  /**
   * Builds the view model from already resolved dependencies. The parameter order here follows the
   * AccountsViewModel constructor, and get() passes its values in this same order.
   */
  public static AccountsViewModel newInstance(OfflineFormTableFactory offlineFormTableFactory,
      AccountsProvider accountsProvider, AccountValidationService service,
      DeviceStatusRepository deviceStatusRepository, TalsatraPreferences preferences,
      SSLSocketFactoryManager sslSocketFactoryManager, AnalyticsService analyticsService,
      CustomFontDownloadManager customFontDownloadManager) {
    return new AccountsViewModel(offlineFormTableFactory, accountsProvider, service, deviceStatusRepository, preferences, sslSocketFactoryManager, analyticsService, customFontDownloadManager);
  }
}
