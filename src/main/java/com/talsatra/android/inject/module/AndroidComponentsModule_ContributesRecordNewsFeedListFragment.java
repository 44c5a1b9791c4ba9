/*
 * Gives RecordNewsFeedListFragment a per-class injector: dagger.android finds the factory under
 * the fragment's class, hands the fragment to create, and the subcomponent that create returns
 * fills its @Inject members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.RecordNewsFeedListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for RecordNewsFeedListFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesRecordNewsFeedListFragment {
  private AndroidComponentsModule_ContributesRecordNewsFeedListFragment() {}

  /**
   * The map value aliases the subcomponent factory, so no module instance is created; the key must
   * match RecordNewsFeedListFragment exactly, and a second entry under it fails Dagger's
   * duplicate-key check.
   */
  @Binds
  @IntoMap
  @ClassKey(RecordNewsFeedListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecordNewsFeedListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RecordNewsFeedListFragmentSubcomponent extends AndroidInjector<RecordNewsFeedListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordNewsFeedListFragment> {}
  }
}
