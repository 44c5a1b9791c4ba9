/*
 * Fills the session and templates fields of QuickTaskTransparentIdLoader from two providers. The
 * constructor or create stores one provider per field. injectMembers then asks each provider for a
 * value and assigns it through the matching static setter, session first and templates second. The
 * static setters write straight into the loader's fields from another class in the same package,
 * so those fields must stay non-private. Each injectMembers call takes new values from the
 * providers, so injecting the same loader twice replaces both fields.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TemplateFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class QuickTaskTransparentIdLoader_MembersInjector implements MembersInjector<QuickTaskTransparentIdLoader> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<TemplateFactory> templatesProvider;

  public QuickTaskTransparentIdLoader_MembersInjector(
      Provider<SessionManager> sessionProvider,
      Provider<TemplateFactory> templatesProvider) {
    this.sessionProvider = sessionProvider;
    this.templatesProvider = templatesProvider;
  }

  public static MembersInjector<QuickTaskTransparentIdLoader> create(
      Provider<SessionManager> sessionProvider,
      Provider<TemplateFactory> templatesProvider) {
    return new QuickTaskTransparentIdLoader_MembersInjector(sessionProvider, templatesProvider);
  }

  @Override
  public void injectMembers(QuickTaskTransparentIdLoader instance) {
    injectSession(instance, sessionProvider.get());
    injectTemplates(instance, templatesProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.QuickTaskTransparentIdLoader.session")
  public static void injectSession(QuickTaskTransparentIdLoader instance, SessionManager session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.tasks.QuickTaskTransparentIdLoader.templates")
  public static void injectTemplates(QuickTaskTransparentIdLoader instance, TemplateFactory templates) {
    instance.templates = templates;
  }
}
