/*
 * Fills EditAccountFragment's three injected fields from stored providers. injectMembers resolves
 * each provider once per call. The preferences and validation service go through
 * AddEditAccountFragment's injector setters, and intentProvider goes through this class's own
 * static setter. injectIntentProvider works without an instance of this injector, and its
 * annotation names the exact field it writes.
 */
package com.talsatra.android.ui.fragments;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.service.IntentProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EditAccountFragment_MembersInjector implements MembersInjector<EditAccountFragment> {
  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<AccountValidationService> accountValidationServiceProvider;

  private final Provider<IntentProvider> intentProvider;

  public EditAccountFragment_MembersInjector(Provider<TalsatraPreferences> preferencesProvider, Provider<AccountValidationService> accountValidationServiceProvider, Provider<IntentProvider> intentProvider) {
    this.preferencesProvider = preferencesProvider;
    this.accountValidationServiceProvider = accountValidationServiceProvider;
    this.intentProvider = intentProvider;
  }

  /**
   * Static factory mirroring the constructor; every provider is stored, and none is called until
   * injectMembers.
   */
  public static MembersInjector<EditAccountFragment> create(
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<AccountValidationService> accountValidationServiceProvider,
      Provider<IntentProvider> intentProvider) {
    return new EditAccountFragment_MembersInjector(preferencesProvider, accountValidationServiceProvider, intentProvider);
  }

  @Override
  public void injectMembers(EditAccountFragment instance) {
    AddEditAccountFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    AddEditAccountFragment_MembersInjector.injectAccountValidationService(instance, accountValidationServiceProvider.get());
    // The intent provider is set last, after the two fields that go through the
    // AddEditAccountFragment injector.
    injectIntentProvider(instance, intentProvider.get());
  }

  @InjectedFieldSignature("com.talsatra.android.ui.fragments.EditAccountFragment.intentProvider")
  public static void injectIntentProvider(EditAccountFragment instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }
}
