/*
 * Lets dagger.android inject RecordDetailsActivity: the activity's class selects a factory from
 * the multibound map, create receives the activity, and the subcomponent that create returns fills
 * its @Inject fields.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.RecordDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for RecordDetailsActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesRecordDetailsActivity.RecordDetailsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesRecordDetailsActivity {
  private AndroidComponentsModule_ContributesRecordDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RecordDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecordDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RecordDetailsActivitySubcomponent extends AndroidInjector<RecordDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordDetailsActivity> {}
  }
}
