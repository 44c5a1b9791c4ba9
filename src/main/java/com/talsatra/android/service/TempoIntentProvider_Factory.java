/*
 * Dagger factory for TempoIntentProvider: create() returns one shared factory, built lazily by its
 * holder class, and each get() builds a new provider through the no-argument constructor.
 */
package com.talsatra.android.service;

import dagger.internal.Factory;

public final class TempoIntentProvider_Factory implements Factory<TempoIntentProvider> {
  @Override
  public TempoIntentProvider get() {
    return newInstance();
  }

  public static TempoIntentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TempoIntentProvider newInstance() {
    return new TempoIntentProvider();
  }

  private static final class InstanceHolder {
    private static final TempoIntentProvider_Factory INSTANCE = new TempoIntentProvider_Factory();
  }
}
