/*
 * Provides RecordTypesListFragment's injector: dagger.android fetches the factory stored under the
 * fragment's class, passes the fragment to create, and the subcomponent that create returns fills
 * its @Inject fields.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.RecordTypesListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for RecordTypesListFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesRecordTypesListFragment {
  private AndroidComponentsModule_ContributesRecordTypesListFragment() {}

  /**
   * Map entry aliasing the subcomponent factory; the class key must be the exact injected type,
   * and a second RecordTypesListFragment entry fails Dagger's compile-time map check.
   */
  @Binds
  @IntoMap
  @ClassKey(RecordTypesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecordTypesListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RecordTypesListFragmentSubcomponent extends AndroidInjector<RecordTypesListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordTypesListFragment> {}
  }
}
