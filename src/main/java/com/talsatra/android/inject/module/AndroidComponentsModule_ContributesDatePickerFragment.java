/*
 * Lets DatePickerFragment receive injected members by pairing its class with a subcomponent
 * Factory in Dagger's injector map, from which a dispatching injector builds a subcomponent per
 * injected fragment.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.dialogFragments.DatePickerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for DatePickerFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesDatePickerFragment.DatePickerFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesDatePickerFragment {
  /**
   * Prevents instantiation.
   */
  private AndroidComponentsModule_ContributesDatePickerFragment() {}

  /**
   * The wildcard return type is what lets Factories for unrelated classes share one map value
   * type.
   */
  @Binds
  @IntoMap
  @ClassKey(DatePickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DatePickerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DatePickerFragmentSubcomponent extends AndroidInjector<DatePickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DatePickerFragment> {}
  }
}
