/*
 * Fills the three injected fields of FileUploadField from providers. injectMembers takes one
 * instance from each Provider and assigns it through the static setters, which write the public
 * fields directly. Each setter is tagged with the field it targets and can also be called on its
 * own.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FileUploadField_MembersInjector implements MembersInjector<FileUploadField> {
  private final Provider<IntentProvider> intentProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<FileManager> fileManagerProvider;

  public FileUploadField_MembersInjector(Provider<IntentProvider> intentProvider,
      Provider<FormService> formServiceProvider, Provider<FileManager> fileManagerProvider) {
    this.intentProvider = intentProvider;
    this.formServiceProvider = formServiceProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<FileUploadField> create(
      Provider<IntentProvider> intentProvider, Provider<FormService> formServiceProvider,
      Provider<FileManager> fileManagerProvider) {
    return new FileUploadField_MembersInjector(intentProvider, formServiceProvider, fileManagerProvider);
  }

  @Override
  public void injectMembers(FileUploadField instance) {
    injectIntentProvider(instance, intentProvider.get());
    injectFormService(instance, formServiceProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.FileUploadField.intentProvider")
  public static void injectIntentProvider(FileUploadField instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.FileUploadField.formService")
  public static void injectFormService(FileUploadField instance, FormService formService) {
    instance.formService = formService;
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.FileUploadField.fileManager")
  public static void injectFileManager(FileUploadField instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
