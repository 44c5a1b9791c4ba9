/*
 * Wires WebAuthActivity into dagger.android: each activity instance gets its own subcomponent,
 * made by the factory stored under the activity's class key, which then performs member injection
 * on it.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.WebAuthActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for WebAuthActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesWebAuthActivity {

  private AndroidComponentsModule_ContributesWebAuthActivity() {}

  /**
   * No body is needed, since Dagger supplies the factory implementation and this only exposes it
   * under the map's wildcard type.
   */
  @Binds
  @IntoMap
  @ClassKey(WebAuthActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebAuthActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WebAuthActivitySubcomponent extends AndroidInjector<WebAuthActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebAuthActivity> {}
  }
}
