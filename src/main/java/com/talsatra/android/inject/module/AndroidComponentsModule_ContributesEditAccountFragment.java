/*
 * Lets dagger.android inject EditAccountFragment: the fragment's runtime class is looked up in the
 * multibound injector map, and the factory found there builds a subcomponent whose inject call
 * fills that fragment's fields.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.EditAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for EditAccountFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesEditAccountFragment {

  private AndroidComponentsModule_ContributesEditAccountFragment() {}

  /**
   * The key must be the exact fragment class, because lookup uses the instance's own class and
   * does not match subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(EditAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditAccountFragmentSubcomponent extends AndroidInjector<EditAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditAccountFragment> {}
  }
}
