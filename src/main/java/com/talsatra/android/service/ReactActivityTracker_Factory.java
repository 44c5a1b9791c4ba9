/*
 * Dagger factory for ReactActivityTracker: a single shared factory, created lazily through the
 * nested holder class, builds a new tracker on every get() through newInstance().
 */
package com.talsatra.android.service;

import dagger.internal.Factory;

public final class ReactActivityTracker_Factory implements Factory<ReactActivityTracker> {
  @Override
  public ReactActivityTracker get() {
    return newInstance();
  }

  public static ReactActivityTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReactActivityTracker newInstance() {
    return new ReactActivityTracker();
  }

  /**
   * The JVM loads this class only on the first call to create(), and that load builds INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ReactActivityTracker_Factory INSTANCE = new ReactActivityTracker_Factory();
  }
}
