/*
 * Dagger members injector that writes a FileManager, taken from its provider, into the fileManager
 * field of an AbstractImageContainerField.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AbstractImageContainerField_MembersInjector implements MembersInjector<AbstractImageContainerField> {
  private final Provider<FileManager> fileManagerProvider;

  public AbstractImageContainerField_MembersInjector(Provider<FileManager> fileManagerProvider) {  
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public void injectMembers(AbstractImageContainerField instance) {
    // The provider is asked for a value each time an instance is injected.
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static MembersInjector<AbstractImageContainerField> create(
      Provider<FileManager> fileManagerProvider) {  
    return new AbstractImageContainerField_MembersInjector(fileManagerProvider);
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.AbstractImageContainerField.fileManager")
  public static void injectFileManager(
      AbstractImageContainerField instance, FileManager fileManager) {
    // A direct field write with no null check, so fileManager must stay reachable from this
    // package.
    instance.fileManager = fileManager;
  }
}
