/*
 * Wires member injection for AddAccountActivity: the nested Factory builds a subcomponent around
 * one activity instance, and the map entry lets Dagger's dispatching injector find that Factory
 * from the activity's class.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.AddAccountActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for AddAccountActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesAddAccountActivity {
  private AndroidComponentsModule_ContributesAddAccountActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddAccountActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddAccountActivitySubcomponent extends AndroidInjector<AddAccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddAccountActivity> {}
  }
}
