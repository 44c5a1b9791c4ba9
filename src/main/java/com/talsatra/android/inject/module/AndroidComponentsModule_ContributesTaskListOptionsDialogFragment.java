/*
 * Registers TaskListOptionsDialogFragment for dagger.android injection by mapping its class to a
 * subcomponent factory. Each injection creates a subcomponent for that fragment instance and fills
 * its members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.TaskListOptionsDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for TaskListOptionsDialogFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesTaskListOptionsDialogFragment.TaskListOptionsDialogFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesTaskListOptionsDialogFragment {
  /**
   * The module is never instantiated.
   */
  private AndroidComponentsModule_ContributesTaskListOptionsDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TaskListOptionsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskListOptionsDialogFragmentSubcomponent.Factory builder);

  /**
   * Being a subcomponent, it resolves the fragment's dependencies from the bindings of the
   * component that installs this module.
   */
  @Subcomponent
  public interface TaskListOptionsDialogFragmentSubcomponent extends AndroidInjector<TaskListOptionsDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskListOptionsDialogFragment> {}
  }
}
