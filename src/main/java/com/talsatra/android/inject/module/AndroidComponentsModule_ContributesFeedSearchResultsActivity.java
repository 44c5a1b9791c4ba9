/*
 * Wires FeedSearchResultsActivity into Dagger injection through a subcomponent whose Factory sits
 * in the injector factory map under the activity's class, ready for a dispatching injector to use.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.FeedSearchResultsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for FeedSearchResultsActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesFeedSearchResultsActivity.FeedSearchResultsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesFeedSearchResultsActivity {
  /**
   * Prevents instances; no code here needs one.
   */
  private AndroidComponentsModule_ContributesFeedSearchResultsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FeedSearchResultsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedSearchResultsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FeedSearchResultsActivitySubcomponent extends AndroidInjector<FeedSearchResultsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedSearchResultsActivity> {}
  }
}
