/*
 * Registers DrawNoteActivity for dispatch-based injection, where the activity's class selects the
 * nested Factory and the Factory's create call produces the subcomponent that injects it.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.DrawNoteActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for DrawNoteActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesDrawNoteActivity.DrawNoteActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesDrawNoteActivity {
  /**
   * Not meant to be constructed; the abstract declarations need no instance.
   */
  private AndroidComponentsModule_ContributesDrawNoteActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DrawNoteActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DrawNoteActivitySubcomponent.Factory builder);

  /**
   * Inheriting AndroidInjector gives the subcomponent its inject method, so it declares nothing
   * further.
   */
  @Subcomponent
  public interface DrawNoteActivitySubcomponent extends AndroidInjector<DrawNoteActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DrawNoteActivity> {}
  }
}
