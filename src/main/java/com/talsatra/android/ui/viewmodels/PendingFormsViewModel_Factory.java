/*
 * Builds PendingFormsViewModel instances for Dagger. The constructor or create only stores three
 * providers. Each get() call resolves them and passes the form service, the offline form manager
 * factory and the session manager to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with ready dependencies.
 */
package com.talsatra.android.ui.viewmodels;

import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingFormsViewModel_Factory implements Factory<PendingFormsViewModel> {
  private final Provider<FormService> formServiceProvider;

  private final Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PendingFormsViewModel_Factory(Provider<FormService> formServiceProvider,
      Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.formServiceProvider = formServiceProvider;
    this.offlineFormManagerFactoryProvider = offlineFormManagerFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Each call resolves all three providers afresh and returns a new view model.
   */
  @Override
  public PendingFormsViewModel get() {
    return newInstance(formServiceProvider.get(), offlineFormManagerFactoryProvider.get(), sessionManagerProvider.get());
  }

  public static PendingFormsViewModel_Factory create(Provider<FormService> formServiceProvider,
      Provider<OfflineFormManagerFactory> offlineFormManagerFactoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PendingFormsViewModel_Factory(formServiceProvider, offlineFormManagerFactoryProvider, sessionManagerProvider);
  }

  /**
   * The argument order follows the PendingFormsViewModel constructor.
   */
  public static PendingFormsViewModel newInstance(FormService formService,
      OfflineFormManagerFactory offlineFormManagerFactory, SessionManager sessionManager) {
    return new PendingFormsViewModel(formService, offlineFormManagerFactory, sessionManager);
  }
}
