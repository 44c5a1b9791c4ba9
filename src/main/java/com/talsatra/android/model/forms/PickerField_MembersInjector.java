/*
 * Sets PickerField's session from a provider. injectMembers takes one SessionManager from the
 * provider on each call and assigns it through injectSession, which writes the package-visible
 * field directly.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PickerField_MembersInjector implements MembersInjector<PickerField> {
  private final Provider<SessionManager> sessionProvider;

  public PickerField_MembersInjector(Provider<SessionManager> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<PickerField> create(Provider<SessionManager> sessionProvider) {
    return new PickerField_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(PickerField instance) {
    injectSession(instance, sessionProvider.get());
  }

  /**
   * The annotation names the field this setter fills; being public and static, the setter can also
   * be called without a provider.
   */
  @InjectedFieldSignature("com.talsatra.android.model.forms.PickerField.session")
  public static void injectSession(PickerField instance, SessionManager session) {
    instance.session = session;
  }
}
