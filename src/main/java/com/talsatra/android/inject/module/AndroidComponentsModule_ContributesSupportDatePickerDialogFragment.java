/*
 * Enables dagger.android injection of SupportDatePickerDialogFragment. The factory stored under
 * that class creates a child subcomponent for each dialog instance and injects its members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.dialogFragments.react.SupportDatePickerDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for SupportDatePickerDialogFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesSupportDatePickerDialogFragment.SupportDatePickerDialogFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesSupportDatePickerDialogFragment {
  private AndroidComponentsModule_ContributesSupportDatePickerDialogFragment() {}

  /**
   * The factory is bound as AndroidInjector.Factory<?> so it can share one map with factories for
   * other classes, and the class key tells them apart.
   */
  @Binds
  @IntoMap
  @ClassKey(SupportDatePickerDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SupportDatePickerDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SupportDatePickerDialogFragmentSubcomponent extends AndroidInjector<SupportDatePickerDialogFragment> {
    /**
     * create is called with the dialog to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportDatePickerDialogFragment> {}
  }
}
