/*
 * Dagger factory for the chart web view provider. create returns one shared factory instance, and
 * each get builds a new provider through its no-argument constructor.
 */
package com.talsatra.android.widget;

import dagger.internal.Factory;

public final class TalsatraChartWebViewProvider_Factory implements Factory<TalsatraChartWebViewProvider> {
  @Override
  public TalsatraChartWebViewProvider get() {
    return newInstance();
  }

  public static TalsatraChartWebViewProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TalsatraChartWebViewProvider newInstance() {
    return new TalsatraChartWebViewProvider();
  }

  private static final class InstanceHolder {
    private static final TalsatraChartWebViewProvider_Factory INSTANCE = new TalsatraChartWebViewProvider_Factory();
  }
}
