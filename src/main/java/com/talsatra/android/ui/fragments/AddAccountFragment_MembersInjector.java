/*
 * Fills AddAccountFragment's injected fields from five providers. The constructor and create both
 * just store the providers. injectMembers calls get on each provider once per injection: the two
 * fields declared on the parent fragment are set through the parent's injector, and this class's
 * three fields through the static methods below. Each static method assigns a single field
 * directly, and its InjectedFieldSignature names that field.
 */
package com.talsatra.android.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.Dates;
import com.talsatra.android.service.AccountValidationService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddAccountFragment_MembersInjector implements MembersInjector<AddAccountFragment> {
  /**
   * Providers are kept instead of values, so each dependency is resolved when injectMembers runs,
   * not when the injector is built.
   */
  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<AccountValidationService> accountValidationServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  private final Provider<Dates> datesProvider;

  public AddAccountFragment_MembersInjector(
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<AccountValidationService> accountValidationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<Dates> datesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.accountValidationServiceProvider = accountValidationServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configurationsProvider = configurationsProvider;
    this.datesProvider = datesProvider;
  }

  public static MembersInjector<AddAccountFragment> create(
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<AccountValidationService> accountValidationServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<Dates> datesProvider) {
    return new AddAccountFragment_MembersInjector(
        preferencesProvider,
        accountValidationServiceProvider,
        viewModelFactoryProvider,
        configurationsProvider,
        datesProvider);
  }

  @Override
  public void injectMembers(AddAccountFragment instance) {
    // Preferences and the validation service live on the parent fragment, so the parent's static
    // injectors assign them.
    AddEditAccountFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    AddEditAccountFragment_MembersInjector.injectAccountValidationService(instance, accountValidationServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfigurations(instance, configurationsProvider.get());
    injectDates(instance, datesProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.AddAccountFragment.viewModelFactory")
  public static void injectViewModelFactory(AddAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The assignment is direct, so this field must not become private.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.AddAccountFragment.configurations")
  public static void injectConfigurations(AddAccountFragment instance,
      TalsatraConfigurations configurations) {
    instance.configurations = configurations;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.AddAccountFragment.dates")
  public static void injectDates(AddAccountFragment instance, Dates dates) {
    instance.dates = dates;
  }
}
