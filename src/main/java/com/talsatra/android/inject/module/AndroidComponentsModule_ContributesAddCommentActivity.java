/*
 * Makes AddCommentActivity injectable: the subcomponents attribute makes the Factory available
 * from the parent component, and the @Binds method files it under the activity class in the
 * injector factory map.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.AddCommentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for AddCommentActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesAddCommentActivity {
  private AndroidComponentsModule_ContributesAddCommentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddCommentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddCommentActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddCommentActivitySubcomponent extends AndroidInjector<AddCommentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCommentActivity> {}
  }
}
