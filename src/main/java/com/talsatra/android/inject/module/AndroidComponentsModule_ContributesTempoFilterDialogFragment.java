/*
 * Adds TempoFilterDialogFragment to dagger.android injection. The class key picks the factory,
 * which creates a per-instance subcomponent that injects the dialog's members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.TempoFilterDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for TempoFilterDialogFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesTempoFilterDialogFragment.TempoFilterDialogFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesTempoFilterDialogFragment {
  /**
   * Dagger reads the abstract declarations and never constructs the module.
   */
  private AndroidComponentsModule_ContributesTempoFilterDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TempoFilterDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TempoFilterDialogFragmentSubcomponent.Factory builder);

  /**
   * As a subcomponent of the installing component, the dialog can use its parent's bindings.
   */
  @Subcomponent
  public interface TempoFilterDialogFragmentSubcomponent extends AndroidInjector<TempoFilterDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TempoFilterDialogFragment> {}
  }
}
