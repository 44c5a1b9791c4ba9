/*
 * Provides ReportSearchResultsActivity's injector: dagger.android fetches the factory under the
 * activity's class, hands the activity to create, and the subcomponent that create returns fills
 * the activity's @Inject fields.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.ReportSearchResultsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for ReportSearchResultsActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesReportSearchResultsActivity.ReportSearchResultsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesReportSearchResultsActivity {
  private AndroidComponentsModule_ContributesReportSearchResultsActivity() {}

  /**
   * Aliases the subcomponent factory under ReportSearchResultsActivity's exact class; a subclass
   * would find no entry of its own, and two entries for this key would be rejected when the
   * component is compiled.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportSearchResultsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportSearchResultsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ReportSearchResultsActivitySubcomponent extends AndroidInjector<ReportSearchResultsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportSearchResultsActivity> {}
  }
}
