/*
 * Gives LegacySailTimePickerFragment its own injector: dagger.android finds the fragment's class
 * in the factory map, passes the fragment to the nested Factory's create, and the subcomponent
 * that create returns fills its @Inject members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.dialogFragments.LegacySailTimePickerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for LegacySailTimePickerFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesLegacySailTimePickerFragment.LegacySailTimePickerFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesLegacySailTimePickerFragment {
  private AndroidComponentsModule_ContributesLegacySailTimePickerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LegacySailTimePickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LegacySailTimePickerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LegacySailTimePickerFragmentSubcomponent extends AndroidInjector<LegacySailTimePickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LegacySailTimePickerFragment> {}
  }
}
