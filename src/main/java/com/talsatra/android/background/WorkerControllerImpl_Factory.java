/*
 * Supplies WorkerControllerImpl objects, which take no dependencies. create() returns one shared
 * factory held in a lazily loaded holder class, while every get() builds a new controller.
 */
package com.talsatra.android.background;

import dagger.internal.Factory;

public final class WorkerControllerImpl_Factory implements Factory<WorkerControllerImpl> {
  @Override
  public WorkerControllerImpl get() {
    return newInstance();
  }

  public static WorkerControllerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkerControllerImpl newInstance() {
    return new WorkerControllerImpl();
  }

  private static final class InstanceHolder {
    private static final WorkerControllerImpl_Factory INSTANCE = new WorkerControllerImpl_Factory();
  }
}
