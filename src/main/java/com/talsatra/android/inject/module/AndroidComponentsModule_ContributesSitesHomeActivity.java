/*
 * Registers SitesHomeActivity with dagger.android so that injecting the activity finds this
 * factory by class, creates a short-lived subcomponent for that one activity instance and uses it
 * to populate the activity's injected members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.SitesHomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for SitesHomeActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesSitesHomeActivity.SitesHomeActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesSitesHomeActivity {

  /**
   * Private because the class holds only abstract binding declarations that Dagger reads, so it is
   * never instantiated.
   */
  private AndroidComponentsModule_ContributesSitesHomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SitesHomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SitesHomeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SitesHomeActivitySubcomponent extends AndroidInjector<SitesHomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SitesHomeActivity> {}
  }
}
