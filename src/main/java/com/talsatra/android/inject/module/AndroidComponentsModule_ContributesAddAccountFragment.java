/*
 * Lets Dagger inject AddAccountFragment through a child component: the map entry keyed by the
 * fragment class leads a dispatching injector to the Factory, whose create call returns an
 * injector for that fragment.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.AddAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for AddAccountFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesAddAccountFragment {
  private AndroidComponentsModule_ContributesAddAccountFragment() {}

  /**
   * Map keys must be unique across the component's modules; a second entry for the same class
   * fails Dagger's build.
   */
  @Binds
  @IntoMap
  @ClassKey(AddAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddAccountFragmentSubcomponent extends AndroidInjector<AddAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddAccountFragment> {}
  }
}
