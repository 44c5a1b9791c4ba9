/*
 * Provides the Otto Bus from ApplicationProvidesModule.providesBus, throwing a
 * NullPointerException if the module returns null.
 */
package com.talsatra.android.inject.module;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationProvidesModule_ProvidesBusFactory implements Factory<Bus> {
  private final ApplicationProvidesModule module;

  public ApplicationProvidesModule_ProvidesBusFactory(ApplicationProvidesModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request, and this class stores no Bus of its own.
   */
  @Override
  public Bus get() {
    return providesBus(module);
  }

  /**
   * create is equivalent to the constructor.
   */
  public static ApplicationProvidesModule_ProvidesBusFactory create(ApplicationProvidesModule module) {
    return new ApplicationProvidesModule_ProvidesBusFactory(module);
  }

  public static Bus providesBus(ApplicationProvidesModule instance) {
    return Preconditions.checkNotNull(instance.providesBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
