/*
 * Registers ReactSitesHomeActivity with dagger.android: a lookup by the activity's class yields
 * the nested Factory, whose create takes the activity and returns a subcomponent that sets the
 * activity's @Inject members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.ReactSitesHomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for ReactSitesHomeActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesReactSitesHomeActivity.ReactSitesHomeActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesReactSitesHomeActivity {
  private AndroidComponentsModule_ContributesReactSitesHomeActivity() {}

  /**
   * Map entry aliasing the subcomponent factory under ReactSitesHomeActivity's class; the key must
   * name the exact injected type, and duplicates fail Dagger's compile-time map check.
   */
  @Binds
  @IntoMap
  @ClassKey(ReactSitesHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReactSitesHomeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ReactSitesHomeActivitySubcomponent extends AndroidInjector<ReactSitesHomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReactSitesHomeActivity> {}
  }
}
