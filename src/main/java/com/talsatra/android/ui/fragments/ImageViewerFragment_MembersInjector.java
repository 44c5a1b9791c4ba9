/*
 * Sets the FileManager field of an ImageViewerFragment. The provider given at construction is
 * asked once per injectMembers call, and the static injectFileManager writes the package-visible
 * field directly, so it can also be called alone.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.service.FileManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ImageViewerFragment_MembersInjector implements MembersInjector<ImageViewerFragment> {
  private final Provider<FileManager> fileManagerProvider;

  public ImageViewerFragment_MembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<ImageViewerFragment> create(Provider<FileManager> fileManagerProvider) {
    return new ImageViewerFragment_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(ImageViewerFragment instance) {
    // The fragment reads this field in onActivityCreated, so injection has to happen before then.
    injectFileManager(instance, fileManagerProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.ImageViewerFragment.fileManager")
  public static void injectFileManager(ImageViewerFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
