/*
 * Registers ReportDetailsActivity for member injection: dagger.android looks up the activity's
 * class, passes the activity to the nested Factory's create, and the subcomponent that create
 * returns sets its @Inject fields.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.ReportDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for ReportDetailsActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesReportDetailsActivity.ReportDetailsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesReportDetailsActivity {
  private AndroidComponentsModule_ContributesReportDetailsActivity() {}

  /**
   * Map entry aliasing the generated subcomponent factory under ReportDetailsActivity's class; a
   * second entry with the same key fails Dagger's compile-time duplicate check.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ReportDetailsActivitySubcomponent extends AndroidInjector<ReportDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportDetailsActivity> {}
  }
}
