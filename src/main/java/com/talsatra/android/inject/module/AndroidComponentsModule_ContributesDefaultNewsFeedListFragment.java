/*
 * Provides the injection path for DefaultNewsFeedListFragment: class key to Factory in the
 * multibound map, Factory to subcomponent via create, subcomponent to the fragment's @Inject
 * members via inject.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.DefaultNewsFeedListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for DefaultNewsFeedListFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesDefaultNewsFeedListFragment {
  private AndroidComponentsModule_ContributesDefaultNewsFeedListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DefaultNewsFeedListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DefaultNewsFeedListFragmentSubcomponent.Factory builder);

  /**
   * Adds no modules, so any dependency the fragment injects must be bound in the parent component
   * or Dagger reports it as missing.
   */
  @Subcomponent
  public interface DefaultNewsFeedListFragmentSubcomponent extends AndroidInjector<DefaultNewsFeedListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DefaultNewsFeedListFragment> {}
  }
}
