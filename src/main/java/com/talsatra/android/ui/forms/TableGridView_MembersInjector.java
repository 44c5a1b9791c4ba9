/*
 * Sets the session field of a TableGridView from a SessionManager provider. On each call,
 * injectMembers asks the provider for a SessionManager and passes it to injectSession, which
 * writes the field directly.
 */
package com.talsatra.android.ui.forms;

import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TableGridView_MembersInjector implements MembersInjector<TableGridView> {
  private final Provider<SessionManager> sessionProvider;

  public TableGridView_MembersInjector(Provider<SessionManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<TableGridView> create(
      Provider<SessionManager> sessionProvider) {
    return new TableGridView_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(TableGridView instance) {
    injectSession(instance, sessionProvider.get());
  }

  /**
   * The annotation names the field that injectSession writes.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.forms.TableGridView.session")
  public static void injectSession(TableGridView instance, SessionManager session) {
    instance.session = session;
  }
}
