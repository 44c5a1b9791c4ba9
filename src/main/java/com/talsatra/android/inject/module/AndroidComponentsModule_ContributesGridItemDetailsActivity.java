/*
 * Registers GridItemDetailsActivity for Dagger injection, with the injector factory map pointing
 * from the activity class to a Factory that builds its per-instance subcomponent.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.GridItemDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for GridItemDetailsActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesGridItemDetailsActivity.GridItemDetailsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesGridItemDetailsActivity {
  private AndroidComponentsModule_ContributesGridItemDetailsActivity() {}

  /**
   * A second module contributing the same class key would make Dagger's build fail with a
   * duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(GridItemDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GridItemDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface GridItemDetailsActivitySubcomponent extends AndroidInjector<GridItemDetailsActivity> {
    /**
     * Implemented by Dagger; create binds the activity into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GridItemDetailsActivity> {}
  }
}
