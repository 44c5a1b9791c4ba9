/*
 * Dagger factory that builds DefaultPushNotificationService from seven dependencies. The
 * constructor keeps one Provider per dependency, and each get call asks every provider for a value
 * and passes them in constructor order to newInstance, so nothing is cached here and each call
 * yields a new service. create is a static entry point over the same constructor, while
 * newInstance lets a caller that already holds the dependencies build the service directly without
 * providers.
 */
package com.talsatra.android;

import android.content.Context;

import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.FileService;
import com.talsatra.android.service.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPushNotificationService_Factory implements Factory<DefaultPushNotificationService> {
  /**
   * Providers are stored instead of values so that resolution waits until get runs.
   */
  private final Provider<FirebaseCryptographer> cryptographerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<FileService> fileServiceProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider;

  public DefaultPushNotificationService_Factory(Provider<FirebaseCryptographer> cryptographerProvider,
      Provider<Context> contextProvider, Provider<TalsatraPreferences> preferencesProvider,
      Provider<AccountsProvider> accountsProvider, Provider<FileService> fileServiceProvider,
      Provider<SessionManager> sessionProvider,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider) {
    this.cryptographerProvider = cryptographerProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.accountsProvider = accountsProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.sessionProvider = sessionProvider;
    this.sitesTaskRepositoryProvider = sitesTaskRepositoryProvider;
  }

  @Override
  public DefaultPushNotificationService get() {
    // Every provider is resolved on each call, so a provider without a scope may hand each new
    // service its own fresh dependency.
    return newInstance(cryptographerProvider.get(), contextProvider.get(), preferencesProvider.get(), accountsProvider.get(), fileServiceProvider.get(), sessionProvider.get(), sitesTaskRepositoryProvider.get());
  }

  public static DefaultPushNotificationService_Factory create(
      Provider<FirebaseCryptographer> cryptographerProvider, Provider<Context> contextProvider,
      Provider<TalsatraPreferences> preferencesProvider, Provider<AccountsProvider> accountsProvider,
      Provider<FileService> fileServiceProvider, Provider<SessionManager> sessionProvider,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider) {
    // Arguments keep the constructor's parameter order, since fields are assigned positionally.
    return new DefaultPushNotificationService_Factory(cryptographerProvider, contextProvider, preferencesProvider, accountsProvider, fileServiceProvider, sessionProvider, sitesTaskRepositoryProvider);
  }

  /**
   * Argument order must match the DefaultPushNotificationService constructor, because all seven
   * values are passed straight through.
   */
  public static DefaultPushNotificationService newInstance(
      FirebaseCryptographer cryptographer, Context context, TalsatraPreferences preferences,
      AccountsProvider accountsProvider, FileService fileService, SessionManager sessionProvider,
      SitesTaskRepository sitesTaskRepository) {
    return new DefaultPushNotificationService(cryptographer, context, preferences, accountsProvider, fileService, sessionProvider, sitesTaskRepository);
  }
}
