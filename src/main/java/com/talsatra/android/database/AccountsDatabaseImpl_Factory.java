/*
 * Supplies AccountsDatabaseImpl objects built from three inputs: the Application, the preferences
 * and a Cryptography object. get() asks each provider in constructor order and forwards the values
 * to newInstance, which calls the constructor. create() only wraps the providers and resolves
 * nothing yet.
 */
package com.talsatra.android.database;

import android.app.Application;

import com.talsatra.android.Cryptography;
import com.talsatra.android.TalsatraPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsDatabaseImpl_Factory implements Factory<AccountsDatabaseImpl> {
  private final Provider<Application> contextProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<Cryptography> securityProvider;

  public AccountsDatabaseImpl_Factory(
      Provider<Application> contextProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<Cryptography> securityProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.securityProvider = securityProvider;
  }

  @Override
  public AccountsDatabaseImpl get() {
    // Providers are resolved in context, preferences, security order on each call, and each call
    // yields a new AccountsDatabaseImpl.
    return newInstance(contextProvider.get(), preferencesProvider.get(), securityProvider.get());
  }

  public static AccountsDatabaseImpl_Factory create(
      Provider<Application> contextProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<Cryptography> securityProvider) {
    return new AccountsDatabaseImpl_Factory(contextProvider, preferencesProvider, securityProvider);
  }

  public static AccountsDatabaseImpl newInstance(
      Application context,
      TalsatraPreferences preferences,
      Cryptography security) {
    return new AccountsDatabaseImpl(context, preferences, security);
  }
}
