/*
 * Dagger members injector that sets LinkField's fileManager field. injectMembers asks the provider
 * once for each instance it injects. The static injectFileManager sets the field directly and
 * needs no provider.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LinkField_MembersInjector implements MembersInjector<LinkField> {
  private final Provider<FileManager> fileManagerProvider;

  public LinkField_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<LinkField> create(Provider<FileManager> fileManagerProvider) {
    return new LinkField_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(LinkField instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.LinkField.fileManager")
  public static void injectFileManager(LinkField instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
