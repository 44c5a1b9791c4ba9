/*
 * Fills the two @Inject fields of an UploadAttachmentTask from Dagger providers: injectMembers
 * asks each provider for a value and passes it to a static setter that writes the package-visible
 * field directly. The static setters can also be called on their own with values already in hand.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UploadAttachmentTask_MembersInjector implements MembersInjector<UploadAttachmentTask> {
  private final Provider<FormService> serviceProvider;

  private final Provider<SessionManager> sessionProvider;

  public UploadAttachmentTask_MembersInjector(
      Provider<FormService> serviceProvider,
      Provider<SessionManager> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<UploadAttachmentTask> create(
      Provider<FormService> serviceProvider,
      Provider<SessionManager> sessionProvider) {
    return new UploadAttachmentTask_MembersInjector(serviceProvider, sessionProvider);
  }

  @Override
  public void injectMembers(UploadAttachmentTask instance) {
    // Each call does a fresh get() on both providers. Whether two tasks share one FormService or
    // SessionManager therefore depends on how each provider is bound.
    injectService(instance, serviceProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.UploadAttachmentTask.service")
  public static void injectService(UploadAttachmentTask instance, FormService service) {
    instance.service = service;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.UploadAttachmentTask.session")
  public static void injectSession(UploadAttachmentTask instance, SessionManager session) {
    instance.session = session;
  }
}
