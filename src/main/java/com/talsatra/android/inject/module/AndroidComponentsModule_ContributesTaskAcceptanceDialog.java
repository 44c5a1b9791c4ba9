/*
 * Wires TaskAcceptanceDialog into dagger.android. A factory keyed by the dialog's class builds a
 * subcomponent bound to the given instance, and that subcomponent's inject sets the dialog's
 * injected members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.TaskAcceptanceDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for TaskAcceptanceDialog and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesTaskAcceptanceDialog.TaskAcceptanceDialogSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesTaskAcceptanceDialog {
  /**
   * No instances are made, since the bindings are abstract.
   */
  private AndroidComponentsModule_ContributesTaskAcceptanceDialog() {}

  @Binds
  @IntoMap
  @ClassKey(TaskAcceptanceDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaskAcceptanceDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface TaskAcceptanceDialogSubcomponent extends AndroidInjector<TaskAcceptanceDialog> {
    /**
     * create takes the dialog instance, and dagger.android passes it the object it is asked to
     * inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaskAcceptanceDialog> {}
  }
}
