/*
 * Supplies NetworkChangeReceiverImpl objects, which need no dependencies. create returns one
 * shared factory held lazily by InstanceHolder, while get and newInstance build a new receiver on
 * every call.
 */
package com.talsatra.android.service.receivers;

import dagger.internal.Factory;

public final class NetworkChangeReceiverImpl_Factory implements Factory<NetworkChangeReceiverImpl> {
  @Override
  public NetworkChangeReceiverImpl get() {
    return newInstance();
  }

  public static NetworkChangeReceiverImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkChangeReceiverImpl newInstance() {
    return new NetworkChangeReceiverImpl();
  }

  private static final class InstanceHolder {
    private static final NetworkChangeReceiverImpl_Factory INSTANCE = new NetworkChangeReceiverImpl_Factory();
  }
}
