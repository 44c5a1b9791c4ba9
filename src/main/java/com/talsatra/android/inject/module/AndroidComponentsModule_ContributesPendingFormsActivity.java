/*
 * Registers PendingFormsActivity with dagger.android: a lookup by the activity's class returns the
 * nested Factory, whose create takes the activity and returns a subcomponent that fills its
 * @Inject members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.PendingFormsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for PendingFormsActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesPendingFormsActivity.PendingFormsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesPendingFormsActivity {
  private AndroidComponentsModule_ContributesPendingFormsActivity() {}

  /**
   * Map entry keyed by PendingFormsActivity's class and aliasing the subcomponent factory; the key
   * must be the exact injected type, and duplicates fail Dagger's compile-time check.
   */
  @Binds
  @IntoMap
  @ClassKey(PendingFormsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PendingFormsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PendingFormsActivitySubcomponent extends AndroidInjector<PendingFormsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PendingFormsActivity> {}
  }
}
