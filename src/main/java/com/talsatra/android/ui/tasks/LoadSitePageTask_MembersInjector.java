/*
 * Fills the session and formService fields of LoadSitePageTask. The constructor and create each
 * hold one provider per field. injectMembers gets one instance from each provider, session first
 * and formService second, and passes it to a static method that writes only that field. Either
 * method can therefore also set a single field on an existing task.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoadSitePageTask_MembersInjector implements MembersInjector<LoadSitePageTask> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<FormService> formServiceProvider;

  public LoadSitePageTask_MembersInjector(
      Provider<SessionManager> sessionProvider, Provider<FormService> formServiceProvider) {
    this.sessionProvider = sessionProvider;
    this.formServiceProvider = formServiceProvider;
  }

  public static MembersInjector<LoadSitePageTask> create(
      Provider<SessionManager> sessionProvider, Provider<FormService> formServiceProvider) {
    return new LoadSitePageTask_MembersInjector(sessionProvider, formServiceProvider);
  }

  @Override
  public void injectMembers(LoadSitePageTask instance) {
    // The providers are asked for instances on every call, not when the injector is built.
    injectSession(instance, sessionProvider.get());
    injectFormService(instance, formServiceProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadSitePageTask.session")
  public static void injectSession(LoadSitePageTask instance, SessionManager session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.LoadSitePageTask.formService")
  public static void injectFormService(LoadSitePageTask instance, FormService formService) {
    instance.formService = formService;
  }
}
