/*
 * Gives EditPendingFormActivity a Dagger injector: the parent component lists the subcomponent via
 * this module, and the @Binds map entry ties the activity class to the Factory that creates it.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.EditPendingFormActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for EditPendingFormActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesEditPendingFormActivity.EditPendingFormActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesEditPendingFormActivity {
  /**
   * Blocks instantiation.
   */
  private AndroidComponentsModule_ContributesEditPendingFormActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditPendingFormActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditPendingFormActivitySubcomponent.Factory builder);

  /**
   * Each create call on the Factory yields a fresh subcomponent bound to the activity instance
   * passed in.
   */
  @Subcomponent
  public interface EditPendingFormActivitySubcomponent extends AndroidInjector<EditPendingFormActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPendingFormActivity> {}
  }
}
