/*
 * Sets the SessionManager field of a ContextualRelatedActionsDialogFragment from a Provider:
 * injectMembers fetches one value per call, and injectSession assigns it straight to the
 * package-visible field.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ContextualRelatedActionsDialogFragment_MembersInjector implements MembersInjector<ContextualRelatedActionsDialogFragment> {
  private final Provider<SessionManager> sessionProvider;

  public ContextualRelatedActionsDialogFragment_MembersInjector(Provider<SessionManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<ContextualRelatedActionsDialogFragment> create(Provider<SessionManager> sessionProvider) {
    return new ContextualRelatedActionsDialogFragment_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(ContextualRelatedActionsDialogFragment instance) {
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Static, so a caller already holding a SessionManager can set the field without a provider; the
   * annotation names the field that is written.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ContextualRelatedActionsDialogFragment.session")
  public static void injectSession(ContextualRelatedActionsDialogFragment instance, SessionManager session) {
    instance.session = session;
  }
}
