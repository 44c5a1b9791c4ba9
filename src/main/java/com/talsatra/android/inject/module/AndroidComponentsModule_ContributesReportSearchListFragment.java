/*
 * Lets dagger.android inject ReportSearchListFragment: its class keys a factory-map entry, create
 * on the nested Factory receives the fragment, and the subcomponent that create returns fills the
 * fragment's @Inject members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.ReportSearchListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for ReportSearchListFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesReportSearchListFragment {
  private AndroidComponentsModule_ContributesReportSearchListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReportSearchListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportSearchListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReportSearchListFragmentSubcomponent extends AndroidInjector<ReportSearchListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportSearchListFragment> {}
  }
}
