/*
 * Supplies a ComponentSection's fileManager field through Dagger: the injector keeps one provider,
 * and each injectMembers call takes a FileManager from it and writes it straight into the
 * instance's field.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ComponentSection_MembersInjector implements MembersInjector<ComponentSection> {
  private final Provider<FileManager> fileManagerProvider;

  public ComponentSection_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<ComponentSection> create(Provider<FileManager> fileManagerProvider) {
    return new ComponentSection_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(ComponentSection instance) {
    // A fresh get() runs on every call, so whether sections share one FileManager depends on how
    // the provider is scoped.
    injectFileManager(instance, fileManagerProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.ComponentSection.fileManager")
  public static void injectFileManager(ComponentSection instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
