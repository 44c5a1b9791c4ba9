/*
 * Lets dagger.android inject SailDialogMenuFragment: the fragment's class selects a factory from
 * the multibound map, create receives the fragment, and the subcomponent that create returns fills
 * the fragment's @Inject fields.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.SailDialogMenuFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for SailDialogMenuFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesSailDialogMenuFragment {
  private AndroidComponentsModule_ContributesSailDialogMenuFragment() {}

  /**
   * Aliases the generated subcomponent factory under SailDialogMenuFragment's class; the key must
   * name the exact injected type, and a second entry with it would fail at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(SailDialogMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SailDialogMenuFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SailDialogMenuFragmentSubcomponent extends AndroidInjector<SailDialogMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SailDialogMenuFragment> {}
  }
}
