/*
 * Builds ReactSailViewModel instances for Dagger from two providers: the offline form manager
 * factory and the form service. The constructor or create stores them, and they are resolved only
 * when get() runs.
 */
package com.talsatra.android.ui.viewmodels;

import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.service.FormService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactSailViewModel_Factory implements Factory<ReactSailViewModel> {
  private final Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider;

  private final Provider<FormService> formServiceProvider;

  public ReactSailViewModel_Factory(Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider,
      Provider<FormService> formServiceProvider) {
    this.offlineFormManagerFactoryProvider = offlineFormManagerFactoryProvider;
    this.formServiceProvider = formServiceProvider;
  }

  /**
   * Resolves both providers at call time and passes them to newInstance, so every call yields a
   * new view model.
   */
  @Override
  public ReactSailViewModel get() {
    return newInstance(offlineFormManagerFactoryProvider.get(), formServiceProvider.get());
  }

  public static ReactSailViewModel_Factory create(
      Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider,
      Provider<FormService> formServiceProvider) {
    return new ReactSailViewModel_Factory(offlineFormManagerFactoryProvider, formServiceProvider);
  }

  public static ReactSailViewModel newInstance(OfflineFormManagerFactory offlineFormManagerFactory,
      FormService formService) {
    return new ReactSailViewModel(offlineFormManagerFactory, formService);
  }
}
