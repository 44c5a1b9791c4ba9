/*
 * Dagger members injector for MultipleFileUploadField. It keeps one provider for each injected
 * field. When injectMembers runs, it takes one value from each provider and writes it into the
 * matching public field: intentProvider, formService, fileManager and session. The static inject
 * methods set one field each and need no injector instance, which works only because those fields
 * are not private and this class shares their package.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MultipleFileUploadField_MembersInjector implements MembersInjector<MultipleFileUploadField> {
  private final Provider<IntentProvider> intentProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<SessionManager> sessionProvider;

  /**
   * The four providers are stored as given and are not called until injectMembers runs.
   */
  public MultipleFileUploadField_MembersInjector(
      Provider<IntentProvider> intentProvider,
      Provider<FormService> formServiceProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<SessionManager> sessionProvider) {
    this.intentProvider = intentProvider;
    this.formServiceProvider = formServiceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<MultipleFileUploadField> create(
      Provider<IntentProvider> intentProvider,
      Provider<FormService> formServiceProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<SessionManager> sessionProvider) {
    return new MultipleFileUploadField_MembersInjector(intentProvider, formServiceProvider, fileManagerProvider, sessionProvider);
  }

  @Override
  public void injectMembers(MultipleFileUploadField instance) {
    // Each provider is called once per injection, and none of the assignments depends on the
    // others, so their order does not matter.
    injectIntentProvider(instance, intentProvider.get());
    injectFormService(instance, formServiceProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * The annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.talsatra.android.model.forms.MultipleFileUploadField.intentProvider")
  public static void injectIntentProvider(MultipleFileUploadField instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.MultipleFileUploadField.formService")
  public static void injectFormService(MultipleFileUploadField instance, FormService formService) {
    instance.formService = formService;
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.MultipleFileUploadField.fileManager")
  public static void injectFileManager(MultipleFileUploadField instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.MultipleFileUploadField.session")
  public static void injectSession(MultipleFileUploadField instance, SessionManager session) {
    instance.session = session;
  }
}
