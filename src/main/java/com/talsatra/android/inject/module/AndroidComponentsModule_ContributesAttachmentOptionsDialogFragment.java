/*
 * Gives AttachmentOptionsDialogFragment its own injector: lookup goes from the fragment's class in
 * the multibound map to the Factory, and from the Factory's create call to a subcomponent that
 * fills the fragment's injected members.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.fragments.AttachmentOptionsDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for AttachmentOptionsDialogFragment and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent.class)
public abstract class AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment {
  private AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment() {}

  /**
   * The parameter type is the key point: Dagger binds the AndroidInjector.Factory<?> map value to
   * the implementation it writes for the nested Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AttachmentOptionsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AttachmentOptionsDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AttachmentOptionsDialogFragmentSubcomponent extends AndroidInjector<AttachmentOptionsDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttachmentOptionsDialogFragment> {}
  }
}
