/*
 * Provides ReactSailFragment's injector: dagger.android fetches the factory stored under the
 * fragment's class, calls create with the fragment, and the subcomponent that create returns fills
 * its @Inject fields.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.ReactSailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for ReactSailFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesReactSailFragment {
  private AndroidComponentsModule_ContributesReactSailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReactSailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReactSailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReactSailFragmentSubcomponent extends AndroidInjector<ReactSailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReactSailFragment> {}
  }
}
