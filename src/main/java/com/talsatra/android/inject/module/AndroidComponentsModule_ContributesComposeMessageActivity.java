/*
 * Plugs ComposeMessageActivity into Dagger's Android injection: the parent component knows the
 * subcomponent through the module annotation, and the class-keyed map entry exposes that
 * subcomponent's Factory to lookup.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.ComposeMessageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for ComposeMessageActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesComposeMessageActivity {
  /**
   * Keeps the abstract module from being instantiated or subclassed outside this class.
   */
  private AndroidComponentsModule_ContributesComposeMessageActivity() {}

  /**
   * The key matches the exact runtime class, so a subclass of the activity would need its own
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ComposeMessageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ComposeMessageActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ComposeMessageActivitySubcomponent extends AndroidInjector<ComposeMessageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ComposeMessageActivity> {}
  }
}
