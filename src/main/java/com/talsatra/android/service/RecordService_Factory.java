/*
 * Dagger factory for RecordService. It holds one provider per constructor dependency. On every
 * get(), it pulls a value from each provider and calls the constructor, so the factory itself
 * never caches an instance. The static newInstance lets generated code build the service directly
 * from values it already has. Argument order is session, templates, device attributes,
 * preferences.
 */
package com.talsatra.android.service;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.TalsatraPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordService_Factory implements Factory<RecordService> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TemplateFactory> templateFactoryProvider;

  private final Provider<DeviceAttributes> deviceAttributesProvider;

  private final Provider<TalsatraPreferences> talsatraPreferencesProvider;

  public RecordService_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<TemplateFactory> templateFactoryProvider,
      Provider<DeviceAttributes> deviceAttributesProvider,
      Provider<TalsatraPreferences> talsatraPreferencesProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.templateFactoryProvider = templateFactoryProvider;
    this.deviceAttributesProvider = deviceAttributesProvider;
    this.talsatraPreferencesProvider = talsatraPreferencesProvider;
  }

  @Override
  public RecordService get() {
    // All four parameter types differ, so a reordering here would fail to compile rather than
    // silently swap values.
    return newInstance(sessionManagerProvider.get(), templateFactoryProvider.get(), deviceAttributesProvider.get(), talsatraPreferencesProvider.get());
  }

  public static RecordService_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<TemplateFactory> templateFactoryProvider,
      Provider<DeviceAttributes> deviceAttributesProvider,
      Provider<TalsatraPreferences> talsatraPreferencesProvider) {
    // create only stores the providers; no dependency is resolved until get() is called.
    return new RecordService_Factory(sessionManagerProvider, templateFactoryProvider, deviceAttributesProvider, talsatraPreferencesProvider);
  }

  public static RecordService newInstance(
      SessionManager sessionManager,
      TemplateFactory templateFactory,
      DeviceAttributes deviceAttributes,
      TalsatraPreferences talsatraPreferences) {
    return new RecordService(sessionManager, templateFactory, deviceAttributes, talsatraPreferences);
  }
}
