/*
 * Dagger members injector for LoadPendingFormTask, holding providers for the form service and the
 * session. injectMembers takes one instance from each provider and assigns it, through the static
 * setters, to the task's package-private field of the same name; the setters can also be used on
 * their own.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoadPendingFormTask_MembersInjector implements MembersInjector<LoadPendingFormTask> {
  private final Provider<FormService> serviceProvider;

  private final Provider<SessionManager> sessionProvider;

  public LoadPendingFormTask_MembersInjector(Provider<FormService> serviceProvider,
      Provider<SessionManager> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<LoadPendingFormTask> create(Provider<FormService> serviceProvider,
      Provider<SessionManager> sessionProvider) {
    return new LoadPendingFormTask_MembersInjector(serviceProvider, sessionProvider);
  }

  @Override
  public void injectMembers(LoadPendingFormTask instance) {
    // The order is service, then session, so a provider whose get throws leaves the later field
    // unset.
    injectService(instance, serviceProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadPendingFormTask.service")
  public static void injectService(LoadPendingFormTask instance, FormService service) {
    instance.service = service;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadPendingFormTask.session")
  public static void injectSession(LoadPendingFormTask instance, SessionManager session) {
    instance.session = session;
  }
}
