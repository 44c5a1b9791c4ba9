/*
 * Supplies InAppBrowserAuthViewModel instances for Dagger. get() reads the repository, a Random,
 * the accounts provider, the configurations, the preferences and the analytics service from six
 * providers. It forwards them in that order to newInstance, which calls the constructor. create
 * only stores the providers in a new factory, and nothing is cached, so each get() yields a
 * separate view model.
 */
package com.talsatra.android.ui.viewmodels;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.InAppBrowserAuthRepository;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;

import dagger.internal.Factory;

import java.util.Random;
import javax.inject.Provider;

public final class InAppBrowserAuthViewModel_Factory implements Factory<InAppBrowserAuthViewModel> {
  private final Provider<InAppBrowserAuthRepository> repositoryProvider;

  /**
   * The Random arrives through its own provider like the other dependencies, so whichever Random
   * is bound in the graph is the one the view model receives.
   */
  private final Provider<Random> randomProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<TalsatraConfigurations> talsatraConfigurationsProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public InAppBrowserAuthViewModel_Factory(
      Provider<InAppBrowserAuthRepository> repositoryProvider,
      Provider<Random> randomProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<TalsatraConfigurations> talsatraConfigurationsProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.randomProvider = randomProvider;
    this.accountsProvider = accountsProvider;
    this.talsatraConfigurationsProvider = talsatraConfigurationsProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public InAppBrowserAuthViewModel get() {
    // The providers are read left to right in argument order. A provider that throws stops
    // construction before any view model exists.
    return newInstance(repositoryProvider.get(), randomProvider.get(), accountsProvider.get(), talsatraConfigurationsProvider.get(), preferencesProvider.get(), analyticsServiceProvider.get());
  }

  public static InAppBrowserAuthViewModel_Factory create(
      Provider<InAppBrowserAuthRepository> repositoryProvider,
      Provider<Random> randomProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<TalsatraConfigurations> talsatraConfigurationsProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new InAppBrowserAuthViewModel_Factory(repositoryProvider, randomProvider, accountsProvider, talsatraConfigurationsProvider, preferencesProvider, analyticsServiceProvider);
  }

  /**
   * Static, so a caller with concrete values can build the view model without any providers. It
   * checks nothing itself and passes every argument, null included, straight to the constructor.
   */
  public static InAppBrowserAuthViewModel newInstance(
      InAppBrowserAuthRepository repository,
      Random random,
      AccountsProvider accountsProvider,
      TalsatraConfigurations talsatraConfigurations,
      TalsatraPreferences preferences,
      AnalyticsService analyticsService) {
    return new InAppBrowserAuthViewModel(repository, random, accountsProvider, talsatraConfigurations, preferences, analyticsService);
  }
}
