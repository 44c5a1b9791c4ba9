/*
 * Sets the session and service fields of an AddCommentTask, using dagger's members-injection
 * contract. The constructor and the static create factory only store the two providers. No value
 * is fetched until injectMembers runs; it pulls one value from each provider and hands it to the
 * matching static setter. The static setters can also be called directly to set a single field.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddCommentTask_MembersInjector implements MembersInjector<AddCommentTask> {
  private final Provider<SessionManager> sessionProvider;
  private final Provider<FeedService> serviceProvider;

  public AddCommentTask_MembersInjector(
      Provider<SessionManager> sessionProvider, Provider<FeedService> serviceProvider) {
    this.sessionProvider = sessionProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AddCommentTask> create(
      Provider<SessionManager> sessionProvider, Provider<FeedService> serviceProvider) {
    return new AddCommentTask_MembersInjector(sessionProvider, serviceProvider);
  }

  @Override
  public void injectMembers(AddCommentTask instance) {
    // Session is set before service, and each provider is asked for a value once per injected
    // instance.
    injectSession(instance, sessionProvider.get());
    injectService(instance, serviceProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.AddCommentTask.session")
  public static void injectSession(AddCommentTask instance, SessionManager session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.AddCommentTask.service")
  public static void injectService(AddCommentTask instance, FeedService service) {
    instance.service = service;
  }
}
