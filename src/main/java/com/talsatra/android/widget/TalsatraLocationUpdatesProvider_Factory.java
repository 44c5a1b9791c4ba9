/*
 * Dagger factory for the location updates provider. create hands out a single factory held in a
 * nested holder class, while get and newInstance each build a fresh provider.
 */
package com.talsatra.android.widget;

import dagger.internal.Factory;

public final class TalsatraLocationUpdatesProvider_Factory implements Factory<TalsatraLocationUpdatesProvider> {
  @Override
  public TalsatraLocationUpdatesProvider get() {
    return newInstance();
  }

  public static TalsatraLocationUpdatesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TalsatraLocationUpdatesProvider newInstance() {
    return new TalsatraLocationUpdatesProvider();
  }

  private static final class InstanceHolder {
    private static final TalsatraLocationUpdatesProvider_Factory INSTANCE = new TalsatraLocationUpdatesProvider_Factory();
  }
}
