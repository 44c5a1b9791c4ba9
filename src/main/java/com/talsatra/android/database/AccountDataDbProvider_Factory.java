/*
 * Builds an AccountDataDbProvider from the Application and preferences providers. Each get() reads
 * both providers and constructs a new object, and newInstance() does the same from values the
 * caller already holds.
 */
package com.talsatra.android.database;

import android.app.Application;

import com.talsatra.android.TalsatraPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDataDbProvider_Factory implements Factory<AccountDataDbProvider> {
  private final Provider<Application> appContextProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  public AccountDataDbProvider_Factory(
      Provider<Application> appContextProvider,
      Provider<TalsatraPreferences> preferencesProvider) {
    this.appContextProvider = appContextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AccountDataDbProvider get() {
    // The factory keeps no instance, so every call returns a new AccountDataDbProvider.
    return newInstance(appContextProvider.get(), preferencesProvider.get());
  }

  public static AccountDataDbProvider_Factory create(
      Provider<Application> appContextProvider,
      Provider<TalsatraPreferences> preferencesProvider) {
    return new AccountDataDbProvider_Factory(appContextProvider, preferencesProvider);
  }

  public static AccountDataDbProvider newInstance(
      Application appContext,
      TalsatraPreferences preferences) {
    return new AccountDataDbProvider(appContext, preferences);
  }
}
