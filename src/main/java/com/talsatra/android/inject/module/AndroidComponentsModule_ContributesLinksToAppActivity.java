/*
 * Lets dagger.android inject LinksToAppActivity through a per-class subcomponent: a map lookup by
 * the activity's class yields the nested Factory, whose create takes the live activity and returns
 * an injector for its @Inject fields.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.LinksToAppActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for LinksToAppActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesLinksToAppActivity.LinksToAppActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesLinksToAppActivity {
  private AndroidComponentsModule_ContributesLinksToAppActivity() {}

  /**
   * Aliases the subcomponent factory into the class-keyed map; two modules contributing the same
   * LinksToAppActivity key would be rejected as a duplicate when the component is compiled.
   */
  @Binds
  @IntoMap
  @ClassKey(LinksToAppActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LinksToAppActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LinksToAppActivitySubcomponent extends AndroidInjector<LinksToAppActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LinksToAppActivity> {}
  }
}
