/*
 * Sets the session and file-manager fields of an existing UserSummaryLayout for Dagger's member
 * injection. The providers are kept from construction. Each injectMembers call asks both providers
 * for a value and writes it through the static setters, which other code can also call directly.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UserSummaryLayout_MembersInjector implements MembersInjector<UserSummaryLayout> {
  private final Provider<SessionManager> sessionProvider;

  private final Provider<FileManager> fileManagerProvider;

  public UserSummaryLayout_MembersInjector(
      Provider<SessionManager> sessionProvider,
      Provider<FileManager> fileManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<UserSummaryLayout> create(
      Provider<SessionManager> sessionProvider,
      Provider<FileManager> fileManagerProvider) {
    return new UserSummaryLayout_MembersInjector(sessionProvider, fileManagerProvider);
  }

  @Override
  public void injectMembers(UserSummaryLayout instance) {
    // The providers are asked on each call, so each instance gets whatever they yield at that
    // moment, not a value fixed when this injector was built.
    injectSession(instance, sessionProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.UserSummaryLayout.session")
  public static void injectSession(UserSummaryLayout instance, SessionManager session) {
    // This writes the field directly, so the field must stay visible to this package.
    instance.session = session;
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.UserSummaryLayout.fileManager")
  public static void injectFileManager(UserSummaryLayout instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
