/*
 * Connects StandaloneSailActivity to dagger.android. Its class keys an entry in the injector
 * factory map, and the factory stored there builds a subcomponent for each activity instance that
 * performs the injection.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.StandaloneSailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for StandaloneSailActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesStandaloneSailActivity.StandaloneSailActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesStandaloneSailActivity {
  private AndroidComponentsModule_ContributesStandaloneSailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(StandaloneSailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StandaloneSailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StandaloneSailActivitySubcomponent extends AndroidInjector<StandaloneSailActivity> {
    /**
     * The create method takes the activity instance being injected and returns the subcomponent
     * whose inject fills it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StandaloneSailActivity> {}
  }
}
