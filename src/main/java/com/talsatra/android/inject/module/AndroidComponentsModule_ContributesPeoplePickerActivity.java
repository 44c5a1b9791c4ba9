/*
 * Gives PeoplePickerActivity a per-class injector: dagger.android finds the factory stored under
 * the activity's class, calls create with the activity, and the subcomponent that create returns
 * sets its @Inject members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.PeoplePickerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for PeoplePickerActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesPeoplePickerActivity.PeoplePickerActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesPeoplePickerActivity {
  private AndroidComponentsModule_ContributesPeoplePickerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PeoplePickerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PeoplePickerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PeoplePickerActivitySubcomponent extends AndroidInjector<PeoplePickerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PeoplePickerActivity> {}
  }
}
