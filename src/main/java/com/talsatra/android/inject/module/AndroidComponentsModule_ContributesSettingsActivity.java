/*
 * Wires SettingsActivity into dagger.android injection. The map entry keyed by its class yields a
 * factory, and the subcomponent that factory creates for each instance injects that activity's
 * members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for SettingsActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesSettingsActivity.SettingsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesSettingsActivity {
  private AndroidComponentsModule_ContributesSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
