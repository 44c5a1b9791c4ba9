/*
 * Lets dagger.android inject RecordsListFragment: the fragment's class selects a factory from the
 * multibound map, create receives the fragment, and the subcomponent that create returns fills its
 * @Inject fields.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.RecordsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for RecordsListFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesRecordsListFragment {
  private AndroidComponentsModule_ContributesRecordsListFragment() {}

  /**
   * Aliases the subcomponent factory so no module instance is needed; the key must match
   * RecordsListFragment exactly, and a duplicate key is rejected at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(RecordsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecordsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RecordsListFragmentSubcomponent extends AndroidInjector<RecordsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordsListFragment> {}
  }
}
