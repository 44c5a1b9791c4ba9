/*
 * Makes WebAuthDialogFragment injectable through dagger.android by storing its subcomponent
 * factory under the dialog fragment's class, so the dispatching injector can create a subcomponent
 * for each instance and inject it.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.dialogFragments.WebAuthDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for WebAuthDialogFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesWebAuthDialogFragment.WebAuthDialogFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesWebAuthDialogFragment {

  private AndroidComponentsModule_ContributesWebAuthDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WebAuthDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebAuthDialogFragmentSubcomponent.Factory builder);

  /**
   * Inherits a single inject method taking the dialog fragment, and its bindings live only as long
   * as this subcomponent.
   */
  @Subcomponent
  public interface WebAuthDialogFragmentSubcomponent extends AndroidInjector<WebAuthDialogFragment> {
    /**
     * The create method receives the fragment instance being injected, so bindings in this
     * subcomponent can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebAuthDialogFragment> {}
  }
}
