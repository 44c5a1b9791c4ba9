/*
 * Supplies FormActionManager instances to Dagger, building a new manager on each get call, while
 * create always returns one shared factory object.
 */
package com.talsatra.android.react.modules;

import dagger.internal.Factory;

public final class FormActionManager_Factory implements Factory<FormActionManager> {
  @Override
  public FormActionManager get() {
    return newInstance();
  }

  public static FormActionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormActionManager newInstance() {
    return new FormActionManager();
  }

  /**
   * The shared factory is built only when create first loads this holder class, using the JVM's
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final FormActionManager_Factory INSTANCE = new FormActionManager_Factory();
  }
}
