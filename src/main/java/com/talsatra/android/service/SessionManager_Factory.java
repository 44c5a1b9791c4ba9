/*
 * Dagger factory for SessionManager. It stores providers for the form service, avatar cache,
 * accounts and preferences. Every get() resolves all four and constructs a new SessionManager, and
 * the factory keeps no instance of its own.
 */
package com.talsatra.android.service;

import com.talsatra.android.TalsatraPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<FormService> formServiceProvider;

  private final Provider<AvatarCache> avatarCacheProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  public SessionManager_Factory(
      Provider<FormService> formServiceProvider,
      Provider<AvatarCache> avatarCacheProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<TalsatraPreferences> preferencesProvider) {
    this.formServiceProvider = formServiceProvider;
    this.avatarCacheProvider = avatarCacheProvider;
    this.accountsProvider = accountsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SessionManager get() {
    // Argument order must match the SessionManager constructor. All four types differ, so a
    // mismatch fails to compile.
    return newInstance(formServiceProvider.get(), avatarCacheProvider.get(), accountsProvider.get(), preferencesProvider.get());
  }

  public static SessionManager_Factory create(
      Provider<FormService> formServiceProvider,
      Provider<AvatarCache> avatarCacheProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<TalsatraPreferences> preferencesProvider) {
    // No provider is queried here; resolution waits until get().
    return new SessionManager_Factory(formServiceProvider, avatarCacheProvider, accountsProvider, preferencesProvider);
  }

  public static SessionManager newInstance(
      FormService formService,
      AvatarCache avatarCache,
      AccountsProvider accounts,
      TalsatraPreferences preferences) {
    return new SessionManager(formService, avatarCache, accounts, preferences);
  }
}
