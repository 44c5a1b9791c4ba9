/*
 * Dagger factory for LoadListAvatarsHelper. It holds providers for the avatar cache and the file
 * service, and on each get it takes a value from both and builds a helper. create wraps the
 * providers, and newInstance builds a helper from values given directly.
 */
package com.talsatra.android.ui.tasks;

import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadListAvatarsHelper_Factory implements Factory<LoadListAvatarsHelper> {
  private final Provider<AvatarCache> avatarCacheProvider;

  private final Provider<FileService> fileServiceProvider;

  public LoadListAvatarsHelper_Factory(
      Provider<AvatarCache> avatarCacheProvider,
      Provider<FileService> fileServiceProvider) {
    this.avatarCacheProvider = avatarCacheProvider;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public LoadListAvatarsHelper get() {
    // Each call builds a new helper, and both providers are asked again each time.
    return newInstance(avatarCacheProvider.get(), fileServiceProvider.get());
  }

  public static LoadListAvatarsHelper_Factory create(
      Provider<AvatarCache> avatarCacheProvider,
      Provider<FileService> fileServiceProvider) {
    return new LoadListAvatarsHelper_Factory(avatarCacheProvider, fileServiceProvider);
  }

  /**
   * Calls the injected constructor directly, so the helper needs no component to be built.
   */
  public static LoadListAvatarsHelper newInstance(
      AvatarCache avatarCache,
      FileService fileService) {
    return new LoadListAvatarsHelper(avatarCache, fileService);
  }
}
