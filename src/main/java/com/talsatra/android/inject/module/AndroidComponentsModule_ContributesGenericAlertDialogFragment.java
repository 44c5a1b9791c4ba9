/*
 * Lets GenericAlertDialogFragment be injected by dispatch: a lookup by the fragment's class finds
 * the Factory bound here, whose create call returns a subcomponent that injects the fragment.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.GenericAlertDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for GenericAlertDialogFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesGenericAlertDialogFragment.GenericAlertDialogFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesGenericAlertDialogFragment {
  private AndroidComponentsModule_ContributesGenericAlertDialogFragment() {}

  /**
   * Keyed by exact class, so subclasses would need their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(GenericAlertDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GenericAlertDialogFragmentSubcomponent.Factory builder);

  /**
   * Adds no modules or scope, so its graph is the parent's bindings plus the one fragment
   * instance.
   */
  @Subcomponent
  public interface GenericAlertDialogFragmentSubcomponent extends AndroidInjector<GenericAlertDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GenericAlertDialogFragment> {}
  }
}
