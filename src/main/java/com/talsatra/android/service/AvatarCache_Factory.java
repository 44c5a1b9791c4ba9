/*
 * Dagger factory that builds a new AvatarCache from the application object on every get. create
 * returns a fresh factory around the given provider.
 */
package com.talsatra.android.service;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarCache_Factory implements Factory<AvatarCache> {
  private final Provider<Application> applicationProvider;

  public AvatarCache_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AvatarCache get() {
    // The application is looked up on each call, not when the factory is constructed.
    return newInstance(applicationProvider.get());
  }

  public static AvatarCache_Factory create(Provider<Application> applicationProvider) {
    return new AvatarCache_Factory(applicationProvider);
  }

  public static AvatarCache newInstance(Application application) {
    return new AvatarCache(application);
  }
}
