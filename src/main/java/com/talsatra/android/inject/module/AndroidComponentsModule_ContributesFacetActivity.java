/*
 * Lets Dagger inject FacetActivity: the class key picks the nested Factory out of the injector
 * map, and the subcomponent it creates fills the activity's injected members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.FacetActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for FacetActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesFacetActivity.FacetActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesFacetActivity {
  private AndroidComponentsModule_ContributesFacetActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FacetActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FacetActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FacetActivitySubcomponent extends AndroidInjector<FacetActivity> {
    /**
     * Dagger writes the implementation of this Factory and makes it available to the parent
     * component because the module's subcomponents attribute names the enclosing subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FacetActivity> {}
  }
}
