/*
 * Provides PasscodeActivity's injector: dagger.android fetches the factory stored under the
 * activity's class, hands the activity to its create method, and the subcomponent that create
 * returns fills the activity's @Inject fields.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.PasscodeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for PasscodeActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesPasscodeActivity.PasscodeActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesPasscodeActivity {
  private AndroidComponentsModule_ContributesPasscodeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PasscodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasscodeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PasscodeActivitySubcomponent extends AndroidInjector<PasscodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasscodeActivity> {}
  }
}
