/*
 * Connects FullSizeVideoViewActivity to Dagger: the subcomponent declared here is attached to the
 * parent through the module annotation, and its Factory is published in the class-keyed injector
 * map.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.FullSizeVideoViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for FullSizeVideoViewActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesFullSizeVideoViewActivity.FullSizeVideoViewActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesFullSizeVideoViewActivity {
  /**
   * Prevents instantiation.
   */
  private AndroidComponentsModule_ContributesFullSizeVideoViewActivity() {}

  /**
   * The builder parameter is not called; Dagger uses its type to pick the Factory implementation
   * that becomes the map value.
   */
  @Binds
  @IntoMap
  @ClassKey(FullSizeVideoViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FullSizeVideoViewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FullSizeVideoViewActivitySubcomponent extends AndroidInjector<FullSizeVideoViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullSizeVideoViewActivity> {}
  }
}
