/*
 * Registers SailPickerActivity for member injection: dagger.android looks up the activity's class,
 * passes the activity to the nested Factory's create, and the subcomponent that create returns
 * sets its @Inject fields.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.SailPickerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for SailPickerActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesSailPickerActivity.SailPickerActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesSailPickerActivity {
  private AndroidComponentsModule_ContributesSailPickerActivity() {}

  /**
   * Map entry aliasing the subcomponent factory under SailPickerActivity's exact class; a subclass
   * finds no entry of its own, and duplicates of this key fail at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(SailPickerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SailPickerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SailPickerActivitySubcomponent extends AndroidInjector<SailPickerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SailPickerActivity> {}
  }
}
