/*
 * Fills the four injected fields of a SitesTaskListActivity from Dagger providers. The
 * constructor, or the create method, stores one provider per field. injectMembers then asks each
 * provider for a value and writes it through the matching static setter. The providers are read
 * each time injection runs, not when the injector is built. Whether a call gets a new or a shared
 * instance therefore depends on how each provider is bound.
 */
package com.talsatra.android.ui;

import androidx.lifecycle.ViewModelProvider;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.service.AccountsProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SitesTaskListActivity_MembersInjector implements MembersInjector<SitesTaskListActivity> {
  /**
   * One provider per injected field; each is kept for the life of the injector and queried again
   * on every injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  public SitesTaskListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<TalsatraPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sitesTaskRepositoryProvider = sitesTaskRepositoryProvider;
    this.accountsProvider = accountsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Equivalent to calling the constructor with the same four providers in the same order.
   */
  public static MembersInjector<SitesTaskListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<TalsatraPreferences> preferencesProvider) {
    return new SitesTaskListActivity_MembersInjector(viewModelFactoryProvider, sitesTaskRepositoryProvider, accountsProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(SitesTaskListActivity instance) {
    // The activity's fields are plain assignments, so any code in the activity that reads them
    // sees null until this method has run.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSitesTaskRepository(instance, sitesTaskRepositoryProvider.get());
    injectAccounts(instance, accountsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * The annotation records which field this setter writes; the direct assignment only compiles
   * because that field is not private.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.SitesTaskListActivity.viewModelFactory")
  public static void injectViewModelFactory(SitesTaskListActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.SitesTaskListActivity.sitesTaskRepository")
  public static void injectSitesTaskRepository(SitesTaskListActivity instance, SitesTaskRepository sitesTaskRepository) {
    instance.sitesTaskRepository = sitesTaskRepository;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.SitesTaskListActivity.accounts")
  public static void injectAccounts(SitesTaskListActivity instance, AccountsProvider accounts) {
    instance.accounts = accounts;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.SitesTaskListActivity.preferences")
  public static void injectPreferences(SitesTaskListActivity instance, TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }
}
