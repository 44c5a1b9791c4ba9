/*
 * Injects fourteen dependencies into a SearchResultsActivity. The constructor and create only keep
 * the providers. injectMembers reads each provider once per call and hands the value to a setter,
 * filling AbstractTabsActivity's field first, then BaseTalsatraActivity's, then the activity's own
 * session and service. No state is kept besides the providers.
 */
package com.talsatra.android.ui;

import android.app.Application;

import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SearchService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.widget.OfflineBannerController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the injected fields of a SearchResultsActivity. Fields from AbstractTabsActivity and
 * BaseTalsatraActivity come first, then the activity's own session and service.
 */
public final class SearchResultsActivity_MembersInjector implements MembersInjector<SearchResultsActivity> {
  /**
   * Supplies AbstractTabsActivity's app field. It is asked for a value only when injectMembers
   * runs.
   */
  private final Provider<Application> appProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<ActivityLock> lockProvider;

  private final Provider<FormService> formServiceProvider;

  private final Provider<TalsatraPreferences> preferencesProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<OfflineBannerController> offlineBannerControllerProvider;

  /**
   * Feeds BaseTalsatraActivity's session field. Do not confuse it with sessionProvider2, which has
   * the same type.
   */
  private final Provider<SessionManager> sessionProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<OfflineFormTableFactory> offlineFormTableFactoryProvider;

  private final Provider<TalsatraConfigurations> configurationsProvider;

  /**
   * This is a second SessionManager provider, for the session field declared on
   * SearchResultsActivity. sessionProvider feeds the BaseTalsatraActivity field of the same name.
   */
  private final Provider<SessionManager> sessionProvider2;

  /**
   * Feeds SearchResultsActivity.service, which is the last field assigned in injectMembers.
   */
  private final Provider<SearchService> serviceProvider;

  public SearchResultsActivity_MembersInjector(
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
      Provider<SessionManager> sessionProvider2,
      Provider<SearchService> serviceProvider) {  
    // Only stores the providers, so no dependency is created and no binding is exercised until an
    // activity is injected.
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
    this.sessionProvider2 = sessionProvider2;  
    this.serviceProvider = serviceProvider;  
  }

  public static MembersInjector<SearchResultsActivity> create(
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
      Provider<SessionManager> sessionProvider2,
      Provider<SearchService> serviceProvider) {  
    // Forwards unchanged to the constructor with no validation. Swapping sessionProvider and
    // sessionProvider2 still compiles, because both have the same type, but it fills the two
    // session fields from the wrong bindings.
    return new SearchResultsActivity_MembersInjector(appProvider, accountsProvider, lockProvider, formServiceProvider, preferencesProvider, networkReceiverProvider, offlineBannerControllerProvider, sessionProvider, intentProvider, analyticsServiceProvider, offlineFormTableFactoryProvider, configurationsProvider, sessionProvider2, serviceProvider);
  }

  @Override
  public void injectMembers(SearchResultsActivity instance) {  
    // The order runs from the top class down: one AbstractTabsActivity field, eleven
    // BaseTalsatraActivity fields, then two of the activity's own, for 14 get() calls per
    // injection. Each call to injectMembers repeats all of them, so reusing this injector asks
    // every provider again.
    AbstractTabsActivity_MembersInjector.injectApp(instance, appProvider.get());  
    BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());  
    BaseTalsatraActivity_MembersInjector.injectLock(instance, lockProvider.get());  
    BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());  
    BaseTalsatraActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());  
    BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());  
    BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, offlineBannerControllerProvider.get());  
    // This is the inherited session. The activity's own session field is filled separately from
    // sessionProvider2 below.
    BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionProvider.get());  
    BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, intentProvider.get());  
    BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());  
    BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, offlineFormTableFactoryProvider.get());  
    BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, configurationsProvider.get());  
    // This targets SearchResultsActivity.session, while the BaseTalsatraActivity session was set
    // above. The two may or may not be one object, depending on the binding.
    injectSession(instance, sessionProvider2.get());  
    // If any earlier get() throws, the exception escapes before this line, and service and the own
    // session stay unassigned.
    injectService(instance, serviceProvider.get());  
  }

  /**
   * The assignment is direct, so SearchResultsActivity.session must stay non-private. The
   * annotation string names the field and must follow any rename.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.SearchResultsActivity.session")
  public static void injectSession(SearchResultsActivity instance, SessionManager session) {
    instance.session = session;
  }

  /**
   * Stores whatever the provider returned, null included, because no check is made before the
   * write.
   */
  @InjectedFieldSignature("com.talsatra.android.ui.SearchResultsActivity.service")
  public static void injectService(SearchResultsActivity instance, SearchService service) {
    instance.service = service;
  }
}
