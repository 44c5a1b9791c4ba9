/*
 * Registers how BroadcastMessageFragment gets its dependencies: the fragment class is the map key,
 * the nested Factory is the value, and the subcomponent that Factory creates performs the
 * injection.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.BroadcastMessageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for BroadcastMessageFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesBroadcastMessageFragment {
  private AndroidComponentsModule_ContributesBroadcastMessageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BroadcastMessageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BroadcastMessageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BroadcastMessageFragmentSubcomponent extends AndroidInjector<BroadcastMessageFragment> {
    /**
     * The create method inherited from AndroidInjector.Factory takes the fragment instance and
     * binds it into the new subcomponent's graph before returning it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BroadcastMessageFragment> {}
  }
}
