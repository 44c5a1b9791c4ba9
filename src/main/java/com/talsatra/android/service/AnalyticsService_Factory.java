/*
 * Dagger factory that builds a new AnalyticsService from the current Context on each get. The
 * factory caches nothing, so whether one instance is shared depends on the component's scoping.
 */
package com.talsatra.android.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsService_Factory implements Factory<AnalyticsService> {
  private final Provider<Context> contextProvider;

  public AnalyticsService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsService get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Returns a new factory around the given provider on each call.
   */
  public static AnalyticsService_Factory create(Provider<Context> contextProvider) {
    return new AnalyticsService_Factory(contextProvider);
  }

  public static AnalyticsService newInstance(Context context) {
    return new AnalyticsService(context);
  }
}
