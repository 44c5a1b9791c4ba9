/*
 * Enables Dagger injection of EntryDetailsActivity by contributing its subcomponent Factory to the
 * class-keyed injector map that a dispatching injector consults with the activity's runtime class.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.EntryDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for EntryDetailsActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesEntryDetailsActivity.EntryDetailsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesEntryDetailsActivity {
  private AndroidComponentsModule_ContributesEntryDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EntryDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EntryDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EntryDetailsActivitySubcomponent extends AndroidInjector<EntryDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EntryDetailsActivity> {}
  }
}
