/*
 * Dagger factory for ReactFeatures: each get() fetches the SessionManager from its provider and
 * constructs a new ReactFeatures, keeping no instance between calls.
 */
package com.talsatra.android;

import com.talsatra.android.service.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactFeatures_Factory implements Factory<ReactFeatures> {
  private final Provider<SessionManager> sessionManagerProvider;

  public ReactFeatures_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ReactFeatures get() {
    // The provider is asked on every call, so each result wraps whatever SessionManager the
    // provider returns at that moment.
    return newInstance(sessionManagerProvider.get());
  }

  public static ReactFeatures_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new ReactFeatures_Factory(sessionManagerProvider);
  }

  public static ReactFeatures newInstance(SessionManager sessionManager) {
    return new ReactFeatures(sessionManager);
  }
}
