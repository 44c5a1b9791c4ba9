/*
 * Produces TalsatraAppNetworkChangeReceiver objects whose only dependency is a
 * DeviceStatusRepository. get() reads the provider on each call and passes the value to
 * newInstance, which calls the constructor, so a new receiver results every time.
 */
package com.talsatra.android.service.receivers;

import com.talsatra.android.database.DeviceStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalsatraAppNetworkChangeReceiver_Factory implements Factory<TalsatraAppNetworkChangeReceiver> {
  private final Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  public TalsatraAppNetworkChangeReceiver_Factory(Provider<DeviceStatusRepository> deviceStatusRepositoryProvider) {
    this.deviceStatusRepositoryProvider = deviceStatusRepositoryProvider;
  }

  @Override
  public TalsatraAppNetworkChangeReceiver get() {
    return newInstance(deviceStatusRepositoryProvider.get());
  }

  /**
   * Builds a new factory on every call, unlike the dependency-free receiver factory, which shares
   * one instance.
   */
  public static TalsatraAppNetworkChangeReceiver_Factory create(Provider<DeviceStatusRepository> deviceStatusRepositoryProvider) {
    return new TalsatraAppNetworkChangeReceiver_Factory(deviceStatusRepositoryProvider);
  }

  public static TalsatraAppNetworkChangeReceiver newInstance(DeviceStatusRepository deviceStatusRepository) {
    return new TalsatraAppNetworkChangeReceiver(deviceStatusRepository);
  }
}
