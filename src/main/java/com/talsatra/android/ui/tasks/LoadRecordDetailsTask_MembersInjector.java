/*
 * Dagger members injector for LoadRecordDetailsTask, holding providers for the record service,
 * session, accounts and SailService. injectMembers takes one instance from each, in that order,
 * and writes it into the task's package-private field through a static setter. The task runs
 * injection at the start of its constructor because it reads the session right after.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.RecordService;
import com.talsatra.android.service.SailService;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoadRecordDetailsTask_MembersInjector implements MembersInjector<LoadRecordDetailsTask> {
  private final Provider<RecordService> recordServiceProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<SailService> sailServiceProvider;

  public LoadRecordDetailsTask_MembersInjector(Provider<RecordService> recordServiceProvider,
      Provider<SessionManager> sessionProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<SailService> sailServiceProvider) {
    this.recordServiceProvider = recordServiceProvider;
    this.sessionProvider = sessionProvider;
    this.accountsProvider = accountsProvider;
    this.sailServiceProvider = sailServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor, so a component can obtain the injector
   * from its providers.
   */
  public static MembersInjector<LoadRecordDetailsTask> create(
      Provider<RecordService> recordServiceProvider,
      Provider<SessionManager> sessionProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<SailService> sailServiceProvider) {
    return new LoadRecordDetailsTask_MembersInjector(recordServiceProvider, sessionProvider, accountsProvider, sailServiceProvider);
  }

  @Override
  public void injectMembers(LoadRecordDetailsTask instance) {
    // Each get runs on every injection, and a provider that throws leaves the fields after it
    // unset.
    injectRecordService(instance, recordServiceProvider.get());
    injectSession(instance, sessionProvider.get());
    injectAccounts(instance, accountsProvider.get());
    injectSailService(instance, sailServiceProvider.get());
  }

  /**
   * The setters are public and static, so a single field can be filled on its own; the annotation
   * gives the full name of the field written.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadRecordDetailsTask.recordService")
  public static void injectRecordService(LoadRecordDetailsTask instance, RecordService recordService) {
    instance.recordService = recordService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadRecordDetailsTask.session")
  public static void injectSession(LoadRecordDetailsTask instance, SessionManager session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadRecordDetailsTask.accounts")
  public static void injectAccounts(LoadRecordDetailsTask instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadRecordDetailsTask.sailService")
  public static void injectSailService(LoadRecordDetailsTask instance, SailService sailService) {
    instance.sailService = sailService;
  }
}
