/*
 * Lets dagger.android inject RecordSearchResultsActivity: its class keys a factory-map entry,
 * create on the nested Factory receives the activity, and the subcomponent that create returns
 * fills the activity's @Inject members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.RecordSearchResultsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for RecordSearchResultsActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesRecordSearchResultsActivity.RecordSearchResultsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesRecordSearchResultsActivity {
  private AndroidComponentsModule_ContributesRecordSearchResultsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RecordSearchResultsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecordSearchResultsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RecordSearchResultsActivitySubcomponent extends AndroidInjector<RecordSearchResultsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordSearchResultsActivity> {}
  }
}
