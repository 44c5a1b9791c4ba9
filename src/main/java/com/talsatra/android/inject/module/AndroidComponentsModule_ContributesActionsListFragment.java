/*
 * Adds a dagger-android injector for ActionsListFragment, keyed by that exact class. A subclass of
 * the fragment finds no entry and stays uninjected.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.ActionsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for ActionsListFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesActionsListFragment {
  private AndroidComponentsModule_ContributesActionsListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ActionsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActionsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ActionsListFragmentSubcomponent extends AndroidInjector<ActionsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActionsListFragment> {}
  }
}
