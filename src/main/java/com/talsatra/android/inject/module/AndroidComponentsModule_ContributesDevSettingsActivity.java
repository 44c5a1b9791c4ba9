/*
 * Makes DevSettingsActivity, a class imported from a library package outside the app's ui package,
 * reachable through Dagger's class-keyed injector map via the Factory of its own subcomponent.
 */
package com.talsatra.android.inject.module;

import com.facebook.react.devsupport.DevSettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for DevSettingsActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesDevSettingsActivity.DevSettingsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesDevSettingsActivity {
  private AndroidComponentsModule_ContributesDevSettingsActivity() {}

  /**
   * The key is the library class itself, so lookup works on instances of exactly that class.
   */
  @Binds
  @IntoMap
  @ClassKey(DevSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DevSettingsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DevSettingsActivitySubcomponent extends AndroidInjector<DevSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DevSettingsActivity> {}
  }
}
