/*
 * Supplies Dagger with a way to inject ChartDrilldownActivity, routing from the activity's class
 * key in the injector factory map to a Factory that creates a child component for one instance.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.ChartDrilldownActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for ChartDrilldownActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesChartDrilldownActivity.ChartDrilldownActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesChartDrilldownActivity {
  private AndroidComponentsModule_ContributesChartDrilldownActivity() {}

  /**
   * Without this entry a dispatching injector has no Factory for the activity's class and cannot
   * inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(ChartDrilldownActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChartDrilldownActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ChartDrilldownActivitySubcomponent extends AndroidInjector<ChartDrilldownActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChartDrilldownActivity> {}
  }
}
