/*
 * Lets Dagger inject ImageViewerFragment by pairing the fragment class with its subcomponent
 * Factory in the injector map; lookup, creation and injection follow in that order.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.ImageViewerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for ImageViewerFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesImageViewerFragment {
  private AndroidComponentsModule_ContributesImageViewerFragment() {}

  /**
   * The key is the fragment class from the fragments package, distinct from ImageViewerActivity
   * keyed in its own module, so the two entries do not clash.
   */
  @Binds
  @IntoMap
  @ClassKey(ImageViewerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImageViewerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ImageViewerFragmentSubcomponent extends AndroidInjector<ImageViewerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImageViewerFragment> {}
  }
}
