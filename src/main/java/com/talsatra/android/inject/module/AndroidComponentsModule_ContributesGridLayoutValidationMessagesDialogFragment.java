/*
 * Provides the injector for GridLayoutValidationMessagesDialogFragment: a dispatching injector
 * maps the fragment's runtime class to the Factory bound here, calls create with the fragment, and
 * runs inject on the returned subcomponent to fill its members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.GridLayoutValidationMessagesDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for GridLayoutValidationMessagesDialogFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment.GridLayoutValidationMessagesDialogFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment {
  /**
   * Prevents instantiation.
   */
  private AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GridLayoutValidationMessagesDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GridLayoutValidationMessagesDialogFragmentSubcomponent.Factory builder);

  /**
   * The inject method comes from AndroidInjector, and the absence of modules means the parent
   * component must supply each dependency the fragment asks for.
   */
  @Subcomponent
  public interface GridLayoutValidationMessagesDialogFragmentSubcomponent extends AndroidInjector<GridLayoutValidationMessagesDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GridLayoutValidationMessagesDialogFragment> {}
  }
}
