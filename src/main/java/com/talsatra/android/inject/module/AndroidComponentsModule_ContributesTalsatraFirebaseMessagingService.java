/*
 * Lets dagger.android inject TalsatraFirebaseMessagingService. The service's class keys a factory
 * in the injector map, and that factory creates a subcomponent for the service instance and
 * injects it.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.service.TalsatraFirebaseMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for TalsatraFirebaseMessagingService and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService.TalsatraFirebaseMessagingServiceSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService {
  private AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService() {}

  /**
   * Each class key may appear once in the map, so another module binding this service's class as
   * well would fail the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(TalsatraFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TalsatraFirebaseMessagingServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface TalsatraFirebaseMessagingServiceSubcomponent extends AndroidInjector<TalsatraFirebaseMessagingService> {
    /**
     * Receives the service instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TalsatraFirebaseMessagingService> {}
  }
}
