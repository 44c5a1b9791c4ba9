/*
 * Dagger members injector for AbstractChartField. It keeps one provider per injected field, and
 * injectMembers takes a value from each one and assigns the chart web view provider and the
 * session manager. Each static inject method sets a single field and can also be called on its
 * own.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.SessionManager;
import com.talsatra.android.widget.ChartWebViewProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AbstractChartField_MembersInjector implements MembersInjector<AbstractChartField> {
  private final Provider<ChartWebViewProvider> webViewProvider;
  private final Provider<SessionManager> sessionProvider;

  public AbstractChartField_MembersInjector(
      Provider<ChartWebViewProvider> webViewProvider,
      Provider<SessionManager> sessionProvider) {
    this.webViewProvider = webViewProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(AbstractChartField instance) {
    // The fields are written directly, so they must stay non-private and be reachable from this
    // package.
    injectWebViewProvider(instance, webViewProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<AbstractChartField> create(
      Provider<ChartWebViewProvider> webViewProvider,
      Provider<SessionManager> sessionProvider) {
    return new AbstractChartField_MembersInjector(webViewProvider, sessionProvider);
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.AbstractChartField.webViewProvider")
  public static void injectWebViewProvider(
      AbstractChartField instance, ChartWebViewProvider webViewProvider) {
    instance.webViewProvider = webViewProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.AbstractChartField.session")
  public static void injectSession(AbstractChartField instance, SessionManager session) {
    // Plain field assignment with no null check, so a provider that returns null leaves session
    // null.
    instance.session = session;
  }
}
