/*
 * Adds the React Native AlertFragment to dagger.android injection by mapping its class to a
 * factory that builds a subcomponent for each instance and injects it.
 */
package com.talsatra.android.inject.module;

import com.facebook.react.modules.dialog.AlertFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for AlertFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesSupportAlertFragment.AlertFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesSupportAlertFragment {
  /**
   * The module holds only abstract declarations, so it is never instantiated.
   */
  private AndroidComponentsModule_ContributesSupportAlertFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AlertFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AlertFragmentSubcomponent extends AndroidInjector<AlertFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlertFragment> {}
  }
}
