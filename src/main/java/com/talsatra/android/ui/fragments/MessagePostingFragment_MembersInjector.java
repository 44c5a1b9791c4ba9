/*
 * Dagger members injector for MessagePostingFragment. It holds one provider per injected field,
 * and injectMembers takes one instance from each provider and writes it into the fragment's public
 * fields. The static inject methods can be reused on their own to set those same fields.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessagePostingFragment_MembersInjector implements MembersInjector<MessagePostingFragment> {
  private final Provider<IntentProvider> intentProvider;
  private final Provider<SessionManager> sessionProvider;

  public MessagePostingFragment_MembersInjector(Provider<IntentProvider> intentProvider,
      Provider<SessionManager> sessionProvider) {
    this.intentProvider = intentProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<MessagePostingFragment> create(
      Provider<IntentProvider> intentProvider, Provider<SessionManager> sessionProvider) {
    return new MessagePostingFragment_MembersInjector(intentProvider, sessionProvider);
  }

  @Override
  public void injectMembers(MessagePostingFragment instance) {
    // get() is called on each provider every time a fragment is injected, so the provider's scope
    // decides whether fragments share an instance.
    injectIntentProvider(instance, intentProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * The annotation names the field that this method writes.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.MessagePostingFragment.intentProvider")
  public static void injectIntentProvider(MessagePostingFragment instance,
      IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.MessagePostingFragment.session")
  public static void injectSession(MessagePostingFragment instance, SessionManager session) {
    instance.session = session;
  }
}
