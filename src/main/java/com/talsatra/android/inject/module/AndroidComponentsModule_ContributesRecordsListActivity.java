/*
 * Registers RecordsListActivity with dagger.android: a lookup by the activity's class returns the
 * nested Factory, whose create takes the activity and returns a subcomponent that sets its @Inject
 * members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.RecordsListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for RecordsListActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesRecordsListActivity.RecordsListActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesRecordsListActivity {
  private AndroidComponentsModule_ContributesRecordsListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RecordsListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecordsListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RecordsListActivitySubcomponent extends AndroidInjector<RecordsListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordsListActivity> {}
  }
}
