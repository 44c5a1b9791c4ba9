/*
 * Registers MyAccountActivity for member injection: dagger.android looks up the activity's class,
 * calls the nested Factory's create with the instance, and the subcomponent that create returns
 * sets the activity's @Inject fields.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.MyAccountActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for MyAccountActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesMyAccountActivity.MyAccountActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesMyAccountActivity {
  private AndroidComponentsModule_ContributesMyAccountActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MyAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyAccountActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MyAccountActivitySubcomponent extends AndroidInjector<MyAccountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyAccountActivity> {}
  }
}
