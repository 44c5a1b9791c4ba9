/*
 * Lets dagger.android inject OpenCaseActivity: its class keys a factory-map entry, create on the
 * nested Factory receives the activity, and the subcomponent that create returns fills the
 * activity's @Inject members from parent bindings.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.OpenCaseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for OpenCaseActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesOpenCaseActivity.OpenCaseActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesOpenCaseActivity {
  private AndroidComponentsModule_ContributesOpenCaseActivity() {}

  /**
   * Aliases the subcomponent factory under OpenCaseActivity's class; a second entry with the same
   * key would fail Dagger's compile-time map check.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenCaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OpenCaseActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface OpenCaseActivitySubcomponent extends AndroidInjector<OpenCaseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenCaseActivity> {}
  }
}
