/*
 * Supplies MediaMetadataServiceImpl instances: create returns one shared factory kept in a lazily
 * loaded holder class, while get and newInstance build a new service on every call.
 */
package com.talsatra.android.ui;

import dagger.internal.Factory;

public final class MediaMetadataServiceImpl_Factory implements Factory<MediaMetadataServiceImpl> {
  @Override
  public MediaMetadataServiceImpl get() {
    return newInstance();
  }

  public static MediaMetadataServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaMetadataServiceImpl newInstance() {
    return new MediaMetadataServiceImpl();
  }

  private static final class InstanceHolder {
    private static final MediaMetadataServiceImpl_Factory INSTANCE = new MediaMetadataServiceImpl_Factory();
  }
}
