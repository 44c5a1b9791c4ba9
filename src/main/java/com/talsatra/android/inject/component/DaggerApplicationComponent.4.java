package com.talsatra.android.inject.component;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModel;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.Cryptography;
import com.talsatra.android.DefaultTalsatraConfigurations;
import com.talsatra.android.DefaultTalsatraConfigurations_Factory;
import com.talsatra.android.DefaultCryptography;
import com.talsatra.android.DefaultCryptography_Factory;
import com.talsatra.android.DefaultDeviceAttributes;
import com.talsatra.android.DefaultDeviceAttributes_Factory;
import com.talsatra.android.DefaultPreferences;
import com.talsatra.android.DefaultPreferences_Factory;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.SSLSocketFactoryManagerImpl_Factory;
import com.talsatra.android.SSLSocketFactoryProvider_Factory;
import com.talsatra.android.background.PendingFormSubmitter;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.AccountDataDbProvider_Factory;
import com.talsatra.android.database.AccountsDatabase;
import com.talsatra.android.database.AccountsDatabaseImpl;
import com.talsatra.android.database.AccountsDatabaseImpl_Factory;
import com.talsatra.android.database.CacheControllerFactory;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.CacheControllerProvider_Factory;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.DeviceStatusRepository_Factory;
import com.talsatra.android.database.OfflineCacheControllerFactory_Factory;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.database.OfflineFormManagerFactoryImpl_Factory;
import com.talsatra.android.inject.DaggerViewModelFactory;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAccountsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesActionsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAddAccountActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAddAccountFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAddCommentActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesBarcodeScanningActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesBroadcastMessageFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesChartDrilldownActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesComposeMessageActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesCustomInterfaceFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDefaultNewsFeedListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDrawNoteActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesEditAccountActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesEditAccountFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesEditPendingFormActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesEntryDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFacetActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFeedSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFeedSearchResultsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFiltersActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFollowersPostFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFullSizeVideoViewActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesGridItemDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesHomeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesImageViewerActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesImageViewerFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesInAppBrowserAuthActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesLegacyMobileFormActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesLinksToAppActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesMyAccountActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesOpenCaseActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPasscodeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPendingFormsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPendingFormsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPeoplePickerActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactSailActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactSailFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactSitesHomeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordNewsFeedListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordSearchResultsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordTypesListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordsListActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRelatedActionsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportSearchResultsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSailDialogMenuFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSailFormActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSailPickerActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSettingsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSitesHomeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSitesTaskListActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesStandaloneSailActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesWebAuthActivity;
import com.talsatra.android.inject.module.ApplicationProvidesModule;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvideSharedPreferencesFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesInputMethodManagerFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesReactInstanceManagerFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesResourcesFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesRestrictionsManagerFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesTrustManagerFactory;
import com.talsatra.android.logging.DiagnosticTree;
import com.talsatra.android.logging.DiagnosticTree_Factory;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AccountsProvider_Factory;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AnalyticsService_Factory;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.AvatarCache_Factory;
import com.talsatra.android.service.DefaultTemplateFactory;
import com.talsatra.android.service.DefaultTemplateFactory_Factory;
import com.talsatra.android.service.DiagnosticsService;
import com.talsatra.android.service.DiagnosticsService_Factory;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.FormService_Factory;
import com.talsatra.android.service.ImageLoader;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.SessionManager_Factory;
import com.talsatra.android.service.TemplateFactory;
import com.talsatra.android.service.http.TalsatraRequestFactory;
import com.talsatra.android.service.http.TalsatraRequestFactory_Factory;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory_Factory;
import com.talsatra.android.service.okhttp.RequestInterceptor_Factory;
import com.talsatra.android.service.receivers.TalsatraAppNetworkChangeReceiver;
import com.talsatra.android.service.receivers.TalsatraAppNetworkChangeReceiver_Factory;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl_Factory;
import com.talsatra.android.ui.adapters.ActionsAdapterFactory;
import com.talsatra.android.ui.adapters.FeedItemAdapterFactory;
import com.talsatra.android.ui.viewmodels.AccountsViewModel;
import com.talsatra.android.ui.viewmodels.AddAccountsViewModel;
import com.talsatra.android.ui.viewmodels.InAppBrowserAuthViewModel;
import com.talsatra.android.ui.viewmodels.PendingFormsViewModel;
import com.talsatra.android.ui.viewmodels.ReactSailViewModel;
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel;
import com.facebook.react.ReactInstanceManager;
import com.google.common.collect.ImmutableMap;
import com.squareup.otto.Bus;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Root object graph for the application. Every provider wrapped in DoubleCheck hands out one
 * instance per object of this class, so those bindings act as app-wide singletons only while the
 * app keeps a single component. Providers not wrapped in DoubleCheck build a new object on every
 * get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Held so the private helper methods below can call module methods directly, without going
   * through a provider.
   */
  private final Application application;

  /**
   * Used only by the helpers that call module methods per call; initialize receives the same
   * module as a parameter.
   */
  private final ApplicationProvidesModule applicationProvidesModule;

  /**
   * Built with InstanceFactory, so every get() returns the exact Application passed in.
   * InstanceFactory.create rejects a null instance, so a null Application fails when the component
   * is set up.
   */
  private Provider<Application> applicationProvider;

  private Provider<DiagnosticTree> diagnosticTreeProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Unscoped: each get() builds a new DefaultPreferences. Consumers must use
   * bindTalsatraPreferencesProvider to share one instance.
   */
  private Provider<DefaultPreferences> defaultPreferencesProvider;

  /**
   * Memoized view of defaultPreferencesProvider, typed as the interface. Every factory below is
   * handed this one rather than the unscoped field.
   */
  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  /**
   * Unscoped for the same reason as defaultPreferencesProvider; share through
   * bindCryptographyProvider.
   */
  private Provider<DefaultCryptography> defaultCryptographyProvider;

  private Provider<Cryptography> bindCryptographyProvider;

  /**
   * Unscoped; bindAccountsDatabaseProvider is the shared, memoized form.
   */
  private Provider<AccountsDatabaseImpl> accountsDatabaseImplProvider;

  private Provider<AccountsDatabase> bindAccountsDatabaseProvider;

  private Provider<AccountDataDbProvider> accountDataDbProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<AccountsProvider> accountsProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<CacheControllerFactory> bindCacheControllerFactoryProvider;

  private Provider<CacheControllerProvider> cacheControllerProvider;

  /**
   * Unscoped; bindDeviceAttributesProvider is the shared, memoized form.
   */
  private Provider<DefaultDeviceAttributes> defaultDeviceAttributesProvider;

  private Provider<DeviceAttributes> bindDeviceAttributesProvider;

  private Provider<Interceptor> bindInterceptorProvider;

  /**
   * The field name is spelled this way throughout initialize; a rename must change every use.
   */
  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

  private Provider<TalsatraOkHttpClientFactory> talsatraOkHttpClientFactoryProvider;

  /**
   * Not memoized: each injection gets its own TalsatraRequestFactory, built over shared singleton
   * dependencies.
   */
  private Provider<TalsatraRequestFactory> talsatraRequestFactoryProvider;

  private Provider<Bus> providesBusProvider;

  /**
   * Unscoped; bindTemplateFactoryProvider is the shared, memoized form.
   */
  private Provider<DefaultTemplateFactory> defaultTemplateFactoryProvider;

  private Provider<TemplateFactory> bindTemplateFactoryProvider;

  private Provider<OfflineFormManagerFactory> bindOfflineFormManagerFactoryProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<AvatarCache> avatarCacheProvider;

  /**
   * Holds a DelegateFactory, not a DoubleCheck directly. The real provider is attached partway
   * through initialize, and any get() before that throws.
   */
  private Provider<SessionManager> sessionManagerProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<DiagnosticsService> diagnosticsServiceProvider;

  private Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  private Provider<TalsatraAppNetworkChangeReceiver> talsatraAppNetworkChangeReceiverProvider;

  private Provider<SitesTaskListViewModel> sitesTaskListViewModelProvider;

  private Provider<InAppBrowserAuthViewModel> inAppBrowserAuthViewModelProvider;

  private Provider<AccountsViewModel> accountsViewModelProvider;

  private Provider<AddAccountsViewModel> addAccountsViewModelProvider;

  private Provider<PendingFormsViewModel> pendingFormsViewModelProvider;

  private Provider<ReactSailViewModel> reactSailViewModelProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService.TalsatraFirebaseMessagingServiceSubcomponent.Factory> talsatraFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent.Factory> addCommentActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory> composeMessageActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent.Factory> accountsActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent.Factory> addAccountActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesChartDrilldownActivity.ChartDrilldownActivitySubcomponent.Factory> chartDrilldownActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesBarcodeScanningActivity.BarcodeScanningActivitySubcomponent.Factory> barcodeScanningActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent.Factory> actionsListFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent.Factory> addAccountFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent.Factory> attachmentOptionsDialogFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent.Factory> broadcastMessageFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent.Factory> contextualRelatedActionsDialogFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent.Factory> customInterfaceFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent.Factory> defaultNewsFeedListFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped; bindTalsatraConfigurationosProvider is the memoized form that the rest of the graph
   * uses.
   */
  private Provider<DefaultTalsatraConfigurations> defaultTalsatraConfigurationsProvider;

  /**
   * Builds a new PendingFormSubmitter on every call. Most arguments come from memoized providers,
   * so separate submitters share the same services, preferences, session manager and cache
   * controller.
   */
  private PendingFormSubmitter getPendingFormSubmitter() {
    return new PendingFormSubmitter(accountsProvider.get(), accountDataDbProvider.get(), formServiceProvider.get(), feedServiceProvider.get(), sessionManagerProvider.get(), providesBusProvider.get(), bindTalsatraPreferencesProvider.get(), networkChangeReceiverImplProvider.get(), cacheControllerProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Not cached: each call goes back to the module method with the stored application.
   */
  private Resources getResources() {
    return ApplicationProvidesModule_ProvidesResourcesFactory.providesResources(applicationProvidesModule, application);
  }

  /**
   * A new adapter factory per call, with a fresh Resources lookup each time.
   */
  private ActionsAdapterFactory getActionsAdapterFactory() {
    return new ActionsAdapterFactory(getDates(), getResources());
  }

  /**
   * Builds its own ActionsAdapterFactory on each call rather than sharing one. Only the avatar
   * cache passed in is a shared instance.
   */
  private FeedItemAdapterFactory getFeedItemAdapterFactory() {
    return new FeedItemAdapterFactory(getActionsAdapterFactory(), getDates(), avatarCacheProvider.get(), getFileService());
  }

  /**
   * New loader per call; only the FileManager it wraps comes from a provider field.
   */
  private ImageLoader getImageLoader() {
    return new ImageLoader(fileManagerProvider.get());
  }

  /**
   * Maps each ViewModel class to its provider, so instances are created only when the factory
   * looks a class up, not when the map is built. The raw (Provider) casts are needed because
   * Provider<SitesTaskListViewModel> is not a Provider<ViewModel> under Java generics.
   * ImmutableMap.build() throws IllegalArgumentException on a duplicate key, so each class may be
   * put only once. The expected size of 6 only presizes the builder; it must be updated by hand
   * when entries are added or removed.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(6).put(SitesTaskListViewModel.class, (Provider) sitesTaskListViewModelProvider).put(InAppBrowserAuthViewModel.class, (Provider) inAppBrowserAuthViewModelProvider).put(AccountsViewModel.class, (Provider) accountsViewModelProvider).put(AddAccountsViewModel.class, (Provider) addAccountsViewModelProvider).put(PendingFormsViewModel.class, (Provider) pendingFormsViewModelProvider).put(ReactSailViewModel.class, (Provider) reactSailViewModelProvider).build();
  }

  /**
   * A new map and a new factory on each call. Consumers that compare factory identity will not see
   * the same object twice.
   */
  private DaggerViewModelFactory getDaggerViewModelFactory() {
    return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Not memoized here: every call invokes the module method again with the stored application.
   */
  private ReactInstanceManager getReactInstanceManager() {
    return ApplicationProvidesModule_ProvidesReactInstanceManagerFactory.providesReactInstanceManager(applicationProvidesModule, application);
  }

  /**
   * Not memoized here; each call goes back to the module.
   */
  private InputMethodManager getInputMethodManager() {
    return ApplicationProvidesModule_ProvidesInputMethodManagerFactory.providesInputMethodManager(applicationProvidesModule, application);
  }

  /**
   * Wires every provider field. Order matters: each factory captures the provider objects it is
   * given at create time. A provider must therefore be assigned before any later line passes it
   * on, or the later factory keeps a null. The only exception is sessionManagerProvider, whose
   * placeholder exists from the first line.
   */
  private void initialize(final ApplicationProvidesModule applicationProvidesModuleParam,
      final Application applicationParam) {
    // The session manager is wired through a delegate because the services it depends on also depend on it.
    this.sessionManagerProvider = new DelegateFactory<>();
    // First, because almost every factory below takes the application provider.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Unscoped, so each get() calls the module method again. In the shown wiring, only
    // DefaultPreferences consumes it.
    this.provideSharedPreferencesProvider = ApplicationProvidesModule_ProvideSharedPreferencesFactory.create(applicationProvidesModuleParam, applicationProvider);
    this.defaultPreferencesProvider = DefaultPreferences_Factory.create(provideSharedPreferencesProvider, applicationProvider);
    // The raw cast lets a Provider<DefaultPreferences> be stored as Provider<TalsatraPreferences>.
    // DoubleCheck makes the first get() build the instance and later calls return that same
    // object.
    this.bindTalsatraPreferencesProvider = DoubleCheck.provider((Provider) defaultPreferencesProvider);
    // Depends on the memoized preferences, so it must follow the line above.
    this.defaultCryptographyProvider = DefaultCryptography_Factory.create(bindTalsatraPreferencesProvider);
    this.bindCryptographyProvider = DoubleCheck.provider((Provider) defaultCryptographyProvider);
    // Takes the shared preferences and cryptography singletons; both must already be assigned.
    this.accountsDatabaseImplProvider = AccountsDatabaseImpl_Factory.create(applicationProvider, bindTalsatraPreferencesProvider, bindCryptographyProvider);
    this.bindAccountsDatabaseProvider = DoubleCheck.provider((Provider) accountsDatabaseImplProvider);
    // The factory is wrapped directly, so there is no unscoped AccountDataDbProvider field to
    // bypass the singleton.
    this.accountDataDbProvider = DoubleCheck.provider(AccountDataDbProvider_Factory.create(applicationProvider, bindTalsatraPreferencesProvider));
    this.analyticsServiceProvider = DoubleCheck.provider(AnalyticsService_Factory.create((Provider) applicationProvider));
    // Needs preferences, accounts database, account data and analytics. All four are assigned
    // above, in that dependency order.
    this.accountsProvider = DoubleCheck.provider(AccountsProvider_Factory.create(bindTalsatraPreferencesProvider, bindAccountsDatabaseProvider, accountDataDbProvider, analyticsServiceProvider));
    this.networkChangeReceiverImplProvider = DoubleCheck.provider(NetworkChangeReceiverImpl_Factory.create());
    // Must be assigned before cacheControllerProvider, which captures it on the next line.
    this.bindCacheControllerFactoryProvider = DoubleCheck.provider(OfflineCacheControllerFactory_Factory.create());
    this.cacheControllerProvider = DoubleCheck.provider(CacheControllerProvider_Factory.create(bindCacheControllerFactoryProvider, accountDataDbProvider));
    this.defaultDeviceAttributesProvider = DefaultDeviceAttributes_Factory.create(applicationProvider);
    this.bindDeviceAttributesProvider = DoubleCheck.provider((Provider) defaultDeviceAttributesProvider);
    // Placed after accountsProvider and bindDeviceAttributesProvider because the interceptor
    // factory captures both.
    this.requestInterceptorProvider = RequestInterceptor_Factory.create(accountsProvider, bindDeviceAttributesProvider, applicationProvider, bindTalsatraPreferencesProvider);
    // Shares one interceptor across every consumer of the Interceptor binding.
    this.bindInterceptorProvider = DoubleCheck.provider((Provider) requestInterceptorProvider);
    // Unscoped; each get() calls the module again. The raw cast adapts the Application provider to
    // the parameter type this factory declares.
    this.providesRestrictionsManagerProvider = ApplicationProvidesModule_ProvidesRestrictionsManagerFactory.create(applicationProvidesModuleParam, (Provider) applicationProvider);
    // Takes analyticsServiceProvider, so it relies on line 321 having run.
    this.defaultTalsatraConfigurationsProvider = DefaultTalsatraConfigurations_Factory.create(providesRestrictionsManagerProvider, analyticsServiceProvider);
    this.bindTalsatraConfigurationosProvider = DoubleCheck.provider((Provider) defaultTalsatraConfigurationsProvider);
    // Not memoized: the same unscoped provider is handed to both the SSL socket factory provider
    // and the OkHttp client factory, and each get() goes back to the module.
    this.providesTrustManagerProvider = ApplicationProvidesModule_ProvidesTrustManagerFactory.create(applicationProvidesModuleParam);
    // Unscoped; only the manager built from it on the next line is memoized.
    this.sSLSocketFactoryProvider = SSLSocketFactoryProvider_Factory.create(providesTrustManagerProvider, (Provider) applicationProvider);
    // Needs the memoized configurations binding from line 332, so it must come after it.
    this.sSLSocketFactoryManagerImplProvider = DoubleCheck.provider(SSLSocketFactoryManagerImpl_Factory.create(bindTalsatraPreferencesProvider, bindTalsatraConfigurationosProvider, (Provider) sSLSocketFactoryProvider));
    // Memoized, so all callers share one client factory built over the accounts, interceptor, SSL
    // manager and trust manager providers assigned above.
    this.talsatraOkHttpClientFactoryProvider = DoubleCheck.provider(TalsatraOkHttpClientFactory_Factory.create(accountsProvider, bindInterceptorProvider, (Provider) sSLSocketFactoryManagerImplProvider, (Provider) providesTrustManagerProvider));
    // Captures the session manager placeholder before SessionManager itself can be built. This
    // works only because none of these factories call get() during initialize.
    this.talsatraRequestFactoryProvider = TalsatraRequestFactory_Factory.create(sessionManagerProvider, accountsProvider, (Provider) networkChangeReceiverImplProvider, cacheControllerProvider, bindTalsatraPreferencesProvider, (Provider) talsatraOkHttpClientFactoryProvider);
    // Also captures the placeholder. It relies on talsatraRequestFactoryProvider, which is unscoped,
    // so the template factory's dependencies may each get their own request factory.
    this.defaultTemplateFactoryProvider = DefaultTemplateFactory_Factory.create((Provider) talsatraRequestFactoryProvider, sessionManagerProvider);
    // One template factory per component, even though the request factory beneath it is unscoped.
    this.bindTemplateFactoryProvider = DoubleCheck.provider((Provider) defaultTemplateFactoryProvider);
    // Captures the session manager placeholder along with the account, analytics and cache
    // singletons.
    this.offlineFormManagerFactoryImplProvider = OfflineFormManagerFactoryImpl_Factory.create(accountsProvider, accountDataDbProvider, analyticsServiceProvider, cacheControllerProvider, sessionManagerProvider);
    this.bindOfflineFormManagerFactoryProvider = DoubleCheck.provider((Provider) offlineFormManagerFactoryImplProvider);
    // FormService depends on the session manager, and the session manager (line 344) depends on
    // FormService. This is the cycle that the placeholder breaks. DoubleCheck keeps a single
    // FormService, so both sides of the cycle see the same object.
    this.formServiceProvider = DoubleCheck.provider(FormService_Factory.create(bindTemplateFactoryProvider, sessionManagerProvider, bindDeviceAttributesProvider, accountDataDbProvider, accountsProvider, bindTalsatraPreferencesProvider, analyticsServiceProvider, cacheControllerProvider, bindOfflineFormManagerFactoryProvider, (Provider) talsatraRequestFactoryProvider));
    // Must be assigned before line 344, whose factory captures it.
    this.avatarCacheProvider = DoubleCheck.provider(AvatarCache_Factory.create(applicationProvider));
    // Closes the cycle and must come after formServiceProvider and avatarCacheProvider are
    // assigned. DelegateFactory accepts a delegate only once, so calling this again fails.
    // Wrapping in DoubleCheck keeps one SessionManager for every earlier capturer of the
    // placeholder.
    DelegateFactory.setDelegate(sessionManagerProvider, DoubleCheck.provider(SessionManager_Factory.create(formServiceProvider, avatarCacheProvider, accountsProvider, bindTalsatraPreferencesProvider)));
    // Unscoped, but its only consumer here is memoized on the next line, which therefore holds on
    // to one tree.
    this.diagnosticTreeProvider = DiagnosticTree_Factory.create((Provider) applicationProvider);
    this.diagnosticsServiceProvider = DoubleCheck.provider(DiagnosticsService_Factory.create(diagnosticTreeProvider));
    this.deviceStatusRepositoryProvider = DoubleCheck.provider(DeviceStatusRepository_Factory.create());
    // A separate singleton from networkChangeReceiverImplProvider at line 323. The two receivers
    // are not the same object.
    this.talsatraAppNetworkChangeReceiverProvider = DoubleCheck.provider(TalsatraAppNetworkChangeReceiver_Factory.create(deviceStatusRepositoryProvider));
    // Each get() builds a new subcomponent factory; nothing is cached. The same pattern repeats
    // for every screen below. Every entry must be assigned before any injector looks its factory
    // up, or the lookup finds a null field.
    this.talsatraFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService.TalsatraFirebaseMessagingServiceSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService.TalsatraFirebaseMessagingServiceSubcomponent.Factory get() {
        return new TalsatraFirebaseMessagingServiceSubcomponentFactory();
      }
    };
    // Same pattern as the messaging service entry: a fresh factory on each get().
    this.homeActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesHomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesHomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    this.inAppBrowserAuthActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesInAppBrowserAuthActivity.InAppBrowserAuthActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesInAppBrowserAuthActivity.InAppBrowserAuthActivitySubcomponent.Factory get() {
        return new InAppBrowserAuthActivitySubcomponentFactory();
      }
    };
    this.linksToAppActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesLinksToAppActivity.LinksToAppActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesLinksToAppActivity.LinksToAppActivitySubcomponent.Factory get() {
        return new LinksToAppActivitySubcomponentFactory();
      }
    };
    this.sitesHomeActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesSitesHomeActivity.SitesHomeActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesSitesHomeActivity.SitesHomeActivitySubcomponent.Factory get() {
        return new SitesHomeActivitySubcomponentFactory();
      }
    };
    this.reactSitesHomeActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesReactSitesHomeActivity.ReactSitesHomeActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesReactSitesHomeActivity.ReactSitesHomeActivitySubcomponent.Factory get() {
        return new ReactSitesHomeActivitySubcomponentFactory();
      }
    };
    this.entryDetailsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesEntryDetailsActivity.EntryDetailsActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesEntryDetailsActivity.EntryDetailsActivitySubcomponent.Factory get() {
        return new EntryDetailsActivitySubcomponentFactory();
      }
    };
    this.addCommentActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent.Factory get() {
        return new AddCommentActivitySubcomponentFactory();
      }
    };
    this.composeMessageActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory get() {
        return new ComposeMessageActivitySubcomponentFactory();
      }
    };
    this.openCaseActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesOpenCaseActivity.OpenCaseActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesOpenCaseActivity.OpenCaseActivitySubcomponent.Factory get() {
        return new OpenCaseActivitySubcomponentFactory();
      }
    };
    this.peoplePickerActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesPeoplePickerActivity.PeoplePickerActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesPeoplePickerActivity.PeoplePickerActivitySubcomponent.Factory get() {
        return new PeoplePickerActivitySubcomponentFactory();
      }
    };
    this.sailPickerActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesSailPickerActivity.SailPickerActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesSailPickerActivity.SailPickerActivitySubcomponent.Factory get() {
        return new SailPickerActivitySubcomponentFactory();
      }
    };
    this.legacyMobileFormActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesLegacyMobileFormActivity.LegacyMobileFormActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesLegacyMobileFormActivity.LegacyMobileFormActivitySubcomponent.Factory get() {
        return new LegacyMobileFormActivitySubcomponentFactory();
      }
    };
    this.sailFormActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesSailFormActivity.SailFormActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesSailFormActivity.SailFormActivitySubcomponent.Factory get() {
        return new SailFormActivitySubcomponentFactory();
      }
    };
    this.editPendingFormActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesEditPendingFormActivity.EditPendingFormActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesEditPendingFormActivity.EditPendingFormActivitySubcomponent.Factory get() {
        return new EditPendingFormActivitySubcomponentFactory();
      }
    };
    this.gridItemDetailsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesGridItemDetailsActivity.GridItemDetailsActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesGridItemDetailsActivity.GridItemDetailsActivitySubcomponent.Factory get() {
        return new GridItemDetailsActivitySubcomponentFactory();
      }
    };
    this.recordsListActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesRecordsListActivity.RecordsListActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesRecordsListActivity.RecordsListActivitySubcomponent.Factory get() {
        return new RecordsListActivitySubcomponentFactory();
      }
    };
    this.filtersActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesFiltersActivity.FiltersActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesFiltersActivity.FiltersActivitySubcomponent.Factory get() {
        return new FiltersActivitySubcomponentFactory();
      }
    };
    this.facetActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesFacetActivity.FacetActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesFacetActivity.FacetActivitySubcomponent.Factory get() {
        return new FacetActivitySubcomponentFactory();
      }
    };
    this.reportDetailsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesReportDetailsActivity.ReportDetailsActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesReportDetailsActivity.ReportDetailsActivitySubcomponent.Factory get() {
        return new ReportDetailsActivitySubcomponentFactory();
      }
    };
    this.standaloneSailActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesStandaloneSailActivity.StandaloneSailActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesStandaloneSailActivity.StandaloneSailActivitySubcomponent.Factory get() {
        return new StandaloneSailActivitySubcomponentFactory();
      }
    };
    this.recordDetailsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesRecordDetailsActivity.RecordDetailsActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesRecordDetailsActivity.RecordDetailsActivitySubcomponent.Factory get() {
        return new RecordDetailsActivitySubcomponentFactory();
      }
    };
    // Same pattern as the other screens; accountsActivitySubcomponentFactoryProvider is declared
    // as a field above and assigned only here.
    this.accountsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent.Factory get() {
        return new AccountsActivitySubcomponentFactory();
      }
    };
    this.addAccountActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent.Factory get() {
        return new AddAccountActivitySubcomponentFactory();
      }
    };
    this.editAccountActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent.Factory get() {
        return new EditAccountActivitySubcomponentFactory();
      }
    };
    this.webAuthActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent.Factory get() {
        return new WebAuthActivitySubcomponentFactory();
      }
    };
    this.imageViewerActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesImageViewerActivity.ImageViewerActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesImageViewerActivity.ImageViewerActivitySubcomponent.Factory get() {
        return new ImageViewerActivitySubcomponentFactory();
      }
    };
    this.fullSizeVideoViewActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesFullSizeVideoViewActivity.FullSizeVideoViewActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesFullSizeVideoViewActivity.FullSizeVideoViewActivitySubcomponent.Factory get() {
        return new FullSizeVideoViewActivitySubcomponentFactory();
      }
    };
    this.chartDrilldownActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesChartDrilldownActivity.ChartDrilldownActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesChartDrilldownActivity.ChartDrilldownActivitySubcomponent.Factory get() {
        return new ChartDrilldownActivitySubcomponentFactory();
      }
    };
    this.drawNoteActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesDrawNoteActivity.DrawNoteActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesDrawNoteActivity.DrawNoteActivitySubcomponent.Factory get() {
        return new DrawNoteActivitySubcomponentFactory();
      }
    };
    this.feedSearchResultsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesFeedSearchResultsActivity.FeedSearchResultsActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesFeedSearchResultsActivity.FeedSearchResultsActivitySubcomponent.Factory get() {
        return new FeedSearchResultsActivitySubcomponentFactory();
      }
    };
    this.recordSearchResultsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesRecordSearchResultsActivity.RecordSearchResultsActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesRecordSearchResultsActivity.RecordSearchResultsActivitySubcomponent.Factory get() {
        return new RecordSearchResultsActivitySubcomponentFactory();
      }
    };
    this.reportSearchResultsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesReportSearchResultsActivity.ReportSearchResultsActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesReportSearchResultsActivity.ReportSearchResultsActivitySubcomponent.Factory get() {
        return new ReportSearchResultsActivitySubcomponentFactory();
      }
    };
    this.barcodeScanningActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesBarcodeScanningActivity.BarcodeScanningActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesBarcodeScanningActivity.BarcodeScanningActivitySubcomponent.Factory get() {
        return new BarcodeScanningActivitySubcomponentFactory();
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesSettingsActivity.SettingsActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesSettingsActivity.SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    this.passcodeActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesPasscodeActivity.PasscodeActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesPasscodeActivity.PasscodeActivitySubcomponent.Factory get() {
        return new PasscodeActivitySubcomponentFactory();
      }
    };
    this.myAccountActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesMyAccountActivity.MyAccountActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesMyAccountActivity.MyAccountActivitySubcomponent.Factory get() {
        return new MyAccountActivitySubcomponentFactory();
      }
    };
    this.pendingFormsActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesPendingFormsActivity.PendingFormsActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesPendingFormsActivity.PendingFormsActivitySubcomponent.Factory get() {
        return new PendingFormsActivitySubcomponentFactory();
      }
    };
    this.reactSailActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesReactSailActivity.ReactSailActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesReactSailActivity.ReactSailActivitySubcomponent.Factory get() {
        return new ReactSailActivitySubcomponentFactory();
      }
    };
    this.sitesTaskListActivitySubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent.Factory get() {
        return new SitesTaskListActivitySubcomponentFactory();
      }
    };
    // Fragment entries follow the same rule as the activities: a new subcomponent factory per
    // get(), with nothing memoized.
    this.actionsListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent.Factory get() {
        return new ActionsListFragmentSubcomponentFactory();
      }
    };
    this.addAccountFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent.Factory get() {
        return new AddAccountFragmentSubcomponentFactory();
      }
    };
    this.attachmentOptionsDialogFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent.Factory get() {
        return new AttachmentOptionsDialogFragmentSubcomponentFactory();
      }
    };
    this.broadcastMessageFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent.Factory get() {
        return new BroadcastMessageFragmentSubcomponentFactory();
      }
    };
    this.contextualRelatedActionsDialogFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent.Factory get() {
        return new ContextualRelatedActionsDialogFragmentSubcomponentFactory();
      }
    };
    this.customInterfaceFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent.Factory get() {
        return new CustomInterfaceFragmentSubcomponentFactory();
      }
    };
    this.defaultNewsFeedListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent.Factory get() {
        return new DefaultNewsFeedListFragmentSubcomponentFactory();
      }
    };
    this.editAccountFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent.Factory get() {
        return new EditAccountFragmentSubcomponentFactory();
      }
    };
    this.feedSearchListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent.Factory get() {
        return new FeedSearchListFragmentSubcomponentFactory();
      }
    };
    this.followersPostFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent.Factory get() {
        return new FollowersPostFragmentSubcomponentFactory();
      }
    };
    this.gridLayoutValidationMessagesDialogFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment.GridLayoutValidationMessagesDialogFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment.GridLayoutValidationMessagesDialogFragmentSubcomponent.Factory get() {
        return new GridLayoutValidationMessagesDialogFragmentSubcomponentFactory();
      }
    };
    this.imageViewerFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent.Factory get() {
        return new ImageViewerFragmentSubcomponentFactory();
      }
    };
    this.pendingFormsListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesPendingFormsListFragment.PendingFormsListFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesPendingFormsListFragment.PendingFormsListFragmentSubcomponent.Factory get() {
        return new PendingFormsListFragmentSubcomponentFactory();
      }
    };
    this.reactSailFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent.Factory get() {
        return new ReactSailFragmentSubcomponentFactory();
      }
    };
    this.recordNewsFeedListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent.Factory get() {
        return new RecordNewsFeedListFragmentSubcomponentFactory();
      }
    };
    this.recordSearchListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent.Factory get() {
        return new RecordSearchListFragmentSubcomponentFactory();
      }
    };
    this.recordTypesListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent.Factory get() {
        return new RecordTypesListFragmentSubcomponentFactory();
      }
    };
    this.recordsListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent.Factory get() {
        return new RecordsListFragmentSubcomponentFactory();
      }
    };
    this.relatedActionsListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent.Factory get() {
        return new RelatedActionsListFragmentSubcomponentFactory();
      }
    };
    this.reportSearchListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent.Factory get() {
        return new ReportSearchListFragmentSubcomponentFactory();
      }
    };
    this.reportsListFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent.Factory get() {
        return new ReportsListFragmentSubcomponentFactory();
      }
    };
    // Last entry. A new screen needs both its field and an assignment in this method, placed
    // anywhere before a lookup can happen.
    this.sailDialogMenuFragmentSubcomponentFactoryProvider = new Provider<AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent.Factory>() {
      @Override
      public AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent.Factory get() {
        return new SailDialogMenuFragmentSubcomponentFactory();
      }
    };
  }
}
