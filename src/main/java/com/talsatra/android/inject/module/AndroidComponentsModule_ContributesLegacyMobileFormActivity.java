/*
 * Registers LegacyMobileFormActivity with dagger.android: the activity's class keys a map entry
 * whose value is the nested subcomponent factory, and create on that factory yields an injector
 * that fills the activity's @Inject fields.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.LegacyMobileFormActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for LegacyMobileFormActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesLegacyMobileFormActivity.LegacyMobileFormActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesLegacyMobileFormActivity {
  private AndroidComponentsModule_ContributesLegacyMobileFormActivity() {}

  /**
   * The class key must name exactly the type injected; a subclass of LegacyMobileFormActivity
   * would find no entry under its own class, and a duplicate key fails at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(LegacyMobileFormActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LegacyMobileFormActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LegacyMobileFormActivitySubcomponent extends AndroidInjector<LegacyMobileFormActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LegacyMobileFormActivity> {}
  }
}
