/*
 * Dagger members injector that fills the four @Inject fields of LoadAccountImagesTask from
 * providers held since construction. injectMembers asks each provider for an instance and passes
 * it to a static setter. The setters write the package-private fields directly, which works
 * because both classes share a package.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FileService;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoadAccountImagesTask_MembersInjector implements MembersInjector<LoadAccountImagesTask> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<FileService> serviceProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<AvatarCache> cacheProvider;

  public LoadAccountImagesTask_MembersInjector(Provider<SessionManager> sessionProvider,
      Provider<FileService> serviceProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<AvatarCache> cacheProvider) {
    this.sessionProvider = sessionProvider;
    this.serviceProvider = serviceProvider;
    this.accountsProvider = accountsProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Static factory equivalent to the constructor, so a component can build the injector from its
   * providers.
   */
  public static MembersInjector<LoadAccountImagesTask> create(
      Provider<SessionManager> sessionProvider,
      Provider<FileService> serviceProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<AvatarCache> cacheProvider) {
    return new LoadAccountImagesTask_MembersInjector(sessionProvider, serviceProvider, accountsProvider, cacheProvider);
  }

  @Override
  public void injectMembers(LoadAccountImagesTask instance) {
    // The providers are queried on every call, in the fixed order session, service, accounts,
    // cache. The task's constructor reads session and accounts right after this completes.
    injectSession(instance, sessionProvider.get());
    injectService(instance, serviceProvider.get());
    injectAccounts(instance, accountsProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  /**
   * Each setter can also be called on its own when the dependency is already at hand; the
   * annotation gives the full name of the field it writes.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadAccountImagesTask.session")
  public static void injectSession(LoadAccountImagesTask instance, SessionManager session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadAccountImagesTask.service")
  public static void injectService(LoadAccountImagesTask instance, FileService service) {
    instance.service = service;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadAccountImagesTask.accounts")
  public static void injectAccounts(LoadAccountImagesTask instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadAccountImagesTask.cache")
  public static void injectCache(LoadAccountImagesTask instance, AvatarCache cache) {
    instance.cache = cache;
  }
}
