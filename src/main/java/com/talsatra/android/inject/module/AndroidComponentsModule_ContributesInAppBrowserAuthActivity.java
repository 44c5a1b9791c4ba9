/*
 * Lets dagger.android inject InAppBrowserAuthActivity: the injector finds the activity's class in
 * the factory map, calls the nested Factory's create with that instance, and the subcomponent that
 * create returns fills the activity's @Inject members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.InAppBrowserAuthActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for InAppBrowserAuthActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesInAppBrowserAuthActivity.InAppBrowserAuthActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesInAppBrowserAuthActivity {
  private AndroidComponentsModule_ContributesInAppBrowserAuthActivity() {}

  @Binds
  @IntoMap
  @ClassKey(InAppBrowserAuthActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InAppBrowserAuthActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface InAppBrowserAuthActivitySubcomponent extends AndroidInjector<InAppBrowserAuthActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InAppBrowserAuthActivity> {}
  }
}
