/*
 * Dagger members injector for GridLayout. It stores providers for a SessionManager and a
 * FileManager, and injectMembers asks each for a value and assigns it to the session and
 * fileManager fields, session first. The static inject methods do these assignments singly, and
 * create builds an injector just as the constructor does.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GridLayout_MembersInjector implements MembersInjector<GridLayout> {
  private final Provider<SessionManager> sessionProvider;
  private final Provider<FileManager> fileManagerProvider;

  public GridLayout_MembersInjector(Provider<SessionManager> sessionProvider,
      Provider<FileManager> fileManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<GridLayout> create(
      Provider<SessionManager> sessionProvider,
      Provider<FileManager> fileManagerProvider) {
    return new GridLayout_MembersInjector(sessionProvider, fileManagerProvider);
  }

  @Override
  public void injectMembers(GridLayout instance) {
    // The providers are consulted on each injectMembers call, not when the injector is built.
    injectSession(instance, sessionProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.GridLayout.session")
  public static void injectSession(GridLayout instance, SessionManager session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.GridLayout.fileManager")
  public static void injectFileManager(GridLayout instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
