/*
 * Enables dagger.android injection of SupportTimePickerDialogFragment, whose class keys the
 * factory that builds a per-instance subcomponent and injects the dialog.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.dialogFragments.react.SupportTimePickerDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for SupportTimePickerDialogFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesSupportTimePickerDialogFragment.SupportTimePickerDialogFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesSupportTimePickerDialogFragment {
  /**
   * Never instantiated, because every member is abstract or an interface.
   */
  private AndroidComponentsModule_ContributesSupportTimePickerDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SupportTimePickerDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SupportTimePickerDialogFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent can use the bindings of whichever component installs this module, which is
   * where the dialog's dependencies come from.
   */
  @Subcomponent
  public interface SupportTimePickerDialogFragmentSubcomponent extends AndroidInjector<SupportTimePickerDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportTimePickerDialogFragment> {}
  }
}
