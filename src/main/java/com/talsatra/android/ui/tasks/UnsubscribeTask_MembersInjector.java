/*
 * Sets the service and session fields of UnsubscribeTask from two providers kept since create or
 * the constructor. injectMembers takes one value from each provider and assigns it through the
 * static setter for that field, service first and then session. The setters write the
 * package-visible fields directly, so those fields cannot be private. A setter called on its own
 * fills just its field.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UnsubscribeTask_MembersInjector implements MembersInjector<UnsubscribeTask> {
  private final Provider<FeedService> serviceProvider;

  private final Provider<SessionManager> sessionProvider;

  public UnsubscribeTask_MembersInjector(
      Provider<FeedService> serviceProvider,
      Provider<SessionManager> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<UnsubscribeTask> create(
      Provider<FeedService> serviceProvider,
      Provider<SessionManager> sessionProvider) {
    return new UnsubscribeTask_MembersInjector(serviceProvider, sessionProvider);
  }

  @Override
  public void injectMembers(UnsubscribeTask instance) {
    injectService(instance, serviceProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.UnsubscribeTask.service")
  public static void injectService(UnsubscribeTask instance, FeedService service) {
    instance.service = service;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.UnsubscribeTask.session")
  public static void injectSession(UnsubscribeTask instance, SessionManager session) {
    instance.session = session;
  }
}
