/*
 * Adds FiltersActivity to Dagger's class-keyed injector map, so dispatching injection of that
 * activity goes through the nested Factory and the subcomponent it creates.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.FiltersActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for FiltersActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesFiltersActivity.FiltersActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesFiltersActivity {
  /**
   * Blocks instantiation; Dagger reads the declarations without one.
   */
  private AndroidComponentsModule_ContributesFiltersActivity() {}

  /**
   * If this method is removed, injecting FiltersActivity by dispatch fails at run time for lack of
   * a Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FiltersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FiltersActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FiltersActivitySubcomponent extends AndroidInjector<FiltersActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FiltersActivity> {}
  }
}
