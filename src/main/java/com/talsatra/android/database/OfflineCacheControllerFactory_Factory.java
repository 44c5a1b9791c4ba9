/*
 * Supplies OfflineCacheControllerFactory objects, which take no dependencies. create() always
 * returns the single factory kept in the lazily loaded holder class, and each get() constructs a
 * new object.
 */
package com.talsatra.android.database;

import dagger.internal.Factory;

public final class OfflineCacheControllerFactory_Factory implements Factory<OfflineCacheControllerFactory> {
  @Override
  public OfflineCacheControllerFactory get() {
    return newInstance();
  }

  public static OfflineCacheControllerFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineCacheControllerFactory newInstance() {
    return new OfflineCacheControllerFactory();
  }

  private static final class InstanceHolder {
    private static final OfflineCacheControllerFactory_Factory INSTANCE = new OfflineCacheControllerFactory_Factory();
  }
}
