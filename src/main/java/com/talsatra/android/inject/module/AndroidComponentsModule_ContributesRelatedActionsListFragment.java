/*
 * Gives RelatedActionsListFragment a per-class injector: dagger.android finds the factory stored
 * under the fragment's class, calls create with the fragment, and the subcomponent that create
 * returns fills its @Inject members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.RelatedActionsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for RelatedActionsListFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesRelatedActionsListFragment {
  private AndroidComponentsModule_ContributesRelatedActionsListFragment() {}

  /**
   * The entry only aliases the generated factory, which is why a private constructor is enough; a
   * subclass of RelatedActionsListFragment finds no entry of its own, and duplicates of this key
   * fail at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(RelatedActionsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RelatedActionsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RelatedActionsListFragmentSubcomponent extends AndroidInjector<RelatedActionsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RelatedActionsListFragment> {}
  }
}
