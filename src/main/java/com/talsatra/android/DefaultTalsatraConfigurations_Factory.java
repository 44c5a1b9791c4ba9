/*
 * Dagger factory for DefaultTalsatraConfigurations. It holds providers for the RestrictionsManager
 * and the AnalyticsService, resolves both on every get() and passes them to a new
 * DefaultTalsatraConfigurations. It keeps no instance between calls, so each get() yields a
 * separate object.
 */
package com.talsatra.android;

import android.content.RestrictionsManager;

import com.talsatra.android.service.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultTalsatraConfigurations_Factory implements Factory<DefaultTalsatraConfigurations> {
  private final Provider<RestrictionsManager> restrictionsManagerProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public DefaultTalsatraConfigurations_Factory(
      Provider<RestrictionsManager> restrictionsManagerProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.restrictionsManagerProvider = restrictionsManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public DefaultTalsatraConfigurations get() {
    // The restrictions manager is resolved first, then the analytics service; each provider is
    // queried afresh per call.
    return newInstance(restrictionsManagerProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Static creation point that wraps the two providers; it builds nothing until get() is called.
   */
  public static DefaultTalsatraConfigurations_Factory create(
      Provider<RestrictionsManager> restrictionsManagerProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new DefaultTalsatraConfigurations_Factory(restrictionsManagerProvider, analyticsServiceProvider);
  }

  public static DefaultTalsatraConfigurations newInstance(
      RestrictionsManager restrictionsManager,
      AnalyticsService analyticsService) {
    return new DefaultTalsatraConfigurations(restrictionsManager, analyticsService);
  }
}
