package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.BrandingStore;
import com.talsatra.android.Cryptography;
import com.talsatra.android.Dates;
import com.talsatra.android.Dates_Factory;
import com.talsatra.android.DefaultPushNotificationService;
import com.talsatra.android.DefaultPushNotificationService_Factory;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.FirebaseCryptographer;
import com.talsatra.android.FirebaseCryptographer_Factory;
import com.talsatra.android.KeyPairProvider;
import com.talsatra.android.KeyPairProvider_Factory;
import com.talsatra.android.PushNotificationService;
import com.talsatra.android.ReactFeatures_Factory;
import com.talsatra.android.background.WorkerController;
import com.talsatra.android.background.WorkerControllerImpl_Factory;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.FormsRepository;
import com.talsatra.android.database.FormsRepositoryImpl;
import com.talsatra.android.database.FormsRepositoryImpl_Factory;
import com.talsatra.android.database.InAppBrowserAuthRepository;
import com.talsatra.android.database.InAppBrowserAuthRepositoryImpl;
import com.talsatra.android.database.InAppBrowserAuthRepositoryImpl_Factory;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.database.OfflineFormTableFactoryImpl;
import com.talsatra.android.database.OfflineFormTableFactoryImpl_Factory;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.database.SitesTaskRepositoryImpl_Factory;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDatePickerFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDevSettingsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesGenericAlertDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesLegacySailTimePickerFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportAlertFragment;
import com.talsatra.android.inject.module.ApplicationProvidesModule;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesBrandingStoreFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesBusFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesFirebaseInstanceIdFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesRandomFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesReactFontManagerFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesResourcesFactory;
import com.talsatra.android.react.modules.FormActionManager;
import com.talsatra.android.react.modules.FormActionManager_Factory;
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.TalsatraAccountValidationService;
import com.talsatra.android.service.TalsatraAccountValidationService_Factory;
import com.talsatra.android.service.TalsatraCrashReporterService;
import com.talsatra.android.service.TalsatraCrashReporterServiceImpl_Factory;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.CustomFontDownloadManager_Factory;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FeedService_Factory;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FileManager_Factory;
import com.talsatra.android.service.FileService;
import com.talsatra.android.service.FileService_Factory;
import com.talsatra.android.service.FirebaseRegistrationService;
import com.talsatra.android.service.FirebaseRegistrationService_Factory;
import com.talsatra.android.service.FontDataExtractorProvider_Factory;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.LinkService;
import com.talsatra.android.service.LinkService_Factory;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.OAuthService_Factory;
import com.talsatra.android.service.ReactActivityTracker_Factory;
import com.talsatra.android.service.RecordService_Factory;
import com.talsatra.android.service.SailService_Factory;
import com.talsatra.android.service.SearchService_Factory;
import com.talsatra.android.service.SitesService_Factory;
import com.talsatra.android.service.TaskManager_Factory;
import com.talsatra.android.service.TemplateFactory;
import com.talsatra.android.service.TempoIntentProvider_Factory;
import com.talsatra.android.service.http.TalsatraRequestFactory;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.MediaMetadataServiceImpl;
import com.talsatra.android.ui.MediaMetadataServiceImpl_Factory;
import com.talsatra.android.ui.PasscodeLock;
import com.talsatra.android.ui.PasscodeLock_Factory;
import com.talsatra.android.ui.adapters.CompactPeoplePickerAdapter;
import com.talsatra.android.ui.adapters.CompactPeoplePickerAdapter_Factory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper_Factory;
import com.talsatra.android.ui.viewmodels.AccountsViewModel;
import com.talsatra.android.ui.viewmodels.AccountsViewModel_Factory;
import com.talsatra.android.ui.viewmodels.AddAccountsViewModel;
import com.talsatra.android.ui.viewmodels.AddAccountsViewModel_Factory;
import com.talsatra.android.ui.viewmodels.InAppBrowserAuthViewModel;
import com.talsatra.android.ui.viewmodels.InAppBrowserAuthViewModel_Factory;
import com.talsatra.android.ui.viewmodels.PendingFormsViewModel;
import com.talsatra.android.ui.viewmodels.PendingFormsViewModel_Factory;
import com.talsatra.android.ui.viewmodels.ReactSailViewModel_Factory;
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel_Factory;
import com.talsatra.android.widget.TalsatraChartWebViewProvider_Factory;
import com.talsatra.android.widget.TalsatraLocationUpdatesProvider_Factory;
import com.talsatra.android.widget.ChartWebViewProvider;
import com.talsatra.android.widget.LocationUpdatesProvider;
import com.squareup.otto.Bus;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one Provider field per binding. Every field starts as null and is filled in during
 * initialization, and a factory keeps whatever value it was handed at that moment. So any field
 * passed to a create call must already be assigned by then, or that factory will hold null for
 * good.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AccountDataDbProvider> accountDataDbProvider;

  private Provider<AccountsProvider> accountsProvider;

  private Provider<AccountsViewModel> accountsViewModelProvider;

  private Provider<AddAccountsViewModel> addAccountsViewModelProvider;

  private Provider<AndroidComponentsModule_ContributesSupportAlertFragment.AlertFragmentSubcomponent.Factory> alertFragmentSubcomponentFactoryProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<TalsatraAccountValidationService> talsatraAccountValidationServiceProvider;

  private Provider<TalsatraOkHttpClientFactory> talsatraOkHttpClientFactoryProvider;

  private Provider<TalsatraRequestFactory> talsatraRequestFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<AvatarCache> avatarCacheProvider;

  /**
   * The bind-prefixed fields set in initialize2 wrap an implementation's provider in DoubleCheck.
   * Injecting the interface type therefore gives one shared instance, while injecting the concrete
   * type through its own unscoped provider gives a new instance on each get().
   */
  private Provider<AccountValidationService> bindAccountValidationServiceProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

  private Provider<TalsatraCrashReporterService> bindTalsatraCrashReporterServiceProvider;

  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<ChartWebViewProvider> bindChartWebViewProvider;

  private Provider<Cryptography> bindCryptographyProvider;

  private Provider<DeviceAttributes> bindDeviceAttributesProvider;

  private Provider<FormsRepository> bindFormsRepositoryProvider;

  private Provider<InAppBrowserAuthRepository> bindInAppBrowserAuthRepositoryProvider;

  private Provider<IntentProvider> bindIntentProvider;

  private Provider<LocationUpdatesProvider> bindLocationUpdatesProvider;

  private Provider<OfflineFormManagerFactory> bindOfflineFormManagerFactoryProvider;

  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;

  private Provider<PushNotificationService> bindPushNotificationServiceProvider;

  private Provider<SitesTaskRepository> bindSitesTaskRepositoryProvider;

  private Provider<TemplateFactory> bindTemplateFactoryProvider;

  private Provider<WorkerController> bindWorkerControllerProvider;

  private Provider<CacheControllerProvider> cacheControllerProvider;

  private Provider<CompactPeoplePickerAdapter> compactPeoplePickerAdapterProvider;

  private Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  private Provider<AndroidComponentsModule_ContributesDatePickerFragment.DatePickerFragmentSubcomponent.Factory> datePickerFragmentSubcomponentFactoryProvider;

  private Provider<Dates> datesProvider;

  private Provider<DefaultPushNotificationService> defaultPushNotificationServiceProvider;

  private Provider<AndroidComponentsModule_ContributesDevSettingsActivity.DevSettingsActivitySubcomponent.Factory> devSettingsActivitySubcomponentFactoryProvider;

  private Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<FileService> fileServiceProvider;

  private Provider<FirebaseCryptographer> firebaseCryptographerProvider;

  private Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;

  private Provider<FormActionManager> formActionManagerProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<FormsRepositoryImpl> formsRepositoryImplProvider;

  private Provider<AndroidComponentsModule_ContributesGenericAlertDialogFragment.GenericAlertDialogFragmentSubcomponent.Factory> genericAlertDialogFragmentSubcomponentFactoryProvider;

  private Provider<InAppBrowserAuthRepositoryImpl> inAppBrowserAuthRepositoryImplProvider;

  private Provider<InAppBrowserAuthViewModel> inAppBrowserAuthViewModelProvider;

  private Provider<KeyPairProvider> keyPairProvider;

  private Provider<AndroidComponentsModule_ContributesLegacySailTimePickerFragment.LegacySailTimePickerFragmentSubcomponent.Factory> legacySailTimePickerFragmentSubcomponentFactoryProvider;

  private Provider<LinkService> linkServiceProvider;

  private Provider<LoadListAvatarsHelper> loadListAvatarsHelperProvider;

  private Provider<MediaMetadataServiceImpl> mediaMetadataServiceImplProvider;

  private Provider<OAuthService> oAuthServiceProvider;

  private Provider<OfflineFormTableFactoryImpl> offlineFormTableFactoryImplProvider;

  private Provider<PasscodeLock> passcodeLockProvider;

  private Provider<PendingFormsViewModel> pendingFormsViewModelProvider;

  private Provider<BrandingStore> providesBrandingStoreProvider;

  private Provider<Bus> providesBusProvider;

  // Wires up the subcomponent factory providers and the service, repository and view model providers.
  private void initialize2(ApplicationProvidesModule applicationProvidesModuleParam,
      Application applicationParam) {
    // Each of these method references is a Provider whose get() builds a new subcomponent factory
    // on every call. Nothing is cached, and nothing here depends on other fields, so their order
    // among themselves does not matter.
    this.searchListFragmentSubcomponentFactoryProvider = SearchListFragmentSubcomponentFactory::new;
    this.sitesTaskListFragmentSubcomponentFactoryProvider = SitesTaskListFragmentSubcomponentFactory::new;
    this.socialTaskFragmentSubcomponentFactoryProvider = SocialTaskFragmentSubcomponentFactory::new;
    this.taskListOptionsDialogFragmentSubcomponentFactoryProvider =
        TaskListOptionsDialogFragmentSubcomponentFactory::new;
    this.tasksFeedListFragmentSubcomponentFactoryProvider = TasksFeedListFragmentSubcomponentFactory::new;
    this.tempoFilterDialogFragmentSubcomponentFactoryProvider =
        TempoFilterDialogFragmentSubcomponentFactory::new;
    this.datePickerFragmentSubcomponentFactoryProvider = DatePickerFragmentSubcomponentFactory::new;
    this.legacySailTimePickerFragmentSubcomponentFactoryProvider =
        LegacySailTimePickerFragmentSubcomponentFactory::new;
    this.webAuthDialogFragmentSubcomponentFactoryProvider = WebAuthDialogFragmentSubcomponentFactory::new;
    this.genericAlertDialogFragmentSubcomponentFactoryProvider =
        GenericAlertDialogFragmentSubcomponentFactory::new;
    this.taskAcceptanceDialogSubcomponentFactoryProvider = TaskAcceptanceDialogSubcomponentFactory::new;
    this.reactRecordDetailsActivitySubcomponentFactoryProvider =
        ReactRecordDetailsActivitySubcomponentFactory::new;
    this.alertFragmentSubcomponentFactoryProvider = AlertFragmentSubcomponentFactory::new;
    this.supportTimePickerDialogFragmentSubcomponentFactoryProvider =
        SupportTimePickerDialogFragmentSubcomponentFactory::new;
    this.supportDatePickerDialogFragmentSubcomponentFactoryProvider =
        SupportDatePickerDialogFragmentSubcomponentFactory::new;
    this.devSettingsActivitySubcomponentFactoryProvider = DevSettingsActivitySubcomponentFactory::new;
    // DoubleCheck memoizes. The first get() builds the instance under a lock, and every later call
    // returns that same instance, including calls from other threads.
    this.mediaMetadataServiceImplProvider =
        DoubleCheck.provider(MediaMetadataServiceImpl_Factory.create());
    this.bindIntentProvider = DoubleCheck.provider(TempoIntentProvider_Factory.create());
    this.reactActivityTrackerProvider =
        DoubleCheck.provider(ReactActivityTracker_Factory.create());
    // FileService is not wrapped, so each injection site gets its own instance. This assignment
    // must stay ahead of FileManager, LoadListAvatarsHelper and DefaultPushNotificationService
    // below, because they capture this field's current value. talsatraRequestFactoryProvider,
    // sessionManagerProvider and bindTemplateFactoryProvider must already be set before this
    // method runs.
    this.fileServiceProvider =
        FileService_Factory.create(
            (Provider) talsatraRequestFactoryProvider,
            sessionManagerProvider,
            bindTemplateFactoryProvider);
    // FileManager is shared, so the single FileService instance it receives is fixed for the life
    // of the component. Later FileService injections get separate instances.
    this.fileManagerProvider =
        DoubleCheck.provider(
            FileManager_Factory.create(
                applicationProvider, fileServiceProvider, bindCryptographyProvider));
    this.feedServiceProvider =
        DoubleCheck.provider(
            FeedService_Factory.create(
                accountsProvider,
                bindTemplateFactoryProvider,
                sessionManagerProvider,
                cacheControllerProvider));
    // This is unscoped, so each helper gets a fresh FileService from fileServiceProvider.
    // avatarCacheProvider must be set before this method runs.
    this.loadListAvatarsHelperProvider =
        LoadListAvatarsHelper_Factory.create(avatarCacheProvider, fileServiceProvider);
    // One Bus is shared by everything that receives it, so posts from one holder reach subscribers
    // registered through another. It must be assigned before SitesService and FormsRepositoryImpl,
    // which both take it.
    this.providesBusProvider =
        DoubleCheck.provider(
            ApplicationProvidesModule_ProvidesBusFactory.create(applicationProvidesModuleParam));
    // This depends on providesBusProvider from the line above. It must precede
    // TalsatraAccountValidationService, which takes sitesServiceProvider.
    this.sitesServiceProvider =
        DoubleCheck.provider(
            SitesService_Factory.create(
                sessionManagerProvider,
                bindTemplateFactoryProvider,
                bindTalsatraPreferencesProvider,
                bindDeviceAttributesProvider,
                accountsProvider,
                providesBusProvider,
                talsatraOkHttpClientFactoryProvider));
    // This is not memoized, so every get() calls the module again.
    this.providesResourcesProvider =
        ApplicationProvidesModule_ProvidesResourcesFactory.create(
            applicationProvidesModuleParam, applicationProvider);
    // This is shared so that FirebaseRegistrationService and FirebaseCryptographer both receive
    // the same KeyPairProvider instance. It must come before both of them.
    this.keyPairProvider = DoubleCheck.provider(KeyPairProvider_Factory.create(applicationProvider));
    // This is unscoped, so the module is asked for the value on each get() and the result is not
    // held here.
    this.providesFirebaseInstanceIdProvider =
        ApplicationProvidesModule_ProvidesFirebaseInstanceIdFactory.create(
            applicationProvidesModuleParam);
    // This needs feedServiceProvider, providesResourcesProvider and keyPairProvider, all assigned
    // above. It must precede TalsatraAccountValidationService, which takes it.
    this.firebaseRegistrationServiceProvider =
        DoubleCheck.provider(
            FirebaseRegistrationService_Factory.create(
                bindTalsatraPreferencesProvider,
                feedServiceProvider,
                providesResourcesProvider,
                keyPairProvider,
                providesFirebaseInstanceIdProvider));
    // This stays unscoped. Sharing happens only through bindAccountValidationServiceProvider on
    // the next step, so code that injects TalsatraAccountValidationService directly gets a new
    // instance each time.
    this.talsatraAccountValidationServiceProvider =
        TalsatraAccountValidationService_Factory.create(
            bindTemplateFactoryProvider,
            sessionManagerProvider,
            accountsProvider,
            bindTalsatraPreferencesProvider,
            bindDeviceAttributesProvider,
            (Provider) applicationProvider,
            feedServiceProvider,
            sitesServiceProvider,
            firebaseRegistrationServiceProvider,
            talsatraOkHttpClientFactoryProvider,
            bindTalsatraConfigurationosProvider);
    // All AccountValidationService consumers, such as AccountsViewModel, share the single instance
    // created here. It must be assigned before accountsViewModelProvider.
    this.bindAccountValidationServiceProvider =
        DoubleCheck.provider(this.talsatraAccountValidationServiceProvider);
    this.recordServiceProvider =
        DoubleCheck.provider(
            RecordService_Factory.create(
                sessionManagerProvider,
                bindTemplateFactoryProvider,
                bindDeviceAttributesProvider,
                bindTalsatraPreferencesProvider));
    this.sailServiceProvider =
        DoubleCheck.provider(
            SailService_Factory.create(
                bindTemplateFactoryProvider,
                sessionManagerProvider,
                bindTalsatraPreferencesProvider,
                bindDeviceAttributesProvider));
    this.providesReactFontManagerProvider =
        ApplicationProvidesModule_ProvidesReactFontManagerFactory.create(
            applicationProvidesModuleParam);
    // The FontDataExtractorProvider factory is created inline and kept in no field, so nothing
    // else shares it. accountDataDbProvider and analyticsServiceProvider must be set before this
    // method runs.
    this.customFontDownloadManagerProvider =
        DoubleCheck.provider(
            CustomFontDownloadManager_Factory.create(
                accountDataDbProvider,
                accountsProvider,
                providesReactFontManagerProvider,
                (Provider) talsatraRequestFactoryProvider,
                sessionManagerProvider,
                FontDataExtractorProvider_Factory.create(),
                analyticsServiceProvider));
    this.linkServiceProvider =
        DoubleCheck.provider(
            LinkService_Factory.create(
                bindTemplateFactoryProvider,
                sessionManagerProvider,
                (Provider) applicationProvider));
    // This must precede SitesTaskRepositoryImpl and TaskManager, which both take
    // reactFeaturesProvider.
    this.reactFeaturesProvider =
        DoubleCheck.provider(ReactFeatures_Factory.create(sessionManagerProvider));
    // formServiceProvider and bindOfflineFormManagerFactoryProvider are read here but not assigned
    // in this method, so they must be set before it runs.
    this.sitesTaskRepositoryImplProvider =
        SitesTaskRepositoryImpl_Factory.create(
            formServiceProvider,
            bindOfflineFormManagerFactoryProvider,
            feedServiceProvider,
            reactFeaturesProvider,
            sessionManagerProvider,
            accountsProvider,
            cacheControllerProvider,
            analyticsServiceProvider,
            bindTalsatraPreferencesProvider);
    // This must precede FormsRepositoryImpl, DefaultPushNotificationService and
    // SitesTaskListViewModel. All three receive this shared repository rather than a fresh
    // SitesTaskRepositoryImpl.
    this.bindSitesTaskRepositoryProvider =
        DoubleCheck.provider(this.sitesTaskRepositoryImplProvider);
    // This takes bindSitesTaskRepositoryProvider and providesBusProvider, so it must stay after
    // both.
    this.formsRepositoryImplProvider =
        FormsRepositoryImpl_Factory.create(
            accountsProvider,
            sessionManagerProvider,
            feedServiceProvider,
            formServiceProvider,
            cacheControllerProvider,
            bindSitesTaskRepositoryProvider,
            providesBusProvider);
    this.bindFormsRepositoryProvider =
        DoubleCheck.provider(this.formsRepositoryImplProvider);
    this.bindChartWebViewProvider =
        DoubleCheck.provider(TalsatraChartWebViewProvider_Factory.create());
    this.bindLocationUpdatesProvider =
        DoubleCheck.provider(TalsatraLocationUpdatesProvider_Factory.create());
    this.compactPeoplePickerAdapterProvider =
        CompactPeoplePickerAdapter_Factory.create(feedServiceProvider, avatarCacheProvider);
    // This is shared, and it must precede DefaultPushNotificationService, which receives it.
    this.firebaseCryptographerProvider =
        DoubleCheck.provider(FirebaseCryptographer_Factory.create(keyPairProvider));
    // This needs firebaseCryptographerProvider, fileServiceProvider and
    // bindSitesTaskRepositoryProvider, all assigned above.
    this.defaultPushNotificationServiceProvider =
        DefaultPushNotificationService_Factory.create(
            firebaseCryptographerProvider,
            (Provider) applicationProvider,
            bindTalsatraPreferencesProvider,
            accountsProvider,
            fileServiceProvider,
            sessionManagerProvider,
            bindSitesTaskRepositoryProvider);
    this.bindPushNotificationServiceProvider =
        DoubleCheck.provider(defaultPushNotificationServiceProvider);
    this.passcodeLockProvider =
        PasscodeLock_Factory.create(
            bindTalsatraPreferencesProvider,
            bindTalsatraConfigurationosProvider);
    // Every ActivityLock consumer gets the same PasscodeLock. A PasscodeLock injected by its
    // concrete type comes from passcodeLockProvider and is a separate instance.
    this.bindActivityLockProvider = DoubleCheck.provider(passcodeLockProvider);
    // accountDataDbProvider must be set before this method runs. It must also precede
    // accountsViewModelProvider, which takes the shared table factory.
    this.offlineFormTableFactoryImplProvider =
        OfflineFormTableFactoryImpl_Factory.create(accountDataDbProvider);
    this.bindOfflineFormTableFactoryProvider =
        DoubleCheck.provider(this.offlineFormTableFactoryImplProvider);
    this.taskManagerProvider =
        DoubleCheck.provider(
            TaskManager_Factory.create(
                formServiceProvider,
                feedServiceProvider,
                sessionManagerProvider,
                reactFeaturesProvider,
                bindTalsatraPreferencesProvider));
    this.oAuthServiceProvider =
        DoubleCheck.provider(
            OAuthService_Factory.create(
                (Provider) talsatraRequestFactoryProvider,
                sessionManagerProvider));
    // This must precede SitesTaskListViewModel, which takes it.
    this.bindWorkerControllerProvider = DoubleCheck.provider(WorkerControllerImpl_Factory.create());
    this.providesBrandingStoreProvider =
        ApplicationProvidesModule_ProvidesBrandingStoreFactory.create(
            applicationProvidesModuleParam, applicationProvider);
    // Dates is unscoped, so each consumer gets its own instance built from the Application.
    this.datesProvider = Dates_Factory.create(applicationProvider);
    // View model factories are unscoped, so each creation yields a new view model.
    // deviceStatusRepositoryProvider must be set before this method runs.
    this.sitesTaskListViewModelProvider =
        SitesTaskListViewModel_Factory.create(
            bindSitesTaskRepositoryProvider,
            bindWorkerControllerProvider,
            deviceStatusRepositoryProvider,
            providesBrandingStoreProvider,
            datesProvider,
            analyticsServiceProvider,
            bindTalsatraPreferencesProvider);
    this.inAppBrowserAuthRepositoryImplProvider =
        InAppBrowserAuthRepositoryImpl_Factory.create(
            bindTemplateFactoryProvider,
            bindTalsatraPreferencesProvider,
            bindDeviceAttributesProvider,
            (Provider) applicationProvider,
            accountsProvider,
            talsatraOkHttpClientFactoryProvider);
    this.bindInAppBrowserAuthRepositoryProvider =
        DoubleCheck.provider(this.inAppBrowserAuthRepositoryImplProvider);
    // This is unscoped, so each InAppBrowserAuthViewModel gets whatever the module returns on that
    // get().
    this.providesRandomProvider = ApplicationProvidesModule_ProvidesRandomFactory.create(
            applicationProvidesModuleParam);
    // This takes the shared InAppBrowserAuthRepository from the step above, so it must stay after
    // it.
    this.inAppBrowserAuthViewModelProvider =
        InAppBrowserAuthViewModel_Factory.create(
            bindInAppBrowserAuthRepositoryProvider,
            providesRandomProvider,
            accountsProvider,
            bindTalsatraConfigurationosProvider,
            bindTalsatraPreferencesProvider,
            analyticsServiceProvider);
    // sSLSocketFactoryManagerImplProvider is read here but not assigned in this method, so it must
    // be set before it runs. customFontDownloadManagerProvider must be assigned above.
    this.accountsViewModelProvider =
        AccountsViewModel_Factory.create(
            bindOfflineFormTableFactoryProvider,
            accountsProvider,
            bindAccountValidationServiceProvider,
            deviceStatusRepositoryProvider,
            bindTalsatraPreferencesProvider,
            (Provider) sSLSocketFactoryManagerImplProvider,
            analyticsServiceProvider,
            customFontDownloadManagerProvider);
    this.addAccountsViewModelProvider =
        AddAccountsViewModel_Factory.create(
            bindTalsatraPreferencesProvider,
            (Provider) sSLSocketFactoryManagerImplProvider,
            analyticsServiceProvider);
    this.pendingFormsViewModelProvider =
        PendingFormsViewModel_Factory.create(
            formServiceProvider,
            bindOfflineFormManagerFactoryProvider,
            sessionManagerProvider);
    this.reactSailViewModelProvider =
        ReactSailViewModel_Factory.create(
            bindOfflineFormManagerFactoryProvider, formServiceProvider);
    this.bindTalsatraCrashReporterServiceProvider =
        DoubleCheck.provider(TalsatraCrashReporterServiceImpl_Factory.create());
    // This takes sailServiceProvider, so it must stay after that assignment.
    this.searchServiceProvider =
        DoubleCheck.provider(
            SearchService_Factory.create(sailServiceProvider, bindTemplateFactoryProvider));
    this.formActionManagerProvider =
        DoubleCheck.provider(
            FormActionManager_Factory.create());
  }
}
