/*
 * Registers ReportsListFragment with dagger.android: a lookup by the fragment's class yields the
 * nested Factory, whose create takes the fragment and returns a subcomponent that sets its @Inject
 * members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.ReportsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for ReportsListFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesReportsListFragment {
  private AndroidComponentsModule_ContributesReportsListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReportsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReportsListFragmentSubcomponent extends AndroidInjector<ReportsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportsListFragment> {}
  }
}
