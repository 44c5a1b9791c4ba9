/*
 * Supplies DeviceStatusRepository objects, which take no dependencies. create() returns one shared
 * factory held in a lazily loaded holder class, while every get() builds a new repository.
 */
package com.talsatra.android.database;

import dagger.internal.Factory;

public final class DeviceStatusRepository_Factory implements Factory<DeviceStatusRepository> {
  @Override
  public DeviceStatusRepository get() {
    return newInstance();
  }

  public static DeviceStatusRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceStatusRepository newInstance() {
    return new DeviceStatusRepository();
  }

  private static final class InstanceHolder {
    private static final DeviceStatusRepository_Factory INSTANCE = new DeviceStatusRepository_Factory();
  }
}
