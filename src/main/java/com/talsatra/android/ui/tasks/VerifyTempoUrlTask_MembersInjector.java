/*
 * Fills the service and accountDataProvider fields of a VerifyTempoUrlTask from two providers.
 * injectMembers takes one instance from each provider at call time and assigns it through the
 * static inject methods, which set the task's fields directly and can also be called on their own.
 * create is a static factory that takes the same providers as the constructor.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.service.AccountValidationService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VerifyTempoUrlTask_MembersInjector
    implements MembersInjector<VerifyTempoUrlTask> {
  private final Provider<AccountValidationService> serviceProvider;

  private final Provider<AccountDataDbProvider> accountDataProvider;

  public VerifyTempoUrlTask_MembersInjector(
      Provider<AccountValidationService> serviceProvider,
      Provider<AccountDataDbProvider> accountDataProvider) {
    this.serviceProvider = serviceProvider;
    this.accountDataProvider = accountDataProvider;
  }

  public static MembersInjector<VerifyTempoUrlTask> create(
      Provider<AccountValidationService> serviceProvider,
      Provider<AccountDataDbProvider> accountDataProvider) {
    return new VerifyTempoUrlTask_MembersInjector(serviceProvider, accountDataProvider);
  }

  /**
   * The providers are queried on every call, so each task receives whatever instances the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(VerifyTempoUrlTask instance) {
    injectService(instance, serviceProvider.get());
    injectAccountDataProvider(instance, accountDataProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.VerifyTempoUrlTask.service")
  public static void injectService(
      VerifyTempoUrlTask instance, AccountValidationService service) {
    instance.service = service;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.VerifyTempoUrlTask.accountDataProvider")
  public static void injectAccountDataProvider(
      VerifyTempoUrlTask instance, AccountDataDbProvider accountDataProvider) {
    instance.accountDataProvider = accountDataProvider;
  }
}
