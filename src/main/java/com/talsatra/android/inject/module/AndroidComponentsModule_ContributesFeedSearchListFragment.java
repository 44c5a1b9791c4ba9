/*
 * Registers FeedSearchListFragment with Dagger's dispatch-based injection, pairing the fragment
 * class with a Factory that creates a subcomponent around the given fragment instance.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.FeedSearchListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for FeedSearchListFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesFeedSearchListFragment {
  private AndroidComponentsModule_ContributesFeedSearchListFragment() {}

  /**
   * The annotations do the work: IntoMap adds to a multibound map rather than replacing a binding,
   * and ClassKey supplies the entry's key.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedSearchListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedSearchListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FeedSearchListFragmentSubcomponent extends AndroidInjector<FeedSearchListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedSearchListFragment> {}
  }
}
