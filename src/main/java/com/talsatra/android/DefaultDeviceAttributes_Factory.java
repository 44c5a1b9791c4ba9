/*
 * Dagger factory for DefaultDeviceAttributes: each get() takes the Application from its provider
 * and builds a new instance, keeping no instance of its own.
 */
package com.talsatra.android;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultDeviceAttributes_Factory implements Factory<DefaultDeviceAttributes> {
  private final Provider<Application> contextProvider;

  public DefaultDeviceAttributes_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultDeviceAttributes get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultDeviceAttributes_Factory create(Provider<Application> contextProvider) {
    return new DefaultDeviceAttributes_Factory(contextProvider);
  }

  /**
   * The Application is passed in as the context argument of DefaultDeviceAttributes.
   */
  public static DefaultDeviceAttributes newInstance(Application context) {
    return new DefaultDeviceAttributes(context);
  }
}
