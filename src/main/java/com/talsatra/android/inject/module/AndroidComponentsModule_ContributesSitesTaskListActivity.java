/*
 * Lets dagger.android inject a SitesTaskListActivity. The injector looks up the factory stored
 * under that class, creates a child subcomponent with the instance, and calls inject on it.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.SitesTaskListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for SitesTaskListActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesSitesTaskListActivity {
  /**
   * The module only declares abstract bindings, so Dagger never needs an instance and none can be
   * made.
   */
  private AndroidComponentsModule_ContributesSitesTaskListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SitesTaskListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SitesTaskListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SitesTaskListActivitySubcomponent extends AndroidInjector<SitesTaskListActivity> {
    /**
     * create receives the activity being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SitesTaskListActivity> {}
  }
}
