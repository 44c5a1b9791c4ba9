/*
 * Routes injection of EditAccountActivity through a child component whose Factory is stored in
 * Dagger's multibound map under the activity class, for a dispatching injector to find.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.EditAccountActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for EditAccountActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesEditAccountActivity {
  private AndroidComponentsModule_ContributesEditAccountActivity() {}

  /**
   * Dagger checks map keys while building the graph, so a second contribution keyed by this
   * activity class is a build error rather than a silent override.
   */
  @Binds
  @IntoMap
  @ClassKey(EditAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditAccountActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EditAccountActivitySubcomponent extends AndroidInjector<EditAccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditAccountActivity> {}
  }
}
