/*
 * Sets up Dagger injection for FollowersPostFragment: its class keys a map entry whose value is
 * the nested Factory, and that Factory builds a child component for one fragment at a time.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.FollowersPostFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for FollowersPostFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesFollowersPostFragment {
  private AndroidComponentsModule_ContributesFollowersPostFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FollowersPostFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FollowersPostFragmentSubcomponent.Factory builder);

  /**
   * The fragment instance passed to create becomes a binding in this subcomponent, alongside
   * whatever the parent component provides.
   */
  @Subcomponent
  public interface FollowersPostFragmentSubcomponent extends AndroidInjector<FollowersPostFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FollowersPostFragment> {}
  }
}
