/*
 * Dagger members injector for HierarchyField: on each injectMembers call it asks its single
 * provider for a FileManager and assigns it to the instance's fileManager field, while create and
 * the static injectFileManager offer the same steps as a factory and a single assignment.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HierarchyField_MembersInjector implements MembersInjector<HierarchyField> {
  private final Provider<FileManager> fileManagerProvider;

  public HierarchyField_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<HierarchyField> create(
      Provider<FileManager> fileManagerProvider) {
    return new HierarchyField_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(HierarchyField instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.HierarchyField.fileManager")
  public static void injectFileManager(HierarchyField instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
