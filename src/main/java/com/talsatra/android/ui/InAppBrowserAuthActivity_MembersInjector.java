/*
 * Fills the three injected fields of an InAppBrowserAuthActivity, a view-model factory, a
 * custom-tabs launcher and the app configuration, from providers held since construction.
 * injectMembers reads each provider once and writes the value through a static setter for that
 * field. The setters can also be called on their own to set a single field.
 */
package com.talsatra.android.ui;

import androidx.lifecycle.ViewModelProvider;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.service.CustomTabsLauncher;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InAppBrowserAuthActivity_MembersInjector implements MembersInjector<InAppBrowserAuthActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CustomTabsLauncher> customTabsLauncherProvider;

  private final Provider<TalsatraConfigurations> appConfigProvider;

  public InAppBrowserAuthActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomTabsLauncher> customTabsLauncherProvider,
      Provider<TalsatraConfigurations> appConfigProvider) {
    // Providers are only stored here; none is called until injectMembers.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customTabsLauncherProvider = customTabsLauncherProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<InAppBrowserAuthActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CustomTabsLauncher> customTabsLauncherProvider,
      Provider<TalsatraConfigurations> appConfigProvider) {
    // Returns a new injector on each call, with parameters in the constructor's order.
    return new InAppBrowserAuthActivity_MembersInjector(viewModelFactoryProvider, customTabsLauncherProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(InAppBrowserAuthActivity instance) {
    // No base-class setters are called here, only setters for this activity's own three fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCustomTabsLauncher(instance, customTabsLauncherProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible from this package.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.InAppBrowserAuthActivity.viewModelFactory")
  public static void injectViewModelFactory(InAppBrowserAuthActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.InAppBrowserAuthActivity.customTabsLauncher")
  public static void injectCustomTabsLauncher(InAppBrowserAuthActivity instance, CustomTabsLauncher customTabsLauncher) {
    instance.customTabsLauncher = customTabsLauncher;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.InAppBrowserAuthActivity.appConfig")
  public static void injectAppConfig(InAppBrowserAuthActivity instance, TalsatraConfigurations appConfig) {
    instance.appConfig = appConfig;
  }
}
