/*
 * Produces RequestInterceptor objects for dependency injection. The constructor only stores four
 * providers. get() asks each provider for a value at that moment and hands the values to
 * newInstance, which calls the RequestInterceptor constructor. create builds this factory from
 * providers, while newInstance serves callers that already hold the four values.
 */
package com.talsatra.android.service.okhttp;

import android.app.Application;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.AccountsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestInterceptor_Factory implements Factory<RequestInterceptor> {
  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<DeviceAttributes> deviceAttributesProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TalsatraPreferences> talsatraPreferencesProvider;

  public RequestInterceptor_Factory(
      Provider<AccountsProvider> accountsProvider,
      Provider<DeviceAttributes> deviceAttributesProvider,
      Provider<Application> applicationProvider,
      Provider<TalsatraPreferences> talsatraPreferencesProvider) {
    this.accountsProvider = accountsProvider;
    this.deviceAttributesProvider = deviceAttributesProvider;
    this.applicationProvider = applicationProvider;
    this.talsatraPreferencesProvider = talsatraPreferencesProvider;
  }

  @Override
  public RequestInterceptor get() {
    // Nothing is cached here, so every get() call builds a new interceptor. Whether the four
    // arguments are shared across calls depends on what each provider returns.
    return newInstance(accountsProvider.get(), deviceAttributesProvider.get(), applicationProvider.get(), talsatraPreferencesProvider.get());
  }

  public static RequestInterceptor_Factory create(
      Provider<AccountsProvider> accountsProvider,
      Provider<DeviceAttributes> deviceAttributesProvider,
      Provider<Application> applicationProvider,
      Provider<TalsatraPreferences> talsatraPreferencesProvider) {
    return new RequestInterceptor_Factory(accountsProvider, deviceAttributesProvider, applicationProvider, talsatraPreferencesProvider);
  }

  /**
   * Argument order must match the RequestInterceptor constructor: accounts, device attributes,
   * application, preferences.
   */
  public static RequestInterceptor newInstance(
      AccountsProvider accountsProvider,
      DeviceAttributes deviceAttributes,
      Application application,
      TalsatraPreferences talsatraPreferences) {
    return new RequestInterceptor(accountsProvider, deviceAttributes, application, talsatraPreferences);
  }
}
