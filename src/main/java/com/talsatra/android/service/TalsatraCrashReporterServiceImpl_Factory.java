/*
 * Dagger factory for the crash reporter. One shared factory comes from the nested holder, and
 * every get() returns a new TalsatraCrashReporterServiceImpl, whose constructor takes no
 * dependencies.
 */
package com.talsatra.android.service;

import dagger.internal.Factory;

public final class TalsatraCrashReporterServiceImpl_Factory implements Factory<TalsatraCrashReporterServiceImpl> {
  @Override
  public TalsatraCrashReporterServiceImpl get() {
    return newInstance();
  }

  public static TalsatraCrashReporterServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TalsatraCrashReporterServiceImpl newInstance() {
    return new TalsatraCrashReporterServiceImpl();
  }

  /**
   * Loaded, and INSTANCE built, only on the first call to create().
   */
  private static final class InstanceHolder {
    private static final TalsatraCrashReporterServiceImpl_Factory INSTANCE = new TalsatraCrashReporterServiceImpl_Factory();
  }
}
