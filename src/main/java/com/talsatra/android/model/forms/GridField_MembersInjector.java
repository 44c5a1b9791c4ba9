/*
 * Dagger members injector for GridField. It holds one Provider per injected dependency, and in
 * injectMembers it asks each provider for a value and assigns it directly to the matching
 * package-visible field. The static inject methods do the same assignments one at a time, and
 * create is a factory equivalent to the constructor.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.ImageLoader;
import com.talsatra.android.service.IntentProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GridField_MembersInjector implements MembersInjector<GridField> {
  private final Provider<IntentProvider> intentProvider;
  private final Provider<FileManager> fileManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  public GridField_MembersInjector(Provider<IntentProvider> intentProvider,
      Provider<FileManager> fileManagerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.intentProvider = intentProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GridField> create(
      Provider<IntentProvider> intentProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new GridField_MembersInjector(intentProvider, fileManagerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(GridField instance) {
    // The providers are queried on each injectMembers call, in the order intentProvider,
    // fileManager, imageLoader. This must happen before buildInput, which passes all three
    // services to the grid view.
    injectIntentProvider(instance, intentProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Each static setter writes a single field, so an instance can be filled piecemeal without
   * building an injector.
   */
  @InjectedFieldSignature("com.talsatra.android.model.forms.GridField.intentProvider")
  public static void injectIntentProvider(GridField instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.GridField.fileManager")
  public static void injectFileManager(GridField instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  @InjectedFieldSignature("com.talsatra.android.model.forms.GridField.imageLoader")
  public static void injectImageLoader(GridField instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
