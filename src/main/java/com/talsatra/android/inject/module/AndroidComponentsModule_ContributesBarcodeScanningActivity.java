/*
 * Connects BarcodeScanningActivity to Dagger's class-keyed injector map, so a dispatching injector
 * given the activity can find its Factory and build a subcomponent that injects it.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.BarcodeScanningActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for BarcodeScanningActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesBarcodeScanningActivity.BarcodeScanningActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesBarcodeScanningActivity {
  /**
   * Blocks instantiation, as Dagger reads the abstract declarations without an instance.
   */
  private AndroidComponentsModule_ContributesBarcodeScanningActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BarcodeScanningActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BarcodeScanningActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BarcodeScanningActivitySubcomponent extends AndroidInjector<BarcodeScanningActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BarcodeScanningActivity> {}
  }
}
