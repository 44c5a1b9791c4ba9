/*
 * Supplies OfflineFormTableFactoryImpl objects, each built around the AccountDataDbProvider taken
 * from the one injected provider. get() resolves it and constructs through newInstance, while
 * create() wraps the provider unresolved.
 */
package com.talsatra.android.database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineFormTableFactoryImpl_Factory implements Factory<OfflineFormTableFactoryImpl> {
  private final Provider<AccountDataDbProvider> accountDataDbProvider;

  public OfflineFormTableFactoryImpl_Factory(Provider<AccountDataDbProvider> accountDataDbProvider) {
    this.accountDataDbProvider = accountDataDbProvider;
  }

  @Override
  public OfflineFormTableFactoryImpl get() {
    // A new OfflineFormTableFactoryImpl is returned on every call, and this class keeps no
    // instance.
    return newInstance(accountDataDbProvider.get());
  }

  public static OfflineFormTableFactoryImpl_Factory create(Provider<AccountDataDbProvider> accountDataDbProvider) {
    return new OfflineFormTableFactoryImpl_Factory(accountDataDbProvider);
  }

  public static OfflineFormTableFactoryImpl newInstance(AccountDataDbProvider accountDataDbProvider) {
    return new OfflineFormTableFactoryImpl(accountDataDbProvider);
  }
}
