/*
 * Copies seven dependencies into a TalsatraApplication. It holds one javax.inject Provider per
 * target field, and injectMembers asks each provider for a value and passes it to a matching
 * static setter that assigns the package-private field. The setter names and the field names they
 * target match TalsatraApplication's @Inject fields one for one. The static setters can also be
 * called on their own to set a single field. Beyond the providers the class keeps no state, so one
 * instance can inject any number of objects.
 */
package com.talsatra.android;

import com.talsatra.android.react.TalsatraReactPackage;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AppCenterService;
import com.talsatra.android.service.DiagnosticsService;
import com.talsatra.android.service.receivers.TalsatraAppNetworkChangeReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TalsatraApplication_MembersInjector implements MembersInjector<TalsatraApplication> {
  /**
   * Each provider is stored as given, with no null check, and is asked again on every
   * injectMembers call rather than once.
   */
  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<DiagnosticsService> diagnosticsServiceProvider;

  private final Provider<AppCenterService> appCenterServiceProvider;

  private final Provider<TalsatraAppNetworkChangeReceiver> talsatraAppNetworkChangeReceiverProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<TalsatraReactPackage> talsatraReactPackageProvider;

  /**
   * Every parameter has a distinct type, so passing providers in the wrong order fails to compile
   * instead of wiring a field to the wrong service.
   */
  public TalsatraApplication_MembersInjector(
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<DiagnosticsService> diagnosticsServiceProvider,
      Provider<AppCenterService> appCenterServiceProvider,
      Provider<TalsatraAppNetworkChangeReceiver> talsatraAppNetworkChangeReceiverProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<TalsatraReactPackage> talsatraReactPackageProvider) {
    this.preferencesProvider = preferencesProvider;
    this.accountsProvider = accountsProvider;
    this.diagnosticsServiceProvider = diagnosticsServiceProvider;
    this.appCenterServiceProvider = appCenterServiceProvider;
    this.talsatraAppNetworkChangeReceiverProvider = talsatraAppNetworkChangeReceiverProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.talsatraReactPackageProvider = talsatraReactPackageProvider;
  }

  /**
   * Static factory taking the same parameters as the constructor, returning the result typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<TalsatraApplication> create(
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<DiagnosticsService> diagnosticsServiceProvider,
      Provider<AppCenterService> appCenterServiceProvider,
      Provider<TalsatraAppNetworkChangeReceiver> talsatraAppNetworkChangeReceiverProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<TalsatraReactPackage> talsatraReactPackageProvider) {
    return new TalsatraApplication_MembersInjector(
        preferencesProvider,
        accountsProvider,
        diagnosticsServiceProvider,
        appCenterServiceProvider,
        talsatraAppNetworkChangeReceiverProvider,
        dispatchingAndroidInjectorProvider,
        talsatraReactPackageProvider);
  }

  @Override
  public void injectMembers(TalsatraApplication instance) {
    // Fields are filled in this fixed order, preferences first and talsatraReactPackage last.
    // Whether get returns a shared or a fresh object depends on how each provider was bound.
    // Injecting the same instance twice overwrites every field.
    injectPreferences(instance, preferencesProvider.get());
    injectAccountsProvider(instance, accountsProvider.get());
    injectDiagnosticsService(instance, diagnosticsServiceProvider.get());
    injectAppCenterService(instance, appCenterServiceProvider.get());
    injectTalsatraAppNetworkChangeReceiver(instance, talsatraAppNetworkChangeReceiverProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectTalsatraReactPackage(instance, talsatraReactPackageProvider.get());
  }

  /**
   * The string must name the target field exactly, so renaming a field in TalsatraApplication means
   * regenerating this class.
   */
  @InjectedFieldSignature("com.talsatra.android.TalsatraApplication.preferences")
  public static void injectPreferences(TalsatraApplication instance, TalsatraPreferences preferences) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.talsatra.android.TalsatraApplication.accountsProvider")
  public static void injectAccountsProvider(
      TalsatraApplication instance, AccountsProvider accountsProvider) {
    instance.accountsProvider = accountsProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.TalsatraApplication.diagnosticsService")
  public static void injectDiagnosticsService(
      TalsatraApplication instance, DiagnosticsService diagnosticsService) {
    instance.diagnosticsService = diagnosticsService;
  }

  @InjectedFieldSignature("com.talsatra.android.TalsatraApplication.appCenterService")
  public static void injectAppCenterService(
      TalsatraApplication instance, AppCenterService appCenterService) {
    // TalsatraApplication.onCreate passes this field to TalsatraInjector.init right after
    // injection, so it must be assigned by then.
    instance.appCenterService = appCenterService;
  }

  @InjectedFieldSignature("com.talsatra.android.TalsatraApplication.talsatraAppNetworkChangeReceiver")
  public static void injectTalsatraAppNetworkChangeReceiver(
      TalsatraApplication instance, TalsatraAppNetworkChangeReceiver talsatraAppNetworkChangeReceiver) {
    instance.talsatraAppNetworkChangeReceiver = talsatraAppNetworkChangeReceiver;
  }

  @InjectedFieldSignature("com.talsatra.android.TalsatraApplication.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(
      TalsatraApplication instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // TalsatraApplication.androidInjector returns this field, so that method yields null before
    // this assignment.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  @InjectedFieldSignature("com.talsatra.android.TalsatraApplication.talsatraReactPackage")
  public static void injectTalsatraReactPackage(
      TalsatraApplication instance, TalsatraReactPackage talsatraReactPackage) {
    // This is the field the React host's getPackages reads when it builds its package list.
    instance.talsatraReactPackage = talsatraReactPackage;
  }
}
