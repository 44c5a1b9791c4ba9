package com.talsatra.android.service.http;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.okhttp.OkHttpClientFactory;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalsatraRequestFactory_Factory implements Factory<TalsatraRequestFactory> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<NetworkChangeReceiver> receiverProvider;

  private final Provider<CacheControllerProvider> cacheControllerProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<OkHttpClientFactory> okClientFactoryProvider;

  public TalsatraRequestFactory_Factory(
      Provider<SessionManager> sessionProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<OkHttpClientFactory> okClientFactoryProvider) {
    this.sessionProvider = sessionProvider;
    this.accountsProvider = accountsProvider;
    this.receiverProvider = receiverProvider;
    this.cacheControllerProvider = cacheControllerProvider;
    this.preferencesProvider = preferencesProvider;
    this.okClientFactoryProvider = okClientFactoryProvider;
  }

  @Override
  public TalsatraRequestFactory get() {
    return newInstance(sessionProvider.get(), accountsProvider.get(), receiverProvider.get(), cacheControllerProvider.get(), preferencesProvider.get(), okClientFactoryProvider.get());
  }

  public static TalsatraRequestFactory_Factory create(
      Provider<SessionManager> sessionProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<CacheControllerProvider> cacheControllerProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<OkHttpClientFactory> okClientFactoryProvider) {
    return new TalsatraRequestFactory_Factory(sessionProvider, accountsProvider, receiverProvider, cacheControllerProvider, preferencesProvider, okClientFactoryProvider);
  }

  public static TalsatraRequestFactory newInstance(
      SessionManager session,
      AccountsProvider accountsProvider,
      NetworkChangeReceiver receiver,
      CacheControllerProvider cacheControllerProvider,
      TalsatraPreferences preferences,
      OkHttpClientFactory okClientFactory) {
    return new TalsatraRequestFactory(session, accountsProvider, receiver, cacheControllerProvider, preferences, okClientFactory);
  }
}
