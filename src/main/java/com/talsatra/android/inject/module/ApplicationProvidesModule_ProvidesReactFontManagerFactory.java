/*
 * Supplies ReactFontManager from the module's providesReactFontManager, rejecting null with a
 * NullPointerException.
 */
package com.talsatra.android.inject.module;

import com.facebook.react.views.text.ReactFontManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationProvidesModule_ProvidesReactFontManagerFactory implements Factory<ReactFontManager> {
  private final ApplicationProvidesModule module;

  public ApplicationProvidesModule_ProvidesReactFontManagerFactory(ApplicationProvidesModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module method afresh, and any sharing of the instance is decided there.
   */
  @Override
  public ReactFontManager get() {
    return providesReactFontManager(module);
  }

  /**
   * create and the constructor build identical factories holding the given module.
   */
  public static ApplicationProvidesModule_ProvidesReactFontManagerFactory create(ApplicationProvidesModule module) {
    return new ApplicationProvidesModule_ProvidesReactFontManagerFactory(module);
  }

  /**
   * Returns the module's value unchanged once it is known to be non-null.
   */
  public static ReactFontManager providesReactFontManager(ApplicationProvidesModule instance) {
    return Preconditions.checkNotNull(instance.providesReactFontManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
