/*
 * Registers ReactRecordDetailsActivity for member injection: dagger.android looks up the
 * activity's class in the factory map, passes the activity to the nested Factory's create, and the
 * subcomponent that create returns fills its @Inject fields.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.ReactRecordDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for ReactRecordDetailsActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesReactRecordDetailsActivity.ReactRecordDetailsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesReactRecordDetailsActivity {
  private AndroidComponentsModule_ContributesReactRecordDetailsActivity() {}

  /**
   * The entry aliases the generated factory rather than building one, which is why the module
   * needs no instance; two entries for ReactRecordDetailsActivity would fail Dagger's
   * duplicate-key check.
   */
  @Binds
  @IntoMap
  @ClassKey(ReactRecordDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReactRecordDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ReactRecordDetailsActivitySubcomponent extends AndroidInjector<ReactRecordDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReactRecordDetailsActivity> {}
  }
}
