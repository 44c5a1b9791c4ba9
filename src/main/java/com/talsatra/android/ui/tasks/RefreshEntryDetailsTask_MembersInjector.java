/*
 * Sets the session and service fields of RefreshEntryDetailsTask from the providers passed to
 * create or the constructor. injectMembers takes one value from each provider and hands it to the
 * static setter for that field, session before service. The setters assign the package-visible
 * fields directly, so those fields cannot be private. Calling a single setter fills only its own
 * field and leaves the other as it was.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RefreshEntryDetailsTask_MembersInjector implements MembersInjector<RefreshEntryDetailsTask> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<FeedService> serviceProvider;

  public RefreshEntryDetailsTask_MembersInjector(
      Provider<SessionManager> sessionProvider,
      Provider<FeedService> serviceProvider) {
    this.sessionProvider = sessionProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<RefreshEntryDetailsTask> create(
      Provider<SessionManager> sessionProvider,
      Provider<FeedService> serviceProvider) {
    return new RefreshEntryDetailsTask_MembersInjector(sessionProvider, serviceProvider);
  }

  @Override
  public void injectMembers(RefreshEntryDetailsTask instance) {
    injectSession(instance, sessionProvider.get());
    injectService(instance, serviceProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.RefreshEntryDetailsTask.session")
  public static void injectSession(RefreshEntryDetailsTask instance, SessionManager session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.RefreshEntryDetailsTask.service")
  public static void injectService(RefreshEntryDetailsTask instance, FeedService service) {
    instance.service = service;
  }
}
