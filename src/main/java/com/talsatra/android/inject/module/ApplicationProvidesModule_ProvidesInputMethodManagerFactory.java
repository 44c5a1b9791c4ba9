/*
 * Supplies InputMethodManager by resolving a Context from its provider and passing it to the
 * module's providesInputMethodManager. A null result throws a NullPointerException.
 */
package com.talsatra.android.inject.module;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationProvidesModule_ProvidesInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final ApplicationProvidesModule module;

  /**
   * Resolved in get() rather than in the constructor, so the Context is only fetched when an
   * InputMethodManager is requested.
   */
  private final Provider<Context> contextProvider;

  public ApplicationProvidesModule_ProvidesInputMethodManagerFactory(ApplicationProvidesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each request repeats the provider lookup and the module call, and no result is kept here.
   */
  @Override
  public InputMethodManager get() {
    return providesInputMethodManager(module, contextProvider.get());
  }

  public static ApplicationProvidesModule_ProvidesInputMethodManagerFactory create(ApplicationProvidesModule module, Provider<Context> contextProvider) {
    return new ApplicationProvidesModule_ProvidesInputMethodManagerFactory(module, contextProvider);
  }

  public static InputMethodManager providesInputMethodManager(ApplicationProvidesModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesInputMethodManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
