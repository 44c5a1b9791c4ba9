/*
 * Fills the eight injected fields of LoadSiteTask. The constructor and create keep one Provider
 * per dependency. injectMembers asks each provider for one instance and writes it through a static
 * method, in the fixed order session, sailService, sitesService, templates, accountsProvider,
 * accountDataDbProvider, customFontDownloadManager, CountDownLatchProvider. Each static method
 * sets only its own field, so it can be called alone to replace a single dependency on an existing
 * task.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.CountDownLatchProvider;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.SailService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.SitesService;
import com.talsatra.android.service.TemplateFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoadSiteTask_MembersInjector implements MembersInjector<LoadSiteTask> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<SailService> sailServiceProvider;

  private final Provider<SitesService> sitesServiceProvider;

  private final Provider<TemplateFactory> templatesProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<AccountDataDbProvider> accountDataDbProvider;

  private final Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  private final Provider<CountDownLatchProvider> countDownLatchProvider;

  /**
   * The constructor only stores the providers; no instance is requested until injectMembers runs.
   */
  public LoadSiteTask_MembersInjector(
      Provider<SessionManager> sessionProvider,
      Provider<SailService> sailServiceProvider,
      Provider<SitesService> sitesServiceProvider,
      Provider<TemplateFactory> templatesProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<AccountDataDbProvider> accountDataDbProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider,
      Provider<CountDownLatchProvider> countDownLatchProvider) {
    // The providers are stored as final fields, so an injector keeps the same providers for its
    // whole life.
    this.sessionProvider = sessionProvider;
    this.sailServiceProvider = sailServiceProvider;
    this.sitesServiceProvider = sitesServiceProvider;
    this.templatesProvider = templatesProvider;
    this.accountsProvider = accountsProvider;
    this.accountDataDbProvider = accountDataDbProvider;
    this.customFontDownloadManagerProvider = customFontDownloadManagerProvider;
    this.countDownLatchProvider = countDownLatchProvider;
  }

  /**
   * Static factory that returns the injector as the MembersInjector interface and passes its
   * arguments straight to the constructor in the same order.
   */
  public static MembersInjector<LoadSiteTask> create(
      Provider<SessionManager> sessionProvider,
      Provider<SailService> sailServiceProvider,
      Provider<SitesService> sitesServiceProvider,
      Provider<TemplateFactory> templatesProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<AccountDataDbProvider> accountDataDbProvider,
      Provider<CustomFontDownloadManager> customFontDownloadManagerProvider,
      Provider<CountDownLatchProvider> countDownLatchProvider) {
    return new LoadSiteTask_MembersInjector(
        sessionProvider,
        sailServiceProvider,
        sitesServiceProvider,
        templatesProvider,
        accountsProvider,
        accountDataDbProvider,
        customFontDownloadManagerProvider,
        countDownLatchProvider);
  }

  @Override
  public void injectMembers(LoadSiteTask instance) {
    // Every call asks each provider again, so whether two tasks share a service depends on how
    // that provider is scoped.
    injectSession(instance, sessionProvider.get());
    injectSailService(instance, sailServiceProvider.get());
    injectSitesService(instance, sitesServiceProvider.get());
    injectTemplates(instance, templatesProvider.get());
    injectAccountsProvider(instance, accountsProvider.get());
    injectAccountDataDbProvider(instance, accountDataDbProvider.get());
    injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
    // The field set here is the one named CountDownLatchProvider, spelled like its type.
    injectCountDownLatchProvider(instance, countDownLatchProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadSiteTask.session")
  public static void injectSession(LoadSiteTask instance, SessionManager session) {
    // Writes the field directly, which works because LoadSiteTask's injected fields are public.
    instance.session = session;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadSiteTask.sailService")
  public static void injectSailService(LoadSiteTask instance, SailService sailService) {
    instance.sailService = sailService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadSiteTask.sitesService")
  public static void injectSitesService(LoadSiteTask instance, SitesService sitesService) {
    instance.sitesService = sitesService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadSiteTask.templates")
  public static void injectTemplates(LoadSiteTask instance, TemplateFactory templates) {
    instance.templates = templates;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadSiteTask.accountsProvider")
  public static void injectAccountsProvider(LoadSiteTask instance, AccountsProvider accountsProvider) {
    // The field named accountsProvider on the task holds an AccountsProvider service, not a javax
    // Provider, unlike this injector's own field of that name.
    instance.accountsProvider = accountsProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadSiteTask.accountDataDbProvider")
  public static void injectAccountDataDbProvider(
      LoadSiteTask instance, AccountDataDbProvider accountDataDbProvider) {
    instance.accountDataDbProvider = accountDataDbProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadSiteTask.customFontDownloadManager")
  public static void injectCustomFontDownloadManager(
      LoadSiteTask instance, CustomFontDownloadManager customFontDownloadManager) {
    instance.customFontDownloadManager = customFontDownloadManager;
  }

  /**
   * The signature names the field CountDownLatchProvider exactly as LoadSiteTask declares it.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadSiteTask.CountDownLatchProvider")
  public static void injectCountDownLatchProvider(
      LoadSiteTask instance, CountDownLatchProvider provider) {
    // The parameter is called provider here, but it is the CountDownLatchProvider service, not a
    // javax Provider.
    instance.CountDownLatchProvider = provider;
  }
}
