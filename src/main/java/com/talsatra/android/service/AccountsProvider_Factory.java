/*
 * Dagger factory for AccountsProvider. It stores providers for preferences, the accounts database,
 * account data storage and analytics. Each get builds a fresh AccountsProvider from their current
 * values. create wraps given providers in a new factory, and newInstance builds directly from
 * ready objects, which is what get calls after resolving each provider.
 */
package com.talsatra.android.service;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.AccountsDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsProvider_Factory implements Factory<AccountsProvider> {
  /**
   * The dependencies are held as providers rather than values, so each is resolved only when get
   * runs.
   */
  private final Provider<TalsatraPreferences> talsatraPrefsProvider;

  private final Provider<AccountsDatabase> databaseProvider;

  private final Provider<AccountDataDbProvider> accountDataProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public AccountsProvider_Factory(
      Provider<TalsatraPreferences> talsatraPrefsProvider,
      Provider<AccountsDatabase> databaseProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.talsatraPrefsProvider = talsatraPrefsProvider;
    this.databaseProvider = databaseProvider;
    this.accountDataProvider = accountDataProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public AccountsProvider get() {
    // Each provider is asked once per call, in constructor order. The scoping of those bindings
    // decides whether AccountsProviders share instances.
    return newInstance(talsatraPrefsProvider.get(), databaseProvider.get(), accountDataProvider.get(), analyticsServiceProvider.get());
  }

  public static AccountsProvider_Factory create(
      Provider<TalsatraPreferences> talsatraPrefsProvider,
      Provider<AccountsDatabase> databaseProvider,
      Provider<AccountDataDbProvider> accountDataProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // Returns a new factory on each call; nothing is cached here.
    return new AccountsProvider_Factory(talsatraPrefsProvider, databaseProvider, accountDataProvider, analyticsServiceProvider);
  }

  public static AccountsProvider newInstance(
      TalsatraPreferences talsatraPrefs,
      AccountsDatabase database,
      AccountDataDbProvider accountDataProvider,
      AnalyticsService analyticsService) {
    return new AccountsProvider(talsatraPrefs, database, accountDataProvider, analyticsService);
  }
}
