/*
 * Sets the service and session fields of SubmitTaskFormTask from the providers stored by create or
 * the constructor. injectMembers takes one value from each provider and hands it to the static
 * setter for that field, service before session. The setters assign the package-visible fields
 * directly, so those fields cannot be private. Each setter can also be called alone, which fills
 * only its own field.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SubmitTaskFormTask_MembersInjector implements MembersInjector<SubmitTaskFormTask> {
  private final Provider<FormService> serviceProvider;

  private final Provider<SessionManager> sessionProvider;

  public SubmitTaskFormTask_MembersInjector(
      Provider<FormService> serviceProvider,
      Provider<SessionManager> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SubmitTaskFormTask> create(
      Provider<FormService> serviceProvider,
      Provider<SessionManager> sessionProvider) {
    return new SubmitTaskFormTask_MembersInjector(serviceProvider, sessionProvider);
  }

  @Override
  public void injectMembers(SubmitTaskFormTask instance) {
    injectService(instance, serviceProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.SubmitTaskFormTask.service")
  public static void injectService(SubmitTaskFormTask instance, FormService service) {
    instance.service = service;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.SubmitTaskFormTask.session")
  public static void injectSession(SubmitTaskFormTask instance, SessionManager session) {
    instance.session = session;
  }
}
