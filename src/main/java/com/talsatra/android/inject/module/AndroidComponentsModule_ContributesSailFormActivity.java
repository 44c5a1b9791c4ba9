/*
 * Gives SailFormActivity a per-class injector: dagger.android finds the factory stored under the
 * activity's class, calls create with the activity, and the subcomponent that create returns fills
 * its @Inject members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.SailFormActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for SailFormActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesSailFormActivity.SailFormActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesSailFormActivity {
  private AndroidComponentsModule_ContributesSailFormActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SailFormActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SailFormActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SailFormActivitySubcomponent extends AndroidInjector<SailFormActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SailFormActivity> {}
  }
}
