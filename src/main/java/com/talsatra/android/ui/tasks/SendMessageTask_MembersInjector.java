/*
 * Sets the service and session fields of SendMessageTask from two stored providers. injectMembers
 * takes one value from each provider and assigns it with the matching static setter, service first
 * and then session. Each setter writes the package-visible field directly and may be called alone
 * to fill just that field. A repeated injection replaces both fields with whatever the providers
 * return at that time.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SendMessageTask_MembersInjector implements MembersInjector<SendMessageTask> {
  private final Provider<FeedService> serviceProvider;

  private final Provider<SessionManager> sessionProvider;

  public SendMessageTask_MembersInjector(
      Provider<FeedService> serviceProvider,
      Provider<SessionManager> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SendMessageTask> create(
      Provider<FeedService> serviceProvider,
      Provider<SessionManager> sessionProvider) {
    return new SendMessageTask_MembersInjector(serviceProvider, sessionProvider);
  }

  @Override
  public void injectMembers(SendMessageTask instance) {
    injectService(instance, serviceProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.SendMessageTask.service")
  public static void injectService(SendMessageTask instance, FeedService service) {
    instance.service = service;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.SendMessageTask.session")
  public static void injectSession(SendMessageTask instance, SessionManager session) {
    instance.session = session;
  }
}
