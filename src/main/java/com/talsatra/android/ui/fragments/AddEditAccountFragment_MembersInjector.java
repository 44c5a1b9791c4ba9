/*
 * Supplies the preferences and account validation service fields of an AddEditAccountFragment
 * through Dagger. injectMembers asks each provider for a value at the moment of injection and
 * hands it to the matching static setter, which writes the package-visible field directly.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.AccountValidationService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddEditAccountFragment_MembersInjector implements MembersInjector<AddEditAccountFragment> {
  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<AccountValidationService> accountValidationServiceProvider;

  public AddEditAccountFragment_MembersInjector(
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<AccountValidationService> accountValidationServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.accountValidationServiceProvider = accountValidationServiceProvider;
  }

  /**
   * Static factory matching the constructor, so callers get the injector typed as a
   * MembersInjector.
   */
  public static MembersInjector<AddEditAccountFragment> create(
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<AccountValidationService> accountValidationServiceProvider) {
    return new AddEditAccountFragment_MembersInjector(preferencesProvider, accountValidationServiceProvider);
  }

  @Override
  public void injectMembers(AddEditAccountFragment instance) {
    // Preferences are fetched and written before the validation service; whether get returns a new
    // or a shared instance depends on the provider's binding.
    injectPreferences(instance, preferencesProvider.get());
    injectAccountValidationService(instance, accountValidationServiceProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter fills.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.fragments.AddEditAccountFragment.preferences")
  public static void injectPreferences(
      AddEditAccountFragment instance, TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.AddEditAccountFragment.accountValidationService")
  public static void injectAccountValidationService(
      AddEditAccountFragment instance, AccountValidationService accountValidationService) {
    instance.accountValidationService = accountValidationService;
  }
}
