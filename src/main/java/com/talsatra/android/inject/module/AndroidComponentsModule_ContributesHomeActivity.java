/*
 * Makes HomeActivity injectable by Dagger's dispatching injector, which finds the nested Factory
 * by the activity's class in the multibound map and creates a subcomponent to inject it.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.HomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for HomeActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesHomeActivity.HomeActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesHomeActivity {
  private AndroidComponentsModule_ContributesHomeActivity() {}

  /**
   * The Factory<?> return type lets this entry share one map with factories for other classes.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}
