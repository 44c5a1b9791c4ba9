/*
 * Dagger members injector for PeoplePickerActivity. It holds one provider per @Inject field along
 * the activity's class chain. In injectMembers it writes fields declared by ancestor classes
 * through static methods of those classes' injectors, then writes the activity's own three. Two of
 * those own fields receive the Provider itself rather than a value, so the activity resolves them
 * when it needs them. Nothing is resolved until injectMembers runs.
 */
package com.talsatra.android.ui;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.adapters.PeoplePickerAdapter;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.widget.OfflineBannerController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PeoplePickerActivity_MembersInjector implements MembersInjector<PeoplePickerActivity> {
  /**
   * Feeds the field set through AbstractTabsActivity_MembersInjector.
   */
  private final Provider<Application> appProvider;

  /**
   * This and the next ten providers feed fields set through BaseTalsatraActivity_MembersInjector,
   * in the order their calls appear in injectMembers.
   */
  private final Provider<AccountsProvider> accountsProvider;

  /**
   * Its value is typed as ActivityLock, so whatever the graph binds to that type is written to the
   * activity's lock field.
   */
  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * This and the next provider feed fields set through AbstractPickerActivity_MembersInjector.
   */
  private final Provider<InputMethodManager> inputManagerProvider;

  /**
   * A second TalsatraPreferences provider, kept apart because AbstractPickerActivity has its own
   * preferences field besides the one set through BaseTalsatraActivity_MembersInjector.
   */
  private final Provider<TalsatraPreferences> preferencesProvider2;

  /**
   * Handed to the activity as is and never called here.
   */
  private final Provider<LoadListAvatarsHelper> loadAvatarHelperProvider;

  /**
   * Resolved once per injection in injectMembers, unlike the two neighbouring providers.
   */
  private final Provider<FeedService> serviceProvider;

  /**
   * Also handed over unresolved, so the activity decides when to obtain an adapter.
   */
  private final Provider<PeoplePickerAdapter> pickerAdapterProvider;

  /**
   * Only stores the providers; none is called until injectMembers.
   */
  public PeoplePickerActivity_MembersInjector(
      Provider<Application> appProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider,
      Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<InputMethodManager> inputManagerProvider,
      Provider<TalsatraPreferences> preferencesProvider2,
      Provider<LoadListAvatarsHelper> loadAvatarHelperProvider,
      Provider<FeedService> serviceProvider,
      Provider<PeoplePickerAdapter> pickerAdapterProvider) {
    // Each field takes the constructor parameter of the same name; the order of these assignments
    // has no effect.
    this.appProvider = appProvider;
    this.accountsProvider = accountsProvider;
    this.lockProvider = lockProvider;
    this.formServiceProvider = formServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.offlineBannerControllerProvider = offlineBannerControllerProvider;
    this.sessionProvider = sessionProvider;
    this.intentProvider = intentProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.offlineFormTableFactoryProvider = offlineFormTableFactoryProvider;
    this.configurationsProvider = configurationsProvider;
    this.inputManagerProvider = inputManagerProvider;
    this.preferencesProvider2 = preferencesProvider2;
    this.loadAvatarHelperProvider = loadAvatarHelperProvider;
    this.serviceProvider = serviceProvider;
    this.pickerAdapterProvider = pickerAdapterProvider;
  }

  /**
   * Static entry equal to the constructor, taking the providers in the same order. Swapping two of
   * the same type, such as the two TalsatraPreferences ones, would compile and silently cross the
   * fields.
   */
  public static MembersInjector<PeoplePickerActivity> create(
      Provider<Application> appProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<ActivityLock> lockProvider,
      Provider<FormService> formServiceProvider,
      Provider<TalsatraPreferences> preferencesProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<OfflineBannerController> offlineBannerControllerProvider,
      Provider<SessionManager> sessionProvider,
      Provider<IntentProvider> intentProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider,
      Provider<TalsatraConfigurations> configurationsProvider,
      Provider<InputMethodManager> inputManagerProvider,
      Provider<TalsatraPreferences> preferencesProvider2,
      Provider<LoadListAvatarsHelper> loadAvatarHelperProvider,
      Provider<FeedService> serviceProvider,
      Provider<PeoplePickerAdapter> pickerAdapterProvider) {
    return new PeoplePickerActivity_MembersInjector(appProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, inputManagerProvider, preferencesProvider2, loadAvatarHelperProvider, serviceProvider, pickerAdapterProvider);
  }

  /**
   * Calls get() on each value provider once per injected instance, so every field holds whatever
   * its provider returns at that moment.
   */
  @Override
  public void injectMembers(PeoplePickerActivity instance) {
    // Fields declared in other classes are written by static methods of those classes' injectors.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
    BaseTalsatraActivity_MembersInjector.injectLock(instance, lockProvider.get());
    BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
    // Writes BaseTalsatraActivity's preferences field; AbstractPickerActivity's field is written
    // separately below.
    BaseTalsatraActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, offlineBannerControllerProvider.get());
    BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, intentProvider.get());
    BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
    BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, offlineFormTableFactoryProvider.get());
    BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, configurationsProvider.get());
    // The two AbstractPickerActivity fields, the second fed by preferencesProvider2.
    AbstractPickerActivity_MembersInjector.injectInputManager(instance, inputManagerProvider.get());
    AbstractPickerActivity_MembersInjector.injectPreferences(instance, preferencesProvider2.get());
    // Passes the provider object itself, matching the field's Provider type; no value is created
    // now.
    injectLoadAvatarHelper(instance, loadAvatarHelperProvider);
    // The only one of the activity's own fields resolved at injection time.
    injectService(instance, serviceProvider.get());
    injectPickerAdapterProvider(instance, pickerAdapterProvider);
  }

  /**
   * The annotation names the field this method writes. The field must stay non-private for the
   * direct assignment below to compile from this class.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.PeoplePickerActivity.loadAvatarHelper")
  public static void injectLoadAvatarHelper(PeoplePickerActivity instance, Provider<LoadListAvatarsHelper> loadAvatarHelper) {
    instance.loadAvatarHelper = loadAvatarHelper;
  }

  /**
   * Sets the FeedService that findSuggestions queries.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.PeoplePickerActivity.service")
  public static void injectService(PeoplePickerActivity instance, FeedService service) {
    instance.service = service;
  }

  /**
   * Stores the provider, not an adapter.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.PeoplePickerActivity.pickerAdapterProvider")
  public static void injectPickerAdapterProvider(PeoplePickerActivity instance, Provider<PeoplePickerAdapter> pickerAdapterProvider) {
    instance.pickerAdapterProvider = pickerAdapterProvider;
  }
}
