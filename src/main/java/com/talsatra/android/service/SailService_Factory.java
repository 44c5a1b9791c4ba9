/*
 * Dagger factory for SailService. It keeps one provider per constructor dependency, and every
 * get() pulls a value from each provider and builds a new service, so the factory itself caches
 * nothing. The static newInstance builds the service from values already at hand. Argument order
 * is templates, session, preferences, device attributes.
 */
package com.talsatra.android.service;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.TalsatraPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SailService_Factory implements Factory<SailService> {
  private final Provider<TemplateFactory> templateFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TalsatraPreferences> talsatraPreferencesProvider;

  private final Provider<DeviceAttributes> deviceAttributesProvider;

  public SailService_Factory(
      Provider<TemplateFactory> templateFactoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TalsatraPreferences> talsatraPreferencesProvider,
      Provider<DeviceAttributes> deviceAttributesProvider) {
    this.templateFactoryProvider = templateFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.talsatraPreferencesProvider = talsatraPreferencesProvider;
    this.deviceAttributesProvider = deviceAttributesProvider;
  }

  @Override
  public SailService get() {
    // The four parameter types all differ, so a wrong order here would not compile.
    return newInstance(templateFactoryProvider.get(), sessionManagerProvider.get(), talsatraPreferencesProvider.get(), deviceAttributesProvider.get());
  }

  public static SailService_Factory create(
      Provider<TemplateFactory> templateFactoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TalsatraPreferences> talsatraPreferencesProvider,
      Provider<DeviceAttributes> deviceAttributesProvider) {
    // create only stores the providers; they are first asked for values in get().
    return new SailService_Factory(templateFactoryProvider, sessionManagerProvider, talsatraPreferencesProvider, deviceAttributesProvider);
  }

  public static SailService newInstance(
      TemplateFactory templateFactory,
      SessionManager sessionManager,
      TalsatraPreferences talsatraPreferences,
      DeviceAttributes deviceAttributes) {
    return new SailService(templateFactory, sessionManager, talsatraPreferences, deviceAttributes);
  }
}
