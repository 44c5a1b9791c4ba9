/*
 * Dagger factory for Dates: each get() asks the provider for the Application and constructs a new
 * Dates, so the factory keeps no instance of its own.
 */
package com.talsatra.android;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Dates_Factory implements Factory<Dates> {
  private final Provider<Application> applicationProvider;

  public Dates_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Dates get() {
    return newInstance(applicationProvider.get());
  }

  public static Dates_Factory create(Provider<Application> applicationProvider) {
    return new Dates_Factory(applicationProvider);
  }

  /**
   * Static construction path for callers that already hold the Application, bypassing the
   * provider.
   */
  public static Dates newInstance(Application application) {
    return new Dates(application);
  }
}
