/*
 * Links CustomInterfaceFragment to its injector: the @Binds entry stores the nested Factory under
 * the fragment class, and that Factory yields a subcomponent built around one fragment instance.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.CustomInterfaceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for CustomInterfaceFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesCustomInterfaceFragment {
  private AndroidComponentsModule_ContributesCustomInterfaceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CustomInterfaceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomInterfaceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CustomInterfaceFragmentSubcomponent extends AndroidInjector<CustomInterfaceFragment> {
    /**
     * Dagger generates the implementation.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomInterfaceFragment> {}
  }
}
