/*
 * Fills the formService and session fields of PickerSuggestionsTask. The constructor and create
 * keep one provider for each field. injectMembers asks each provider for one instance, formService
 * first and then session, and passes it to a static method. That method writes just its own field
 * and can be called on its own.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PickerSuggestionsTask_MembersInjector implements MembersInjector<PickerSuggestionsTask> {
  private final Provider<FormService> formServiceProvider;

  private final Provider<SessionManager> sessionProvider;

  public PickerSuggestionsTask_MembersInjector(
      Provider<FormService> formServiceProvider, Provider<SessionManager> sessionProvider) {
    this.formServiceProvider = formServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<PickerSuggestionsTask> create(
      Provider<FormService> formServiceProvider, Provider<SessionManager> sessionProvider) {
    return new PickerSuggestionsTask_MembersInjector(formServiceProvider, sessionProvider);
  }

  @Override
  public void injectMembers(PickerSuggestionsTask instance) {
    // Each injection requests new values from the providers; instances are shared only if the
    // providers are scoped that way.
    injectFormService(instance, formServiceProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.PickerSuggestionsTask.formService")
  public static void injectFormService(
      PickerSuggestionsTask instance, FormService formService) {
    // This is a direct field write, so formService must be visible to this package.
    instance.formService = formService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.PickerSuggestionsTask.session")
  public static void injectSession(PickerSuggestionsTask instance, SessionManager session) {
    instance.session = session;
  }
}
