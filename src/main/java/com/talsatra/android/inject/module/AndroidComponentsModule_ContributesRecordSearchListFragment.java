/*
 * Registers RecordSearchListFragment for member injection: dagger.android looks up the fragment's
 * class, calls the nested Factory's create with the instance, and the subcomponent that create
 * returns sets its @Inject fields.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.RecordSearchListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for RecordSearchListFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesRecordSearchListFragment {
  private AndroidComponentsModule_ContributesRecordSearchListFragment() {}

  /**
   * Aliases the generated subcomponent factory under RecordSearchListFragment's class; a subclass
   * finds no entry of its own, and two entries for this key are a compile-time error.
   */
  @Binds
  @IntoMap
  @ClassKey(RecordSearchListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecordSearchListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RecordSearchListFragmentSubcomponent extends AndroidInjector<RecordSearchListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordSearchListFragment> {}
  }
}
