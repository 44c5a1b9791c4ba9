/*
 * Sets four fields of an IntentNavigationTask: linkService, feedService, session and formService,
 * each from its own provider, under dagger's members-injection contract. The constructor and the
 * static create factory take the providers in that same order and only store them; nothing is
 * fetched at construction. injectMembers then pulls one value from each provider and passes it to
 * the matching static setter. Each setter writes one field and can be called on its own.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.LinkService;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class IntentNavigationTask_MembersInjector implements MembersInjector<IntentNavigationTask> {
  private final Provider<LinkService> linkServiceProvider;
  private final Provider<FeedService> feedServiceProvider;
  private final Provider<SessionManager> sessionProvider;
  private final Provider<FormService> formServiceProvider;

  /**
   * The parameter order here must match the order used by create and by whatever builds this
   * injector, since all four are plain Provider arguments.
   */
  public IntentNavigationTask_MembersInjector(
      Provider<LinkService> linkServiceProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<SessionManager> sessionProvider,
      Provider<FormService> formServiceProvider) {
    this.linkServiceProvider = linkServiceProvider;
    this.feedServiceProvider = feedServiceProvider;
    this.sessionProvider = sessionProvider;
    this.formServiceProvider = formServiceProvider;
  }

  public static MembersInjector<IntentNavigationTask> create(
      Provider<LinkService> linkServiceProvider,
      Provider<FeedService> feedServiceProvider,
      Provider<SessionManager> sessionProvider,
      Provider<FormService> formServiceProvider) {
    return new IntentNavigationTask_MembersInjector(
        linkServiceProvider, feedServiceProvider, sessionProvider, formServiceProvider);
  }

  @Override
  public void injectMembers(IntentNavigationTask instance) {
    // The fields are filled in a fixed order: link service, feed service, session, form service.
    // Each provider is asked for a value once per injected instance.
    injectLinkService(instance, linkServiceProvider.get());
    injectFeedService(instance, feedServiceProvider.get());
    injectSession(instance, sessionProvider.get());
    injectFormService(instance, formServiceProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.IntentNavigationTask.linkService")
  public static void injectLinkService(IntentNavigationTask instance, LinkService linkService) {
    instance.linkService = linkService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.IntentNavigationTask.feedService")
  public static void injectFeedService(IntentNavigationTask instance, FeedService feedService) {
    instance.feedService = feedService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.IntentNavigationTask.session")
  public static void injectSession(IntentNavigationTask instance, SessionManager session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.IntentNavigationTask.formService")
  public static void injectFormService(IntentNavigationTask instance, FormService formService) {
    instance.formService = formService;
  }
}
