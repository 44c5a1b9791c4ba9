/*
 * Fills the service field of OpenCaseTask with a FeedService and its session field with a
 * SessionManager. injectMembers gets one instance from each stored provider, service first and
 * then session, and writes each through its static method. Either method may be called alone to
 * set just that field.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OpenCaseTask_MembersInjector implements MembersInjector<OpenCaseTask> {
  private final Provider<FeedService> serviceProvider;

  private final Provider<SessionManager> sessionProvider;

  public OpenCaseTask_MembersInjector(
      Provider<FeedService> serviceProvider, Provider<SessionManager> sessionProvider) {
    // Only providers are stored here; no instance is requested until injectMembers runs.
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<OpenCaseTask> create(
      Provider<FeedService> serviceProvider, Provider<SessionManager> sessionProvider) {
    return new OpenCaseTask_MembersInjector(serviceProvider, sessionProvider);
  }

  @Override
  public void injectMembers(OpenCaseTask instance) {
    injectService(instance, serviceProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.OpenCaseTask.service")
  public static void injectService(OpenCaseTask instance, FeedService service) {
    // This is a direct field write, so the task's service field must be visible to this package.
    instance.service = service;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.OpenCaseTask.session")
  public static void injectSession(OpenCaseTask instance, SessionManager session) {
    instance.session = session;
  }
}
