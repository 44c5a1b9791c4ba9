/*
 * Lets dagger.android inject ReactSailActivity: its class keys the map entry, create on the nested
 * Factory receives the activity, and the subcomponent that create returns fills the activity's
 * @Inject members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.ReactSailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for ReactSailActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesReactSailActivity.ReactSailActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesReactSailActivity {
  private AndroidComponentsModule_ContributesReactSailActivity() {}

  /**
   * Aliases the subcomponent factory under ReactSailActivity's exact class; a subclass would find
   * no entry of its own, and a duplicate key is a compile-time error.
   */
  @Binds
  @IntoMap
  @ClassKey(ReactSailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReactSailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ReactSailActivitySubcomponent extends AndroidInjector<ReactSailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReactSailActivity> {}
  }
}
