/*
 * Creates FontDataExtractorProvider objects that need no dependencies, using one shared factory
 * instance.
 */
package com.talsatra.android.service;

import dagger.internal.Factory;

public final class FontDataExtractorProvider_Factory implements Factory<FontDataExtractorProvider> {
  @Override
  public FontDataExtractorProvider get() {
    return newInstance();
  }

  public static FontDataExtractorProvider_Factory create() {
    // Every caller gets the same factory object from the holder below.
    return InstanceHolder.INSTANCE;
  }

  public static FontDataExtractorProvider newInstance() {
    return new FontDataExtractorProvider();
  }

  /**
   * The holder class is initialised on first access, so the shared factory is created lazily.
   */
  private static final class InstanceHolder {
    private static final FontDataExtractorProvider_Factory INSTANCE = new FontDataExtractorProvider_Factory();
  }
}
