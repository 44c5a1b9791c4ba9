/*
 * Makes SocialTaskFragment injectable through dagger.android, which maps the fragment's class to
 * this subcomponent's factory and injects each instance through a subcomponent created for it.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.SocialTaskFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for SocialTaskFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesSocialTaskFragment.SocialTaskFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesSocialTaskFragment {
  private AndroidComponentsModule_ContributesSocialTaskFragment() {}

  /**
   * The map key is the fragment's Class, and installing two modules that bind that key fails when
   * the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(SocialTaskFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SocialTaskFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SocialTaskFragmentSubcomponent extends AndroidInjector<SocialTaskFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SocialTaskFragment> {}
  }
}
