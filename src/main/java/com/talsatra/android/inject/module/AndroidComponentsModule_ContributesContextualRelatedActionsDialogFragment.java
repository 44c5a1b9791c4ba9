/*
 * Enables field injection for ContextualRelatedActionsDialogFragment: a dispatching injector looks
 * the fragment's class up in the multibound factory map, calls the Factory bound here with the
 * fragment, and uses the resulting subcomponent to inject it.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.ContextualRelatedActionsDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for ContextualRelatedActionsDialogFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment {
  private AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ContextualRelatedActionsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContextualRelatedActionsDialogFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so besides the fragment instance it draws its bindings from the parent
   * component.
   */
  @Subcomponent
  public interface ContextualRelatedActionsDialogFragmentSubcomponent extends AndroidInjector<ContextualRelatedActionsDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContextualRelatedActionsDialogFragment> {}
  }
}
