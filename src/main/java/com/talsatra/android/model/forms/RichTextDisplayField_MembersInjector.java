/*
 * Sets RichTextDisplayField's session manager, file manager and network receiver from providers.
 * injectMembers takes one value from each provider on every call and writes it through the
 * matching static setter. The setters write package-visible fields directly, so they can also set
 * a field without any provider.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RichTextDisplayField_MembersInjector implements MembersInjector<RichTextDisplayField> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  /**
   * Only stores the providers; each get happens in injectMembers.
   */
  public RichTextDisplayField_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.networkReceiverProvider = networkReceiverProvider;
  }

  public static MembersInjector<RichTextDisplayField> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider) {
    return new RichTextDisplayField_MembersInjector(sessionManagerProvider, fileManagerProvider, networkReceiverProvider);
  }

  @Override
  public void injectMembers(RichTextDisplayField instance) {
    // A null session manager here is tolerated, since buildInput checks it and then shows the raw
    // value.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectNetworkReceiver(instance, networkReceiverProvider.get());
  }

  /**
   * The annotation names the field this setter fills.
   */
  @InjectedFieldSignature("com.talsatra.android.model.forms.RichTextDisplayField.sessionManager")
  public static void injectSessionManager(RichTextDisplayField instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.RichTextDisplayField.fileManager")
  public static void injectFileManager(RichTextDisplayField instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.RichTextDisplayField.networkReceiver")
  public static void injectNetworkReceiver(RichTextDisplayField instance, NetworkChangeReceiver networkReceiver) {
    instance.networkReceiver = networkReceiver;
  }
}
