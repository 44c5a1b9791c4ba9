/*
 * Sets the session of a SailDialogMenuFragment from a single provider. Call injectMembers before
 * the dialog is tapped, because its click handler uses that session.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SailDialogMenuFragment_MembersInjector implements MembersInjector<SailDialogMenuFragment> {
  private final Provider<SessionManager> sessionProvider;

  public SailDialogMenuFragment_MembersInjector(Provider<SessionManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SailDialogMenuFragment> create(Provider<SessionManager> sessionProvider) {
    return new SailDialogMenuFragment_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(SailDialogMenuFragment instance) {
    // The session is fetched from the provider at injection time and then set on the fragment.
    injectSession(instance, sessionProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.SailDialogMenuFragment.session")
  public static void injectSession(SailDialogMenuFragment instance, SessionManager session) {
    // Writes the package-visible field directly.
    instance.session = session;
  }
}
