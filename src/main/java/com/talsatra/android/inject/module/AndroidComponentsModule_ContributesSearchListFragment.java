/*
 * Lets dagger.android inject SearchListFragment: its class keys a factory-map entry, create on the
 * nested Factory receives the fragment, and the subcomponent that create returns fills the
 * fragment's @Inject members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.SearchListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for SearchListFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesSearchListFragment.SearchListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesSearchListFragment {
  private AndroidComponentsModule_ContributesSearchListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchListFragmentSubcomponent extends AndroidInjector<SearchListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchListFragment> {}
  }
}
