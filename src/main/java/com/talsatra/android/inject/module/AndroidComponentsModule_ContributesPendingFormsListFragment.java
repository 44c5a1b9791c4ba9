/*
 * Lets dagger.android inject PendingFormsListFragment: the fragment's class selects a factory from
 * the multibound map, create receives the fragment instance, and the subcomponent that create
 * returns fills the fragment's @Inject fields.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.PendingFormsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for PendingFormsListFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesPendingFormsListFragment.PendingFormsListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesPendingFormsListFragment {
  private AndroidComponentsModule_ContributesPendingFormsListFragment() {}

  /**
   * Aliases the generated subcomponent factory, so no module instance is ever needed; a second
   * entry under the PendingFormsListFragment key would be rejected as a duplicate when the
   * component is compiled.
   */
  @Binds
  @IntoMap
  @ClassKey(PendingFormsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PendingFormsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PendingFormsListFragmentSubcomponent extends AndroidInjector<PendingFormsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PendingFormsListFragment> {}
  }
}
