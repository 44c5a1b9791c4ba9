/*
 * Dagger members injector for LoadFormTask. It keeps providers for the form service and the
 * session, and on injectMembers takes one instance from each and assigns it to the matching
 * package-private field through static setters.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoadFormTask_MembersInjector implements MembersInjector<LoadFormTask> {
  private final Provider<FormService> serviceProvider;

  private final Provider<SessionManager> sessionProvider;

  public LoadFormTask_MembersInjector(Provider<FormService> serviceProvider,
      Provider<SessionManager> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<LoadFormTask> create(Provider<FormService> serviceProvider,
      Provider<SessionManager> sessionProvider) {
    return new LoadFormTask_MembersInjector(serviceProvider, sessionProvider);
  }

  @Override
  public void injectMembers(LoadFormTask instance) {
    // Service is set before session. The get calls happen on every injection, so the fields
    // receive whatever the providers return at that moment.
    injectService(instance, serviceProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * The annotation records the name of the field that each setter writes.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadFormTask.service")
  public static void injectService(LoadFormTask instance, FormService service) {
    instance.service = service;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadFormTask.session")
  public static void injectSession(LoadFormTask instance, SessionManager session) {
    instance.session = session;
  }
}
