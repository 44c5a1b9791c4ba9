/*
 * Wires ImageViewerActivity into Dagger's Android injection: its class is the key of a map entry
 * holding the nested Factory, which creates one subcomponent per injected activity instance.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.ImageViewerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for ImageViewerActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesImageViewerActivity.ImageViewerActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesImageViewerActivity {
  private AndroidComponentsModule_ContributesImageViewerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ImageViewerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImageViewerActivitySubcomponent.Factory builder);

  /**
   * Dagger generates this subcomponent because the module's subcomponents attribute names it,
   * giving the parent component access to its Factory.
   */
  @Subcomponent
  public interface ImageViewerActivitySubcomponent extends AndroidInjector<ImageViewerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImageViewerActivity> {}
  }
}
