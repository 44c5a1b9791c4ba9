/*
 * Adds a dagger-android injector for AccountsActivity. The binding puts the subcomponent factory
 * into the class-keyed map, where DispatchingAndroidInjector finds it when the activity is
 * injected.
 */
package com.talsatra.android.inject.module;

import com.talsatra.android.ui.AccountsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the injector subcomponent for AccountsActivity and binds its factory into the Android injector map.
 */
@dagger.Module(subcomponents = AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent.class)
public abstract class AndroidComponentsModule_ContributesAccountsActivity {
  /**
   * The module is abstract and Dagger reads only its annotations, so it is never instantiated.
   */
  private AndroidComponentsModule_ContributesAccountsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AccountsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AccountsActivitySubcomponent extends AndroidInjector<AccountsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountsActivity> {}
  }
}
