/*
 * Registers SitesTaskListFragment with dagger.android. The factory keyed by the fragment's class
 * builds a per-instance subcomponent, which injects the fragment's members from the parent
 * component's bindings.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.SitesTaskListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for SitesTaskListFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesSitesTaskListFragment.SitesTaskListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesSitesTaskListFragment {
  private AndroidComponentsModule_ContributesSitesTaskListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SitesTaskListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SitesTaskListFragmentSubcomponent.Factory builder);

  /**
   * As a subcomponent it can use the bindings of the component that installs this module, and the
   * fragment's dependencies come from there.
   */
  @Subcomponent
  public interface SitesTaskListFragmentSubcomponent extends AndroidInjector<SitesTaskListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SitesTaskListFragment> {}
  }
}
