/*
 * Fills the dependency fields of a SettingsActivity from eight javax.inject providers. The
 * constructor or the static create factory stores one provider per field. injectMembers then calls
 * get() on each provider in a fixed order and passes the value to a matching static inject method,
 * which assigns exactly one field. Those static methods can also be called directly with
 * ready-made values, skipping the providers.
 */
package com.talsatra.android.ui;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.service.DiagnosticsService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds only the providers; it keeps no per-activity state, so one injector can fill any number of
 * SettingsActivity instances.
 */
public final class SettingsActivity_MembersInjector
    implements MembersInjector<SettingsActivity> {
  /**
   * Every provider is kept for the injector's lifetime, and get() is called again on each
   * injectMembers call, so whether activities share an instance depends entirely on the provider.
   */
  private final Provider<ActivityLock> lockProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<DiagnosticsService> diagnosticsServiceProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  private final Provider<AccountDataDbProvider> accountDataDbProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SitesTaskRepository> sitesTaskRepositoryProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public SettingsActivity_MembersInjector(
      Provider<ActivityLock> lockProvider,
      Provider<IntentProvider> intentProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<DiagnosticsService> diagnosticsServiceProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<AccountDataDbProvider> accountDataDbProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider) {
    this.lockProvider = lockProvider;
    this.intentProvider = intentProvider;
    this.preferencesProvider = preferencesProvider;
    this.diagnosticsServiceProvider = diagnosticsServiceProvider;
    this.configurationsProvider = configurationsProvider;
    this.accountDataDbProvider = accountDataDbProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sitesTaskRepositoryProvider = sitesTaskRepositoryProvider;
  }

  /**
   * Static factory that takes the same parameter order as the constructor and forwards it
   * unchanged. Every parameter has a distinct type, so a misordered call does not compile.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<ActivityLock> lockProvider,
      Provider<IntentProvider> intentProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<DiagnosticsService> diagnosticsServiceProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<AccountDataDbProvider> accountDataDbProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SitesTaskRepository> sitesTaskRepositoryProvider) {
    return new SettingsActivity_MembersInjector(
        lockProvider, intentProvider, preferencesProvider, diagnosticsServiceProvider, configurationsProvider, accountDataDbProvider, sessionManagerProvider, sitesTaskRepositoryProvider);
  }

  /**
   * Each provider is queried exactly once per call, in declaration order from lock to
   * sitesTaskRepository. If one get() throws, the fields before it are already set and the rest
   * stay untouched.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    injectLock(instance, lockProvider.get());
    injectIntentProvider(instance, intentProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectDiagnosticsService(instance, diagnosticsServiceProvider.get());
    injectConfigurations(instance, configurationsProvider.get());
    injectAccountDataDbProvider(instance, accountDataDbProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSitesTaskRepository(instance, sitesTaskRepositoryProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so SettingsActivity.lock must stay
   * non-private and visible in this package. The annotation records the fully qualified name of
   * the field being written.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.SettingsActivity.lock")
  public static void injectLock(SettingsActivity instance, ActivityLock lock) {
    instance.lock = lock;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.SettingsActivity.intentProvider")
  public static void injectIntentProvider(SettingsActivity instance, IntentProvider intentProvider) {
    instance.intentProvider = intentProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.SettingsActivity.preferences")
  public static void injectPreferences(SettingsActivity instance, TalsatraPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Same pattern as the other inject methods: a direct field write with no null check on instance
   * or value.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.SettingsActivity.diagnosticsService")
  public static void injectDiagnosticsService(SettingsActivity instance,
      DiagnosticsService diagnosticsService) {
    instance.diagnosticsService = diagnosticsService;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.SettingsActivity.configurations")
  public static void injectConfigurations(SettingsActivity instance,
      TalsatraConfigurations configurations) {
    instance.configurations = configurations;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.SettingsActivity.accountDataDbProvider")
  public static void injectAccountDataDbProvider(SettingsActivity instance,
      AccountDataDbProvider accountDataDbProvider) {
    instance.accountDataDbProvider = accountDataDbProvider;
  }

  @InjectedFieldSignature("com.talsatra.android.ui.SettingsActivity.sessionManager")
  public static void injectSessionManager(SettingsActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Last field filled by injectMembers, so it is the one left unset if an earlier provider fails.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.SettingsActivity.sitesTaskRepository")
  public static void injectSitesTaskRepository(SettingsActivity instance,
      SitesTaskRepository sitesTaskRepository) {
    instance.sitesTaskRepository = sitesTaskRepository;
  }
}
