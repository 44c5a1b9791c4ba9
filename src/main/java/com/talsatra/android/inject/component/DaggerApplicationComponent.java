package com.talsatra.android.inject.component;

import android.app.Application;
import android.content.RestrictionsManager;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;
import androidx.lifecycle.ViewModel;
import com.talsatra.android.BrandingStore;
import com.talsatra.android.Cryptography;
import com.talsatra.android.Dates;
import com.talsatra.android.Dates_Factory;
import com.talsatra.android.DefaultCryptography;
import com.talsatra.android.DefaultCryptography_Factory;
import com.talsatra.android.DefaultDeviceAttributes;
import com.talsatra.android.DefaultDeviceAttributes_Factory;
import com.talsatra.android.DefaultPreferences;
import com.talsatra.android.DefaultPreferences_Factory;
import com.talsatra.android.DefaultPushNotificationService;
import com.talsatra.android.DefaultPushNotificationService_Factory;
import com.talsatra.android.DefaultTalsatraConfigurations;
import com.talsatra.android.DefaultTalsatraConfigurations_Factory;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.FirebaseCryptographer;
import com.talsatra.android.FirebaseCryptographer_Factory;
import com.talsatra.android.KeyPairProvider;
import com.talsatra.android.KeyPairProvider_Factory;
import com.talsatra.android.LocationModuleProvider;
import com.talsatra.android.PushNotificationService;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.ReactFeatures_Factory;
import com.talsatra.android.SSLSocketFactoryManagerImpl;
import com.talsatra.android.SSLSocketFactoryManagerImpl_Factory;
import com.talsatra.android.SSLSocketFactoryProvider;
import com.talsatra.android.SSLSocketFactoryProvider_Factory;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.TalsatraApplication_MembersInjector;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.background.OfflineFormsDownloadWorker;
import com.talsatra.android.background.OfflineFormsDownloadWorker_MembersInjector;
import com.talsatra.android.background.OfflineSubmissionWorker;
import com.talsatra.android.background.OfflineSubmissionWorker_MembersInjector;
import com.talsatra.android.background.PendingFormSubmitter;
import com.talsatra.android.background.WorkerController;
import com.talsatra.android.background.WorkerControllerImpl_Factory;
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
import com.talsatra.android.database.FormsRepository;
import com.talsatra.android.database.FormsRepositoryImpl;
import com.talsatra.android.database.FormsRepositoryImpl_Factory;
import com.talsatra.android.database.InAppBrowserAuthRepository;
import com.talsatra.android.database.InAppBrowserAuthRepositoryImpl;
import com.talsatra.android.database.InAppBrowserAuthRepositoryImpl_Factory;
import com.talsatra.android.database.OfflineCacheControllerFactory_Factory;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.database.OfflineFormManagerFactoryImpl;
import com.talsatra.android.database.OfflineFormManagerFactoryImpl_Factory;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.database.OfflineFormTableFactoryImpl;
import com.talsatra.android.database.OfflineFormTableFactoryImpl_Factory;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.database.SitesTaskRepositoryImpl;
import com.talsatra.android.database.SitesTaskRepositoryImpl_Factory;
import com.talsatra.android.inject.DaggerViewModelFactory;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAccountsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesActionsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAddAccountActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAddAccountFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAddCommentActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesBarcodeScanningActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesBroadcastMessageFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesChartDrilldownActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesComposeMessageActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesCustomInterfaceFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDatePickerFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDefaultNewsFeedListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDevSettingsActivity;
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
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesGenericAlertDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesGridItemDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesHomeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesImageViewerActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesImageViewerFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesInAppBrowserAuthActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesLegacyMobileFormActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesLegacySailTimePickerFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesLinksToAppActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesMyAccountActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesOpenCaseActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPasscodeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPendingFormsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPendingFormsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPeoplePickerActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactRecordDetailsActivity;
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
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSettingsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSitesHomeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSitesTaskListActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSitesTaskListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSocialTaskFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesStandaloneSailActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportAlertFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportDatePickerDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportTimePickerDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTaskAcceptanceDialog;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTaskListOptionsDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTasksFeedListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTempoFilterDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesWebAuthActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesWebAuthDialogFragment;
import com.talsatra.android.inject.module.ApplicationProvidesModule;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvideSharedPreferencesFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesAppCenterServiceFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesBrandingStoreFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesBusFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesFirebaseInstanceIdFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesInputMethodManagerFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesRandomFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesReactFontManagerFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesReactInstanceManagerFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesResourcesFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesRestrictionsManagerFactory;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesTrustManagerFactory;
import com.talsatra.android.logging.DiagnosticTree;
import com.talsatra.android.logging.DiagnosticTree_Factory;
import com.talsatra.android.model.forms.AbstractChartField;
import com.talsatra.android.model.forms.AbstractChartField_MembersInjector;
import com.talsatra.android.model.forms.AbstractFeedItemContainer_MembersInjector;
import com.talsatra.android.model.forms.AbstractImageContainerField;
import com.talsatra.android.model.forms.AbstractImageContainerField_MembersInjector;
import com.talsatra.android.model.forms.BarcodeField;
import com.talsatra.android.model.forms.BarcodeField_MembersInjector;
import com.talsatra.android.model.forms.ComponentSection;
import com.talsatra.android.model.forms.ComponentSection_MembersInjector;
import com.talsatra.android.model.forms.DynamicGridField;
import com.talsatra.android.model.forms.DynamicGridField_MembersInjector;
import com.talsatra.android.model.forms.FeedItemContainer;
import com.talsatra.android.model.forms.FileUploadField;
import com.talsatra.android.model.forms.FileUploadField_MembersInjector;
import com.talsatra.android.model.forms.GridField_MembersInjector;
import com.talsatra.android.model.forms.GridLayout;
import com.talsatra.android.model.forms.GridLayout_MembersInjector;
import com.talsatra.android.model.forms.HierarchyField;
import com.talsatra.android.model.forms.HierarchyField_MembersInjector;
import com.talsatra.android.model.forms.LinkField;
import com.talsatra.android.model.forms.LinkField_MembersInjector;
import com.talsatra.android.model.forms.LocationField;
import com.talsatra.android.model.forms.LocationField_MembersInjector;
import com.talsatra.android.model.forms.MultipleFileUploadField;
import com.talsatra.android.model.forms.MultipleFileUploadField_MembersInjector;
import com.talsatra.android.model.forms.PeopleField;
import com.talsatra.android.model.forms.PeopleField_MembersInjector;
import com.talsatra.android.model.forms.PickerField;
import com.talsatra.android.model.forms.PickerField_MembersInjector;
import com.talsatra.android.model.forms.RecordFeedItemContainerCreator;
import com.talsatra.android.model.forms.RecordNewsField;
import com.talsatra.android.model.forms.RecordNewsField_MembersInjector;
import com.talsatra.android.model.forms.RichTextDisplayField;
import com.talsatra.android.model.forms.RichTextDisplayField_MembersInjector;
import com.talsatra.android.model.forms.TempoGridField;
import com.talsatra.android.model.forms.UserSummaryLayout;
import com.talsatra.android.model.forms.UserSummaryLayout_MembersInjector;
import com.talsatra.android.model.forms.VideoField;
import com.talsatra.android.model.forms.VideoField_MembersInjector;
import com.talsatra.android.react.ReactEventsImpl;
import com.talsatra.android.react.TalsatraReactPackage;
import com.talsatra.android.react.modules.FormActionManager;
import com.talsatra.android.react.modules.FormActionManager_Factory;
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AccountsProvider_Factory;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AnalyticsService_Factory;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.AvatarCache_Factory;
import com.talsatra.android.service.CountDownLatchProvider;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.CustomFontDownloadManager_Factory;
import com.talsatra.android.service.DefaultCustomTabsLauncher;
import com.talsatra.android.service.DefaultTemplateFactory;
import com.talsatra.android.service.DefaultTemplateFactory_Factory;
import com.talsatra.android.service.DiagnosticsService;
import com.talsatra.android.service.DiagnosticsService_Factory;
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
import com.talsatra.android.service.FormService_Factory;
import com.talsatra.android.service.ImageLoader;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.LinkService;
import com.talsatra.android.service.LinkService_Factory;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.OAuthService_Factory;
import com.talsatra.android.service.ReactActivityTracker;
import com.talsatra.android.service.ReactActivityTracker_Factory;
import com.talsatra.android.service.RecordService;
import com.talsatra.android.service.RecordService_Factory;
import com.talsatra.android.service.SailService;
import com.talsatra.android.service.SailService_Factory;
import com.talsatra.android.service.SearchService;
import com.talsatra.android.service.SearchService_Factory;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.SessionManager_Factory;
import com.talsatra.android.service.SitesService;
import com.talsatra.android.service.SitesService_Factory;
import com.talsatra.android.service.TalsatraAccountValidationService;
import com.talsatra.android.service.TalsatraAccountValidationService_Factory;
import com.talsatra.android.service.TalsatraCrashReporterService;
import com.talsatra.android.service.TalsatraCrashReporterServiceImpl_Factory;
import com.talsatra.android.service.TalsatraFirebaseMessagingService;
import com.talsatra.android.service.TalsatraFirebaseMessagingService_MembersInjector;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.TaskManager_Factory;
import com.talsatra.android.service.TemplateFactory;
import com.talsatra.android.service.TempoIntentProvider_Factory;
import com.talsatra.android.service.http.TalsatraRequestFactory;
import com.talsatra.android.service.http.TalsatraRequestFactory_Factory;
import com.talsatra.android.service.okhttp.RequestInterceptor;
import com.talsatra.android.service.okhttp.RequestInterceptor_Factory;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory_Factory;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl_Factory;
import com.talsatra.android.service.receivers.TalsatraAppNetworkChangeReceiver;
import com.talsatra.android.service.receivers.TalsatraAppNetworkChangeReceiver_Factory;
import com.talsatra.android.ui.AbstractAttachmentAwareActivity_MembersInjector;
import com.talsatra.android.ui.AbstractHomeActivity_MembersInjector;
import com.talsatra.android.ui.AbstractLinkHandlingActivity_MembersInjector;
import com.talsatra.android.ui.AbstractPickerActivity_MembersInjector;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.AccountsActivity;
import com.talsatra.android.ui.AccountsActivity_MembersInjector;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.AddAccountActivity;
import com.talsatra.android.ui.AddCommentActivity;
import com.talsatra.android.ui.AddEditAccountActivity_MembersInjector;
import com.talsatra.android.ui.BarcodeScanningActivity;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.ChartDrilldownActivity;
import com.talsatra.android.ui.ChartDrilldownActivity_MembersInjector;
import com.talsatra.android.ui.ComposeMessageActivity;
import com.talsatra.android.ui.DrawNoteActivity;
import com.talsatra.android.ui.DrawNoteActivity_MembersInjector;
import com.talsatra.android.ui.EditAccountActivity;
import com.talsatra.android.ui.EditAccountActivity_MembersInjector;
import com.talsatra.android.ui.EditPendingFormActivity;
import com.talsatra.android.ui.EditPendingFormActivity_MembersInjector;
import com.talsatra.android.ui.EntryDetailsActivity;
import com.talsatra.android.ui.EntryDetailsActivity_MembersInjector;
import com.talsatra.android.ui.FacetActivity;
import com.talsatra.android.ui.FeedSearchResultsActivity;
import com.talsatra.android.ui.FiltersActivity;
import com.talsatra.android.ui.FullSizeVideoViewActivity;
import com.talsatra.android.ui.GridItemDetailsActivity;
import com.talsatra.android.ui.GridItemDetailsActivity_MembersInjector;
import com.talsatra.android.ui.HomeActivity;
import com.talsatra.android.ui.HomeActivity_MembersInjector;
import com.talsatra.android.ui.ImageViewerActivity;
import com.talsatra.android.ui.ImageViewerActivity_MembersInjector;
import com.talsatra.android.ui.InAppBrowserAuthActivity;
import com.talsatra.android.ui.InAppBrowserAuthActivity_MembersInjector;
import com.talsatra.android.ui.LegacyMobileFormActivity;
import com.talsatra.android.ui.LegacyMobileFormActivity_MembersInjector;
import com.talsatra.android.ui.LinksToAppActivity;
import com.talsatra.android.ui.MediaMetadataServiceImpl;
import com.talsatra.android.ui.MediaMetadataServiceImpl_Factory;
import com.talsatra.android.ui.MyAccountActivity;
import com.talsatra.android.ui.MyAccountActivity_MembersInjector;
import com.talsatra.android.ui.OpenCaseActivity;
import com.talsatra.android.ui.OpenCaseActivity_MembersInjector;
import com.talsatra.android.ui.PasscodeActivity;
import com.talsatra.android.ui.PasscodeActivity_MembersInjector;
import com.talsatra.android.ui.PasscodeLock;
import com.talsatra.android.ui.PasscodeLock_Factory;
import com.talsatra.android.ui.PendingFormsActivity;
import com.talsatra.android.ui.PeoplePickerActivity;
import com.talsatra.android.ui.PeoplePickerActivity_MembersInjector;
import com.talsatra.android.ui.ReactRecordDetailsActivity;
import com.talsatra.android.ui.ReactRecordDetailsActivity_MembersInjector;
import com.talsatra.android.ui.ReactSailActivity;
import com.talsatra.android.ui.ReactSailActivity_MembersInjector;
import com.talsatra.android.ui.ReactSitesHomeActivity;
import com.talsatra.android.ui.ReactSitesHomeActivity_MembersInjector;
import com.talsatra.android.ui.RecordDetailsActivity;
import com.talsatra.android.ui.RecordSearchResultsActivity;
import com.talsatra.android.ui.RecordSearchResultsActivity_MembersInjector;
import com.talsatra.android.ui.RecordsListActivity;
import com.talsatra.android.ui.RecordsListActivity_MembersInjector;
import com.talsatra.android.ui.ReportDetailsActivity;
import com.talsatra.android.ui.ReportSearchResultsActivity;
import com.talsatra.android.ui.ReportSearchResultsActivity_MembersInjector;
import com.talsatra.android.ui.SailFormActivity;
import com.talsatra.android.ui.SailFormActivity_MembersInjector;
import com.talsatra.android.ui.SailPickerActivity;
import com.talsatra.android.ui.SailPickerActivity_MembersInjector;
import com.talsatra.android.ui.SearchResultsActivity_MembersInjector;
import com.talsatra.android.ui.SettingsActivity;
import com.talsatra.android.ui.SettingsActivity_MembersInjector;
import com.talsatra.android.ui.SitesHomeActivity;
import com.talsatra.android.ui.SitesHomeActivity_MembersInjector;
import com.talsatra.android.ui.SitesTaskListActivity;
import com.talsatra.android.ui.SitesTaskListActivity_MembersInjector;
import com.talsatra.android.ui.StandaloneSailActivity;
import com.talsatra.android.ui.WebAuthActivity;
import com.talsatra.android.ui.adapters.ActionsAdapterFactory;
import com.talsatra.android.ui.adapters.CompactPeoplePickerAdapter;
import com.talsatra.android.ui.adapters.CompactPeoplePickerAdapter_Factory;
import com.talsatra.android.ui.adapters.EventDataAdapterFactory;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.adapters.FeedItemAdapterFactory;
import com.talsatra.android.ui.adapters.ParticipantsAdapterFactory;
import com.talsatra.android.ui.adapters.PeoplePickerAdapter;
import com.talsatra.android.ui.adapters.PeoplePickerAdapter_Factory;
import com.talsatra.android.ui.adapters.RecordTypesAdapterFactory;
import com.talsatra.android.ui.adapters.RecordsAdapterFactory;
import com.talsatra.android.ui.adapters.ReportsAdapterFactory;
import com.talsatra.android.ui.forms.ButtonLayoutView;
import com.talsatra.android.ui.forms.ButtonLayoutView_MembersInjector;
import com.talsatra.android.ui.forms.ButtonView;
import com.talsatra.android.ui.forms.ButtonView_MembersInjector;
import com.talsatra.android.ui.forms.TableGridView;
import com.talsatra.android.ui.forms.TableGridView_MembersInjector;
import com.talsatra.android.ui.fragments.ActionsListFragment;
import com.talsatra.android.ui.fragments.ActionsListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.AddAccountFragment;
import com.talsatra.android.ui.fragments.AddAccountFragment_MembersInjector;
import com.talsatra.android.ui.fragments.AddEditAccountFragment_MembersInjector;
import com.talsatra.android.ui.fragments.AttachmentOptionsDialogFragment;
import com.talsatra.android.ui.fragments.BroadcastMessageFragment;
import com.talsatra.android.ui.fragments.ContextualRelatedActionsDialogFragment;
import com.talsatra.android.ui.fragments.ContextualRelatedActionsDialogFragment_MembersInjector;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment_MembersInjector;
import com.talsatra.android.ui.fragments.DefaultNewsFeedListFragment;
import com.talsatra.android.ui.fragments.EditAccountFragment;
import com.talsatra.android.ui.fragments.EditAccountFragment_MembersInjector;
import com.talsatra.android.ui.fragments.FeedListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.FeedSearchListFragment;
import com.talsatra.android.ui.fragments.FeedSearchListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.FollowersPostFragment;
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment;
import com.talsatra.android.ui.fragments.GridLayoutValidationMessagesDialogFragment;
import com.talsatra.android.ui.fragments.ImageViewerFragment;
import com.talsatra.android.ui.fragments.ImageViewerFragment_MembersInjector;
import com.talsatra.android.ui.fragments.MessagePostingFragment_MembersInjector;
import com.talsatra.android.ui.fragments.OfflineAwareListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.PendingFormsListFragment;
import com.talsatra.android.ui.fragments.PendingFormsListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.ReactSailFragment;
import com.talsatra.android.ui.fragments.ReactSailFragment_MembersInjector;
import com.talsatra.android.ui.fragments.RecordNewsFeedListFragment;
import com.talsatra.android.ui.fragments.RecordSearchListFragment;
import com.talsatra.android.ui.fragments.RecordSearchListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.RecordTypesListFragment;
import com.talsatra.android.ui.fragments.RecordTypesListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.RecordsListFragment;
import com.talsatra.android.ui.fragments.RecordsListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.RelatedActionsListFragment;
import com.talsatra.android.ui.fragments.RelatedActionsListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.ReportSearchListFragment;
import com.talsatra.android.ui.fragments.ReportSearchListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.ReportsListFragment;
import com.talsatra.android.ui.fragments.ReportsListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.SailDialogMenuFragment;
import com.talsatra.android.ui.fragments.SailDialogMenuFragment_MembersInjector;
import com.talsatra.android.ui.fragments.SearchListFragment;
import com.talsatra.android.ui.fragments.SitesTaskListFragment;
import com.talsatra.android.ui.fragments.SitesTaskListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.SocialTaskFragment;
import com.talsatra.android.ui.fragments.TalsatraListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.TalsatraTabListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.TaskAcceptanceDialog;
import com.talsatra.android.ui.fragments.TaskListOptionsDialogFragment;
import com.talsatra.android.ui.fragments.TaskListOptionsDialogFragment_MembersInjector;
import com.talsatra.android.ui.fragments.TasksFeedListFragment;
import com.talsatra.android.ui.fragments.TasksFeedListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.TempoFilterDialogFragment;
import com.talsatra.android.ui.fragments.dialogFragments.DatePickerFragment;
import com.talsatra.android.ui.fragments.dialogFragments.LegacySailTimePickerFragment;
import com.talsatra.android.ui.fragments.dialogFragments.WebAuthDialogFragment;
import com.talsatra.android.ui.fragments.dialogFragments.react.SupportDatePickerDialogFragment;
import com.talsatra.android.ui.fragments.dialogFragments.react.SupportTimePickerDialogFragment;
import com.talsatra.android.ui.tasks.AddCommentTask;
import com.talsatra.android.ui.tasks.AddCommentTask_MembersInjector;
import com.talsatra.android.ui.tasks.AddFavoriteTask;
import com.talsatra.android.ui.tasks.AddFavoriteTask_MembersInjector;
import com.talsatra.android.ui.tasks.AddParticipantsTask;
import com.talsatra.android.ui.tasks.AddParticipantsTask_MembersInjector;
import com.talsatra.android.ui.tasks.GetGridPageTask;
import com.talsatra.android.ui.tasks.GetGridPageTask_MembersInjector;
import com.talsatra.android.ui.tasks.InitializeFromBootstrapTask;
import com.talsatra.android.ui.tasks.InitializeFromBootstrapTask_MembersInjector;
import com.talsatra.android.ui.tasks.IntentNavigationTask;
import com.talsatra.android.ui.tasks.IntentNavigationTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadAccountImagesTask;
import com.talsatra.android.ui.tasks.LoadAccountImagesTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadFormTask;
import com.talsatra.android.ui.tasks.LoadFormTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper_Factory;
import com.talsatra.android.ui.tasks.LoadPendingFormTask;
import com.talsatra.android.ui.tasks.LoadPendingFormTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadRecordDetailsTask;
import com.talsatra.android.ui.tasks.LoadRecordDetailsTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadRelatedRecordsTask;
import com.talsatra.android.ui.tasks.LoadRelatedRecordsTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadReportDetailsTask;
import com.talsatra.android.ui.tasks.LoadReportDetailsTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadSitePageTask;
import com.talsatra.android.ui.tasks.LoadSitePageTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadSiteTask;
import com.talsatra.android.ui.tasks.LoadSiteTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadStartFormTask;
import com.talsatra.android.ui.tasks.LoadStartFormTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadUiTask;
import com.talsatra.android.ui.tasks.LoadUiTask_MembersInjector;
import com.talsatra.android.ui.tasks.OpenCaseTask;
import com.talsatra.android.ui.tasks.OpenCaseTask_MembersInjector;
import com.talsatra.android.ui.tasks.PickerSuggestionsTask;
import com.talsatra.android.ui.tasks.PickerSuggestionsTask_MembersInjector;
import com.talsatra.android.ui.tasks.QuickTaskTransparentIdLoader;
import com.talsatra.android.ui.tasks.QuickTaskTransparentIdLoader_MembersInjector;
import com.talsatra.android.ui.tasks.RefreshEntryDetailsTask;
import com.talsatra.android.ui.tasks.RefreshEntryDetailsTask_MembersInjector;
import com.talsatra.android.ui.tasks.RemoveFavoriteTask;
import com.talsatra.android.ui.tasks.RemoveFavoriteTask_MembersInjector;
import com.talsatra.android.ui.tasks.SaveFormValuesTask;
import com.talsatra.android.ui.tasks.SaveFormValuesTask_MembersInjector;
import com.talsatra.android.ui.tasks.SendMessageTask;
import com.talsatra.android.ui.tasks.SendMessageTask_MembersInjector;
import com.talsatra.android.ui.tasks.SubmitTaskFormTask;
import com.talsatra.android.ui.tasks.SubmitTaskFormTask_MembersInjector;
import com.talsatra.android.ui.tasks.UnsubscribeTask;
import com.talsatra.android.ui.tasks.UnsubscribeTask_MembersInjector;
import com.talsatra.android.ui.tasks.UpdateTaskFavoriteStatusTask;
import com.talsatra.android.ui.tasks.UpdateTaskFavoriteStatusTask_MembersInjector;
import com.talsatra.android.ui.tasks.UploadAttachmentTask;
import com.talsatra.android.ui.tasks.UploadAttachmentTask_MembersInjector;
import com.talsatra.android.ui.tasks.VerifyTempoUrlTask;
import com.talsatra.android.ui.tasks.VerifyTempoUrlTask_MembersInjector;
import com.talsatra.android.ui.viewmodels.AccountsViewModel;
import com.talsatra.android.ui.viewmodels.AccountsViewModel_Factory;
import com.talsatra.android.ui.viewmodels.AddAccountsViewModel;
import com.talsatra.android.ui.viewmodels.AddAccountsViewModel_Factory;
import com.talsatra.android.ui.viewmodels.InAppBrowserAuthViewModel;
import com.talsatra.android.ui.viewmodels.InAppBrowserAuthViewModel_Factory;
import com.talsatra.android.ui.viewmodels.PendingFormsViewModel;
import com.talsatra.android.ui.viewmodels.PendingFormsViewModel_Factory;
import com.talsatra.android.ui.viewmodels.ReactSailViewModel;
import com.talsatra.android.ui.viewmodels.ReactSailViewModel_Factory;
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel;
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel_Factory;
import com.talsatra.android.widget.ChartWebViewProvider;
import com.talsatra.android.widget.LocationUpdatesProvider;
import com.talsatra.android.widget.OfflineBannerController;
import com.talsatra.android.widget.TalsatraChartWebViewProvider_Factory;
import com.talsatra.android.widget.TalsatraLocationUpdatesProvider_Factory;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.devsupport.DevSettingsActivity;
import com.facebook.react.modules.dialog.AlertFragment;
import com.facebook.react.views.text.ReactFontManager;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.otto.Bus;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Random;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;

/**
 * Unchecked and raw-type warnings are silenced for the whole class, so javac will not flag a
 * mismatched type argument among these fields. Check the generic arguments by hand when adding or
 * changing one.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<TalsatraAppNetworkChangeReceiver> talsatraAppNetworkChangeReceiverProvider;
  // get() yields the TalsatraConfigurations interface. The DefaultTalsatraConfigurations type has its
  // own field, so code that asks for one type is not served by the other.
  /**
   * The field name is spelled this way throughout initialize; a rename must change every use.
   *
   * Every provider field must be assigned before any inject method runs. A null provider here
   * surfaces as a NullPointerException on the first get call, not when the component is built.
   *
   * These provider fields are not final and are not set in this class body. Every inject method
   * calls get() on them, so each one must be assigned before the first injection, or that call
   * throws NullPointerException.
   */
  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;
  // Typed to the TalsatraPreferences interface. defaultPreferencesProvider is a separate field typed
  // to DefaultPreferences.
  /**
   * Memoized view of defaultPreferencesProvider, typed as the interface. Every factory below is
   * handed this one rather than the unscoped field.
   *
   * Every provider field must be assigned before the first inject or getSessionManager call, or
   * the first get() on it throws NullPointerException. The provider decides whether get() returns
   * a shared instance or a new one on each call; the helpers below only call get() once per field
   * they set.
   *
   * The provider fields are not final and are not set in any constructor shown here, so every one
   * a subcomponent reads must be assigned before the first inject call. Calling get() on a field
   * that is still null throws NullPointerException in the middle of injection and leaves the
   * fragment partly filled.
   */
  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;
  private Provider<DiagnosticTree> diagnosticTreeProvider;
  /**
   * None of these providers is final, so each must be set before any subcomponent injects.
   * Otherwise the get() call on it throws a NullPointerException.
   *
   * Every offline-aware list fragment gets its receiver from this provider at injection time.
   * Whether they share one receiver depends on the provider's scoping.
   */
  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;
  /**
   * Built with InstanceFactory, so every get() returns the exact Application passed in.
   * InstanceFactory.create rejects a null instance, so a null Application fails when the component
   * is set up.
   */
  private Provider<Application> applicationProvider;
  private Provider<Resources> providesResourcesProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  /**
   * Unscoped: each get() builds a new DefaultPreferences. Consumers must use
   * bindTalsatraPreferencesProvider to share one instance.
   */
  private Provider<DefaultPreferences> defaultPreferencesProvider;
  private Provider<RestrictionsManager> providesRestrictionsManagerProvider;
  private Provider<BrandingStore> providesBrandingStoreProvider;
  /**
   * Unscoped; bindTalsatraConfigurationosProvider is the memoized form that the rest of the graph
   * uses.
   */
  private Provider<DefaultTalsatraConfigurations> defaultTalsatraConfigurationsProvider;
  // PasscodeLock and ActivityLock are different field types. A request for ActivityLock goes
  // through bindActivityLockProvider, not this field.
  private Provider<PasscodeLock> passcodeLockProvider;
  /**
   * Read for every offline-aware list fragment, and assigned to its lock member during injection.
   */
  private Provider<ActivityLock> bindActivityLockProvider;
  private Provider<Interceptor> bindInterceptorProvider;
  // The X509TrustManager decides which server certificate chains a TLS handshake accepts.
  // Replacing this binding changes certificate checking for everything that uses it.
  private Provider<X509TrustManager> providesTrustManagerProvider;
  private Provider<TalsatraOkHttpClientFactory> talsatraOkHttpClientFactoryProvider;
  private Provider<MediaMetadataServiceImpl> mediaMetadataServiceImplProvider;
  // Otto delivers a posted event only to subscribers registered on the same Bus object. Publishers
  // and subscribers must therefore get one shared instance from this field, or events will never
  // arrive.
  /**
   * Each inject method calls get() afresh for every target member. Whether two members end up with
   * the same object depends on how the binding behind the provider is scoped, not on anything in
   * this class.
   */
  private Provider<Bus> providesBusProvider;
  /**
   * Read only when injecting ReportsListFragment.
   */
  private Provider<ReactFeatures> reactFeaturesProvider;
  // The field name drops the usual suffix. get() returns a KeyPairProvider object, not a key pair,
  // so a second call on that object is still needed.
  private Provider<KeyPairProvider> keyPairProvider;
  private Provider<FirebaseCryptographer> firebaseCryptographerProvider;
  private Provider<Dates> datesProvider;
  // Typed to the implementation class. bindFormsRepositoryProvider below is typed to the
  // FormsRepository interface, and the two are separate fields.
  private Provider<FormsRepositoryImpl> formsRepositoryImplProvider;
  private Provider<FormsRepository> bindFormsRepositoryProvider;
  // java.util.Random output can be reproduced from its seed. Values drawn from it must not be
  // relied on where they have to be unguessable.
  private Provider<Random> providesRandomProvider;
  /**
   * Not memoized: each injection gets its own TalsatraRequestFactory, built over shared singleton
   * dependencies.
   */
  private Provider<TalsatraRequestFactory> talsatraRequestFactoryProvider;
  // get() returns a ChartWebViewProvider object, which is itself a provider. Two steps are needed
  // to reach whatever it supplies.
  private Provider<ChartWebViewProvider> bindChartWebViewProvider;
  private Provider<PendingFormsViewModel> pendingFormsViewModelProvider;
  private Provider<FormService> formServiceProvider;
  private Provider<FileService> fileServiceProvider;
  private Provider<FeedService> feedServiceProvider;
  private Provider<OAuthService> oAuthServiceProvider;
  private Provider<TalsatraCrashReporterService> bindTalsatraCrashReporterServiceProvider;
  // FirebaseInstanceId is the Firebase library's handle for the app instance's identity and
  // tokens. Token work done through it depends on the Firebase app already being set up.
  private Provider<FirebaseInstanceId> providesFirebaseInstanceIdProvider;
  private Provider<FormActionManager> formActionManagerProvider;
  private Provider<ReactActivityTracker> reactActivityTrackerProvider;
  private Provider<WorkerController> bindWorkerControllerProvider;
  // Same pairing as the forms repository: this field is typed to OfflineFormTableFactoryImpl, and
  // the next field is typed to the OfflineFormTableFactory interface.
  private Provider<OfflineFormTableFactoryImpl> offlineFormTableFactoryImplProvider;
  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;
  // Typed to OfflineFormManagerFactoryImpl. bindOfflineFormManagerFactoryProvider is typed to the
  // interface.
  private Provider<OfflineFormManagerFactoryImpl> offlineFormManagerFactoryImplProvider;
  private Provider<OfflineFormManagerFactory> bindOfflineFormManagerFactoryProvider;
  private Provider<SitesTaskRepository> bindSitesTaskRepositoryProvider;
  private Provider<AnalyticsService> analyticsServiceProvider;
  // get() returns an AccountDataDbProvider, not a database, so callers make a further call on the
  // returned object.
  /**
   * These provider fields are not final, so every one must be assigned before any activity is
   * injected. Calling get() on one still unset throws NullPointerException. Values are fetched
   * at injection time, not when this component is built.
   */
  private Provider<AccountDataDbProvider> accountDataDbProvider;
  /**
   * Unscoped; bindAccountsDatabaseProvider is the shared, memoized form.
   */
  private Provider<AccountsDatabaseImpl> accountsDatabaseImplProvider;
  // Typed to DefaultCryptography. bindCryptographyProvider is a separate field typed to the
  // Cryptography interface.
  /**
   * Unscoped for the same reason as defaultPreferencesProvider; share through
   * bindCryptographyProvider.
   */
  private Provider<DefaultCryptography> defaultCryptographyProvider;
  private Provider<Cryptography> bindCryptographyProvider;
  // Typed to the AccountsDatabase interface. accountsDatabaseImplProvider holds the
  // AccountsDatabaseImpl type.
  private Provider<AccountsDatabase> bindAccountsDatabaseProvider;
  private Provider<AccountsViewModel> accountsViewModelProvider;
  // Each field of this kind yields a Factory rather than a subcomponent. Each activity, fragment
  // or service instance is meant to get its own subcomponent from that Factory instead of sharing
  // one across instances.
  /**
   * Each field below supplies the factory for one Android class's subcomponent. A field only takes
   * effect once it is put into the map built in
   * getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf under its class key. Declaring it alone
   * does nothing for injection.
   */
  private Provider<AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent.Factory> accountsActivitySubcomponentFactoryProvider;
  private Provider<AddAccountsViewModel> addAccountsViewModelProvider;
  private Provider<AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent.Factory> addAccountActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent.Factory> addAccountFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent.Factory> addCommentActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService.TalsatraFirebaseMessagingServiceSubcomponent.Factory> talsatraFirebaseMessagingServiceSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesPasscodeActivity.PasscodeActivitySubcomponent.Factory> passcodeActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesFeedSearchResultsActivity.FeedSearchResultsActivitySubcomponent.Factory> feedSearchResultsActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent.Factory> editAccountActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent.Factory> editAccountFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesLinksToAppActivity.LinksToAppActivitySubcomponent.Factory> linksToAppActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesChartDrilldownActivity.ChartDrilldownActivitySubcomponent.Factory> chartDrilldownActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesDevSettingsActivity.DevSettingsActivitySubcomponent.Factory> devSettingsActivitySubcomponentFactoryProvider;
  // get() returns an AccountsProvider object, one level removed from the accounts themselves.
  /**
   * The provider fields are not final and start out null. Each must be assigned before any
   * subcomponent's inject runs, because injection calls get() on them and a null field throws
   * NullPointerException.
   *
   * These provider fields are not final. Each one must hold a provider before any subcomponent
   * injects an activity, because every inject call dereferences them and a null field would throw
   * NullPointerException.
   */
  private Provider<AccountsProvider> accountsProvider;
  private Provider<AndroidComponentsModule_ContributesPendingFormsActivity.PendingFormsActivitySubcomponent.Factory> pendingFormsActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesEditPendingFormActivity.EditPendingFormActivitySubcomponent.Factory> editPendingFormActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
  /**
   * Read with get() each time a feed adapter factory is built, so every factory receives whatever
   * instance this provider hands out at that moment.
   *
   * Used only by the adapter factories, which read it once per injection through get().
   */
  private Provider<AvatarCache> avatarCacheProvider;
  private Provider<AndroidComponentsModule_ContributesEntryDetailsActivity.EntryDetailsActivitySubcomponent.Factory> entryDetailsActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesGridItemDetailsActivity.GridItemDetailsActivitySubcomponent.Factory> gridItemDetailsActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesFullSizeVideoViewActivity.FullSizeVideoViewActivitySubcomponent.Factory> fullSizeVideoViewActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent.Factory> customInterfaceFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent.Factory> contextualRelatedActionsDialogFragmentSubcomponentFactoryProvider;
  // Typed to TalsatraAccountValidationService. bindAccountValidationServiceProvider is typed to the
  // AccountValidationService interface.
  private Provider<TalsatraAccountValidationService> talsatraAccountValidationServiceProvider;
  /**
   * The bind-prefixed fields set in initialize2 wrap an implementation's provider in DoubleCheck.
   * Injecting the interface type therefore gives one shared instance, while injecting the concrete
   * type through its own unscoped provider gives a new instance on each get().
   */
  private Provider<AccountValidationService> bindAccountValidationServiceProvider;
  private Provider<AndroidComponentsModule_ContributesOpenCaseActivity.OpenCaseActivitySubcomponent.Factory> openCaseActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesDatePickerFragment.DatePickerFragmentSubcomponent.Factory> datePickerFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesSupportAlertFragment.AlertFragmentSubcomponent.Factory> alertFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesGenericAlertDialogFragment.GenericAlertDialogFragmentSubcomponent.Factory> genericAlertDialogFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesLegacySailTimePickerFragment.LegacySailTimePickerFragmentSubcomponent.Factory> legacySailTimePickerFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent.Factory> defaultNewsFeedListFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesPendingFormsListFragment.PendingFormsListFragmentSubcomponent.Factory> pendingFormsListFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment.GridLayoutValidationMessagesDialogFragmentSubcomponent.Factory> gridLayoutValidationMessagesDialogFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesMyAccountActivity.MyAccountActivitySubcomponent.Factory> myAccountActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesLegacyMobileFormActivity.LegacyMobileFormActivitySubcomponent.Factory> legacyMobileFormActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent.Factory> actionsListFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesFiltersActivity.FiltersActivitySubcomponent.Factory> filtersActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesDrawNoteActivity.DrawNoteActivitySubcomponent.Factory> drawNoteActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent.Factory> feedSearchListFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesFacetActivity.FacetActivitySubcomponent.Factory> facetActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesBarcodeScanningActivity.BarcodeScanningActivitySubcomponent.Factory> barcodeScanningActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesInAppBrowserAuthActivity.InAppBrowserAuthActivitySubcomponent.Factory> inAppBrowserAuthActivitySubcomponentFactoryProvider;
  // Typed to InAppBrowserAuthRepositoryImpl. bindInAppBrowserAuthRepositoryProvider is typed to
  // the InAppBrowserAuthRepository interface.
  private Provider<InAppBrowserAuthRepositoryImpl> inAppBrowserAuthRepositoryImplProvider;
  private Provider<InAppBrowserAuthRepository> bindInAppBrowserAuthRepositoryProvider;
  private Provider<InAppBrowserAuthViewModel> inAppBrowserAuthViewModelProvider;
  private Provider<AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory> composeMessageActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesImageViewerActivity.ImageViewerActivitySubcomponent.Factory> imageViewerActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent.Factory> attachmentOptionsDialogFragmentSubcomponentFactoryProvider;
  private Provider<CompactPeoplePickerAdapter> compactPeoplePickerAdapterProvider;
  // Typed to the TemplateFactory interface. defaultTemplateFactoryProvider, declared further down,
  // is typed to DefaultTemplateFactory.
  private Provider<TemplateFactory> bindTemplateFactoryProvider;
  /**
   * This provider is passed to fragments whole and is never dereferenced inside this component.
   */
  private Provider<LoadListAvatarsHelper> loadListAvatarsHelperProvider;
  private Provider<AndroidComponentsModule_ContributesPeoplePickerActivity.PeoplePickerActivitySubcomponent.Factory> peoplePickerActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent.Factory> imageViewerFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent.Factory> broadcastMessageFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent.Factory> followersPostFragmentSubcomponentFactoryProvider;
  private Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;
  /**
   * Unscoped; bindTemplateFactoryProvider is the shared, memoized form.
   */
  private Provider<DefaultTemplateFactory> defaultTemplateFactoryProvider;
  private Provider<LinkService> linkServiceProvider;
  // ReactFontManager is the React Native class that resolves font families for text views. Fonts
  // registered on a different ReactFontManager object are not seen through this one.
  private Provider<ReactFontManager> providesReactFontManagerProvider;
  /**
   * File manager provider, shared by most form fields below. Changing its binding affects links,
   * grids, uploads, rich text, hierarchy, sections and layouts at once.
   */
  private Provider<FileManager> fileManagerProvider;
  // Typed to DefaultDeviceAttributes. bindDeviceAttributesProvider is typed to the
  // DeviceAttributes interface.
  /**
   * Unscoped; bindDeviceAttributesProvider is the shared, memoized form.
   */
  private Provider<DefaultDeviceAttributes> defaultDeviceAttributesProvider;
  private Provider<DeviceAttributes> bindDeviceAttributesProvider;
  private Provider<DiagnosticsService> diagnosticsServiceProvider;
  private Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;
  // Typed to DefaultPushNotificationService. bindPushNotificationServiceProvider is typed to the
  // PushNotificationService interface.
  private Provider<DefaultPushNotificationService> defaultPushNotificationServiceProvider;
  private Provider<PushNotificationService> bindPushNotificationServiceProvider;
  // get() returns an IntentProvider object. The intents come from calls on that object, not from
  // this field.
  /**
   * Read only when injecting ReportsListFragment.
   *
   * Every get() on these providers returns whatever the binding supplies. Two calls yield one
   * shared object only if the binding is scoped; otherwise each call may build a new one.
   */
  private Provider<IntentProvider> bindIntentProvider;
  // get() returns a LocationUpdatesProvider object, not location data.
  private Provider<LocationUpdatesProvider> bindLocationUpdatesProvider;
  private Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;
  // get() returns a CacheControllerProvider object. bindCacheControllerFactoryProvider is a
  // separate field typed to CacheControllerFactory.
  private Provider<CacheControllerProvider> cacheControllerProvider;
  private Provider<CacheControllerFactory> bindCacheControllerFactoryProvider;
  /**
   * Each provider of this Subcomponent.Factory kind yields, on get(), the factory for the screen,
   * fragment or dialog named in its type parameter. There is one field per contributed Android
   * class, and the field name mirrors that class.
   */
  private Provider<AndroidComponentsModule_ContributesReactRecordDetailsActivity.ReactRecordDetailsActivitySubcomponent.Factory> reactRecordDetailsActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesReactSailActivity.ReactSailActivitySubcomponent.Factory> reactSailActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent.Factory> reactSailFragmentSubcomponentFactoryProvider;
  /**
   * The two view model providers are held beside the services because both kinds are handed out
   * from this same component.
   */
  private Provider<ReactSailViewModel> reactSailViewModelProvider;
  private Provider<AndroidComponentsModule_ContributesReactSitesHomeActivity.ReactSitesHomeActivitySubcomponent.Factory> reactSitesHomeActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesRecordDetailsActivity.RecordDetailsActivitySubcomponent.Factory> recordDetailsActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent.Factory> recordNewsFeedListFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent.Factory> recordSearchListFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesRecordSearchResultsActivity.RecordSearchResultsActivitySubcomponent.Factory> recordSearchResultsActivitySubcomponentFactoryProvider;
  /**
   * Service providers such as RecordService, SailService, SearchService, SessionManager,
   * SitesService and TaskManager are typed by interface or class alone. Which instance each one
   * returns is decided where the field is assigned, not by its declaration.
   */
  private Provider<RecordService> recordServiceProvider;
  private Provider<AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent.Factory> recordTypesListFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesRecordsListActivity.RecordsListActivitySubcomponent.Factory> recordsListActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent.Factory> recordsListFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent.Factory> relatedActionsListFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesReportDetailsActivity.ReportDetailsActivitySubcomponent.Factory> reportDetailsActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent.Factory> reportSearchListFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesReportSearchResultsActivity.ReportSearchResultsActivitySubcomponent.Factory> reportSearchResultsActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent.Factory> reportsListFragmentSubcomponentFactoryProvider;
  /**
   * Typed by RequestInterceptor alone, like the service providers, so the field does not fix which
   * instance get() returns.
   */
  private Provider<RequestInterceptor> requestInterceptorProvider;
  /**
   * SSLSocketFactoryManagerImpl and SSLSocketFactoryProvider have separate providers. A caller
   * asking for the concrete class and a caller asking for the SSLSocketFactoryProvider type go
   * through different fields.
   */
  private Provider<SSLSocketFactoryManagerImpl> sSLSocketFactoryManagerImplProvider;
  private Provider<SSLSocketFactoryProvider> sSLSocketFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent.Factory> sailDialogMenuFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesSailFormActivity.SailFormActivitySubcomponent.Factory> sailFormActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesSailPickerActivity.SailPickerActivitySubcomponent.Factory> sailPickerActivitySubcomponentFactoryProvider;
  private Provider<SailService> sailServiceProvider;
  private Provider<AndroidComponentsModule_ContributesSearchListFragment.SearchListFragmentSubcomponent.Factory> searchListFragmentSubcomponentFactoryProvider;
  /**
   * Shared by the report search and record search fragments.
   */
  private Provider<SearchService> searchServiceProvider;
  /**
   * Holds a DelegateFactory, not a DoubleCheck directly. The real provider is attached partway
   * through initialize, and any get() before that throws.
   *
   * Session provider used by tasks, grid and picker fields, layouts and charts. Each call to
   * get() is made at the moment of injection, so an object keeps whatever session object was
   * current then.
   *
   * Read by every subcomponent here except the sites task list, and twice per injection for the
   * record types list.
   */
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<AndroidComponentsModule_ContributesSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesSitesHomeActivity.SitesHomeActivitySubcomponent.Factory> sitesHomeActivitySubcomponentFactoryProvider;
  private Provider<SitesService> sitesServiceProvider;
  private Provider<AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent.Factory> sitesTaskListActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesSitesTaskListFragment.SitesTaskListFragmentSubcomponent.Factory> sitesTaskListFragmentSubcomponentFactoryProvider;
  private Provider<SitesTaskListViewModel> sitesTaskListViewModelProvider;
  /**
   * Typed by the concrete SitesTaskRepositoryImpl rather than an interface, so anything that takes
   * this provider gets that class itself.
   */
  private Provider<SitesTaskRepositoryImpl> sitesTaskRepositoryImplProvider;
  private Provider<AndroidComponentsModule_ContributesSocialTaskFragment.SocialTaskFragmentSubcomponent.Factory> socialTaskFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesStandaloneSailActivity.StandaloneSailActivitySubcomponent.Factory> standaloneSailActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesSupportDatePickerDialogFragment.SupportDatePickerDialogFragmentSubcomponent.Factory> supportDatePickerDialogFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesSupportTimePickerDialogFragment.SupportTimePickerDialogFragmentSubcomponent.Factory> supportTimePickerDialogFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesTaskAcceptanceDialog.TaskAcceptanceDialogSubcomponent.Factory> taskAcceptanceDialogSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesTaskListOptionsDialogFragment.TaskListOptionsDialogFragmentSubcomponent.Factory> taskListOptionsDialogFragmentSubcomponentFactoryProvider;
  private Provider<TaskManager> taskManagerProvider;
  private Provider<AndroidComponentsModule_ContributesTasksFeedListFragment.TasksFeedListFragmentSubcomponent.Factory> tasksFeedListFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesTempoFilterDialogFragment.TempoFilterDialogFragmentSubcomponent.Factory> tempoFilterDialogFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent.Factory> webAuthActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesWebAuthDialogFragment.WebAuthDialogFragmentSubcomponent.Factory> webAuthDialogFragmentSubcomponentFactoryProvider;
  /**
   * Final and set exactly once, in the constructor. It keeps the same instance that was passed to
   * both initialize steps for as long as the component lives.
   *
   * Used only by the helpers that call module methods per call; initialize receives the same
   * module as a parameter.
   *
   * Consulted directly for bindings that have no stored provider, such as the App Center service.
   * Because it is final, one module instance serves every injection this component performs.
   */
  private final ApplicationProvidesModule applicationProvidesModule;
  /**
   * The Application given to the builder. It is final, so every later read returns the one
   * instance passed in at construction.
   *
   * The Application bound into this component. It is passed as the context for each new Dates and
   * FeedAdapterFactory.
   *
   * Held so the private helper methods below can call module methods directly, without going
   * through a provider.
   *
   * Handed to the React record activity as is, not through a provider, so every injection gets
   * this same object.
   *
   * The application-wide context is the only one handed to LocationModuleProvider, so those
   * providers never hold a fragment or activity.
   *
   * Only the location module provider reads this application, and it receives it on every fragment
   * injection.
   *
   * The application is handed out as this exact instance, not through a provider, so every
   * activity that gets it receives the same object.
   *
   * The Application is held directly rather than through a provider, and the same object is handed
   * to every activity as its app member.
   *
   * Passed to activities directly rather than through a Provider, so every injected activity
   * receives this same Application object.
   *
   * The application given to this component. Every activity injection passes it unchanged to the
   * tabs base class.
   *
   * Handed straight to each activity through injectApp, with no provider lookup, so every
   * injected activity receives this same Application.
   *
   * The application is handed to every activity's AbstractTabsActivity members directly, without
   * going through a provider.
   *
   * Passed to injectApp as-is with no provider, so every injected activity receives this same
   * Application reference.
   *
   * Handed to activities directly rather than through a Provider, so every injection receives the
   * exact instance passed to the Builder.
   */
  private final Application application;

  /**
   * Private, so callers can only get a component through builder(). The module and Application
   * arrive as arguments rather than being built here, so every provider shares the one instance of
   * each that the builder passes in.
   */
  private DaggerApplicationComponent(ApplicationProvidesModule applicationProvidesModule, Application application) {
    this.applicationProvidesModule = applicationProvidesModule;
    this.application = application;
    // Both fields are assigned before initialize runs, so anything read from
    // this.applicationProvidesModule or this.application while the providers are set up already
    // holds the values passed in. Keep the assignments above these calls.
    initialize(applicationProvidesModule, application);
    // initialize2 always runs after initialize, on the same arguments. Any provider set up in the
    // second step can use fields the first step has already set.
    initialize2(applicationProvidesModule, application);
  }

  /**
   * Returns a new builder for the application component.
   */
  public static ApplicationComponent.Builder builder() {
    // Each call makes a fresh Builder, so builders never share state. Callers see only the
    // ApplicationComponent.Builder interface, so the concrete Builder can change without touching
    // them.
    return new Builder();
  }

  // Maps each injectable Android class to the factory of its subcomponent.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The expected size of 78 equals the number of put calls below. It only presizes the builder,
    // so adding an entry without raising it still works. ImmutableMap.Builder.build() throws
    // IllegalArgumentException if the same class is put twice. It throws NullPointerException if
    // any provider field is still null, so every field must be assigned before this method runs.
    // The raw Map cast is needed because Java generics are invariant: a map whose values are
    // providers of specific subcomponent factories is not, to the compiler, a map of
    // Provider<AndroidInjector.Factory<?>>. The cast is unchecked. A new map is built on every
    // call; nothing is cached.
    return (Map) ImmutableMap.builderWithExpectedSize(78)
        .put(TalsatraFirebaseMessagingService.class, talsatraFirebaseMessagingServiceSubcomponentFactoryProvider)
        .put(HomeActivity.class, homeActivitySubcomponentFactoryProvider)
        .put(InAppBrowserAuthActivity.class, inAppBrowserAuthActivitySubcomponentFactoryProvider)
        .put(LinksToAppActivity.class, linksToAppActivitySubcomponentFactoryProvider)
        .put(SitesHomeActivity.class, sitesHomeActivitySubcomponentFactoryProvider)
        .put(ReactSitesHomeActivity.class, reactSitesHomeActivitySubcomponentFactoryProvider)
        .put(EntryDetailsActivity.class, entryDetailsActivitySubcomponentFactoryProvider)
        .put(AddCommentActivity.class, addCommentActivitySubcomponentFactoryProvider)
        .put(ComposeMessageActivity.class, composeMessageActivitySubcomponentFactoryProvider)
        .put(OpenCaseActivity.class, openCaseActivitySubcomponentFactoryProvider)
        .put(PeoplePickerActivity.class, peoplePickerActivitySubcomponentFactoryProvider)
        .put(SailPickerActivity.class, sailPickerActivitySubcomponentFactoryProvider)
        .put(LegacyMobileFormActivity.class, legacyMobileFormActivitySubcomponentFactoryProvider)
        .put(SailFormActivity.class, sailFormActivitySubcomponentFactoryProvider)
        .put(EditPendingFormActivity.class, editPendingFormActivitySubcomponentFactoryProvider)
        .put(GridItemDetailsActivity.class, gridItemDetailsActivitySubcomponentFactoryProvider)
        .put(RecordsListActivity.class, recordsListActivitySubcomponentFactoryProvider)
        .put(FiltersActivity.class, filtersActivitySubcomponentFactoryProvider)
        .put(FacetActivity.class, facetActivitySubcomponentFactoryProvider)
        .put(ReportDetailsActivity.class, reportDetailsActivitySubcomponentFactoryProvider)
        .put(StandaloneSailActivity.class, standaloneSailActivitySubcomponentFactoryProvider)
        .put(RecordDetailsActivity.class, recordDetailsActivitySubcomponentFactoryProvider)
        .put(AccountsActivity.class, accountsActivitySubcomponentFactoryProvider)
        .put(AddAccountActivity.class, addAccountActivitySubcomponentFactoryProvider)
        .put(EditAccountActivity.class, editAccountActivitySubcomponentFactoryProvider)
        .put(WebAuthActivity.class, webAuthActivitySubcomponentFactoryProvider)
        .put(ImageViewerActivity.class, imageViewerActivitySubcomponentFactoryProvider)
        .put(FullSizeVideoViewActivity.class, fullSizeVideoViewActivitySubcomponentFactoryProvider)
        .put(ChartDrilldownActivity.class, chartDrilldownActivitySubcomponentFactoryProvider)
        .put(DrawNoteActivity.class, drawNoteActivitySubcomponentFactoryProvider)
        .put(FeedSearchResultsActivity.class, feedSearchResultsActivitySubcomponentFactoryProvider)
        .put(RecordSearchResultsActivity.class, recordSearchResultsActivitySubcomponentFactoryProvider)
        .put(ReportSearchResultsActivity.class, reportSearchResultsActivitySubcomponentFactoryProvider)
        .put(BarcodeScanningActivity.class, barcodeScanningActivitySubcomponentFactoryProvider)
        .put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider)
        .put(PasscodeActivity.class, passcodeActivitySubcomponentFactoryProvider)
        .put(MyAccountActivity.class, myAccountActivitySubcomponentFactoryProvider)
        .put(PendingFormsActivity.class, pendingFormsActivitySubcomponentFactoryProvider)
        .put(ReactSailActivity.class, reactSailActivitySubcomponentFactoryProvider)
        .put(SitesTaskListActivity.class, sitesTaskListActivitySubcomponentFactoryProvider)
        .put(ActionsListFragment.class, actionsListFragmentSubcomponentFactoryProvider)
        .put(AddAccountFragment.class, addAccountFragmentSubcomponentFactoryProvider)
        .put(AttachmentOptionsDialogFragment.class, attachmentOptionsDialogFragmentSubcomponentFactoryProvider)
        .put(BroadcastMessageFragment.class, broadcastMessageFragmentSubcomponentFactoryProvider)
        .put(ContextualRelatedActionsDialogFragment.class, contextualRelatedActionsDialogFragmentSubcomponentFactoryProvider)
        .put(CustomInterfaceFragment.class, customInterfaceFragmentSubcomponentFactoryProvider)
        .put(DefaultNewsFeedListFragment.class, defaultNewsFeedListFragmentSubcomponentFactoryProvider)
        .put(EditAccountFragment.class, editAccountFragmentSubcomponentFactoryProvider)
        .put(FeedSearchListFragment.class, feedSearchListFragmentSubcomponentFactoryProvider)
        .put(FollowersPostFragment.class, followersPostFragmentSubcomponentFactoryProvider)
        .put(GridLayoutValidationMessagesDialogFragment.class, gridLayoutValidationMessagesDialogFragmentSubcomponentFactoryProvider)
        .put(ImageViewerFragment.class, imageViewerFragmentSubcomponentFactoryProvider)
        .put(PendingFormsListFragment.class, pendingFormsListFragmentSubcomponentFactoryProvider)
        .put(ReactSailFragment.class, reactSailFragmentSubcomponentFactoryProvider)
        .put(RecordNewsFeedListFragment.class, recordNewsFeedListFragmentSubcomponentFactoryProvider)
        .put(RecordSearchListFragment.class, recordSearchListFragmentSubcomponentFactoryProvider)
        .put(RecordTypesListFragment.class, recordTypesListFragmentSubcomponentFactoryProvider)
        .put(RecordsListFragment.class, recordsListFragmentSubcomponentFactoryProvider)
        .put(RelatedActionsListFragment.class, relatedActionsListFragmentSubcomponentFactoryProvider)
        .put(ReportSearchListFragment.class, reportSearchListFragmentSubcomponentFactoryProvider)
        .put(ReportsListFragment.class, reportsListFragmentSubcomponentFactoryProvider)
        .put(SailDialogMenuFragment.class, sailDialogMenuFragmentSubcomponentFactoryProvider)
        .put(SearchListFragment.class, searchListFragmentSubcomponentFactoryProvider)
        .put(SitesTaskListFragment.class, sitesTaskListFragmentSubcomponentFactoryProvider)
        .put(SocialTaskFragment.class, socialTaskFragmentSubcomponentFactoryProvider)
        .put(TaskListOptionsDialogFragment.class, taskListOptionsDialogFragmentSubcomponentFactoryProvider)
        .put(TasksFeedListFragment.class, tasksFeedListFragmentSubcomponentFactoryProvider)
        .put(TempoFilterDialogFragment.class, tempoFilterDialogFragmentSubcomponentFactoryProvider)
        .put(DatePickerFragment.class, datePickerFragmentSubcomponentFactoryProvider)
        .put(LegacySailTimePickerFragment.class, legacySailTimePickerFragmentSubcomponentFactoryProvider)
        .put(WebAuthDialogFragment.class, webAuthDialogFragmentSubcomponentFactoryProvider)
        .put(GenericAlertDialogFragment.class, genericAlertDialogFragmentSubcomponentFactoryProvider)
        .put(TaskAcceptanceDialog.class, taskAcceptanceDialogSubcomponentFactoryProvider)
        .put(ReactRecordDetailsActivity.class, reactRecordDetailsActivitySubcomponentFactoryProvider)
        .put(AlertFragment.class, alertFragmentSubcomponentFactoryProvider)
        .put(SupportTimePickerDialogFragment.class, supportTimePickerDialogFragmentSubcomponentFactoryProvider)
        .put(SupportDatePickerDialogFragment.class, supportDatePickerDialogFragmentSubcomponentFactoryProvider)
        .put(DevSettingsActivity.class, devSettingsActivitySubcomponentFactoryProvider)
        .build();
  }

  /**
   * Builds a fresh dispatcher from the class map each time it is called. An activity, fragment or
   * service whose class has no entry in that map cannot be injected through it. Lookup goes by the
   * instance's exact class, so a subclass needs its own entry.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map is left empty, so no injector is looked up by class name. Every lookup relies
    // entirely on the class-keyed map.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Not cached: each call returns a new Dates built on the application context.
   */
  private Dates getDates() {
    return new Dates(application);
  }

  private FeedAdapterFactory getFeedAdapterFactory() {
    // Each call creates a new factory with its own new Dates. The avatar cache, session manager
    // and file manager are taken from their providers at this moment. Whether two factories share
    // those objects depends on how the providers are scoped, not on this method.
    return new FeedAdapterFactory(avatarCacheProvider.get(), application, sessionManagerProvider.get(), getDates(), fileManagerProvider.get());
  }

  /**
   * Builds a new React package per call. All dependencies but one are resolved now with get(), in
   * the argument order the constructor expects. Reordering arguments of the same type would
   * compile but pass the wrong objects.
   */
  private TalsatraReactPackage getTalsatraReactPackage() {
    // loadListAvatarsHelperProvider is passed as the provider itself, not as an instance. The
    // package can then obtain the helper when it needs one, rather than holding a single instance
    // from construction. getFeedAdapterFactory() runs here too, so each package gets its own feed
    // adapter factory and its own Dates.
    return new TalsatraReactPackage(mediaMetadataServiceImplProvider.get(), sessionManagerProvider.get(), bindIntentProvider.get(), accountsProvider.get(), reactActivityTrackerProvider.get(), formServiceProvider.get(), analyticsServiceProvider.get(), bindOfflineFormManagerFactoryProvider.get(), fileManagerProvider.get(), feedServiceProvider.get(), getFeedAdapterFactory(), loadListAvatarsHelperProvider, accountDataDbProvider.get());
  }

  /**
   * Returns a new FileService on every call. The session manager and template factory are fixed at
   * construction; the request factory is not.
   */
  private FileService getFileService() {
    // The request factory is handed over as a provider, so FileService fetches one at use time
    // rather than once here. The raw Provider cast drops the field's type argument to fit the
    // constructor. It is unchecked, so a type mismatch would only surface when FileService calls
    // get().
    return new FileService((Provider) talsatraRequestFactoryProvider, sessionManagerProvider.get(), bindTemplateFactoryProvider.get());
  }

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
    this.bindCacheControllerFactoryProvider = DoubleCheck.provider((Provider) OfflineCacheControllerFactory_Factory.create());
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
    this.bindIntentProvider = DoubleCheck.provider((Provider) TempoIntentProvider_Factory.create());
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
        DoubleCheck.provider((Provider) this.talsatraAccountValidationServiceProvider);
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
        DoubleCheck.provider((Provider) this.sitesTaskRepositoryImplProvider);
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
        DoubleCheck.provider((Provider) this.formsRepositoryImplProvider);
    this.bindChartWebViewProvider =
        DoubleCheck.provider((Provider) TalsatraChartWebViewProvider_Factory.create());
    this.bindLocationUpdatesProvider =
        DoubleCheck.provider((Provider) TalsatraLocationUpdatesProvider_Factory.create());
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
        DoubleCheck.provider((Provider) defaultPushNotificationServiceProvider);
    this.passcodeLockProvider =
        PasscodeLock_Factory.create(
            bindTalsatraPreferencesProvider,
            bindTalsatraConfigurationosProvider);
    // Every ActivityLock consumer gets the same PasscodeLock. A PasscodeLock injected by its
    // concrete type comes from passcodeLockProvider and is a separate instance.
    this.bindActivityLockProvider = DoubleCheck.provider((Provider) passcodeLockProvider);
    // accountDataDbProvider must be set before this method runs. It must also precede
    // accountsViewModelProvider, which takes the shared table factory.
    this.offlineFormTableFactoryImplProvider =
        OfflineFormTableFactoryImpl_Factory.create(accountDataDbProvider);
    this.bindOfflineFormTableFactoryProvider =
        DoubleCheck.provider((Provider) this.offlineFormTableFactoryImplProvider);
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
    this.bindWorkerControllerProvider = DoubleCheck.provider((Provider) WorkerControllerImpl_Factory.create());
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
        DoubleCheck.provider((Provider) this.inAppBrowserAuthRepositoryImplProvider);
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
        DoubleCheck.provider((Provider) TalsatraCrashReporterServiceImpl_Factory.create());
    // This takes sailServiceProvider, so it must stay after that assignment.
    this.searchServiceProvider =
        DoubleCheck.provider(
            SearchService_Factory.create(sailServiceProvider, bindTemplateFactoryProvider));
    this.formActionManagerProvider =
        DoubleCheck.provider(
            FormActionManager_Factory.create());
  }

  @Override
  public SessionManager getSessionManager() {
    // Reads through the same provider the tasks are injected from, so callers get whatever
    // instance that binding yields for them too.
    return sessionManagerProvider.get();
  }

  @Override
  public void inject(TalsatraApplication application) {
    // The application's injected fields stay unset until this call has returned.
    injectTalsatraApplication(application);
  }

  @Override
  public void inject(VerifyTempoUrlTask target) {
    injectVerifyTempoUrlTask(target);
  }

  @Override
  public void inject(InitializeFromBootstrapTask target) {
    injectInitializeFromBootstrapTask(target);
  }

  @Override
  public void inject(LoadRecordDetailsTask target) {
    injectLoadRecordDetailsTask(target);
  }

  @Override
  public void inject(LoadRelatedRecordsTask target) {
    injectLoadRelatedRecordsTask(target);
  }

  @Override
  public void inject(LoadReportDetailsTask target) {
    injectLoadReportDetailsTask(target);
  }

  @Override
  public void inject(LoadSitePageTask target) {
    injectLoadSitePageTask(target);
  }

  @Override
  public void inject(LoadSiteTask target) {
    injectLoadSiteTask(target);
  }

  @Override
  public void inject(LoadUiTask target) {
    injectLoadUiTask(target);
  }

  @Override
  public void inject(PickerSuggestionsTask target) {
    injectPickerSuggestionsTask(target);
  }

  @Override
  public void inject(RefreshEntryDetailsTask target) {
    injectRefreshEntryDetailsTask(target);
  }

  @Override
  public void inject(UploadAttachmentTask target) {
    injectUploadAttachmentTask(target);
  }

  @Override
  public void inject(AddCommentTask target) {
    injectAddCommentTask(target);
  }

  @Override
  public void inject(AddParticipantsTask target) {
    injectAddParticipantsTask(target);
  }

  @Override
  public void inject(IntentNavigationTask target) {
    injectIntentNavigationTask(target);
  }

  @Override
  public void inject(LoadAccountImagesTask target) {
    injectLoadAccountImagesTask(target);
  }

  @Override
  public void inject(AddFavoriteTask target) {
    injectAddFavoriteTask(target);
  }

  @Override
  public void inject(GetGridPageTask target) {
    injectGetGridPageTask(target);
  }

  @Override
  public void inject(LoadFormTask target) {
    injectLoadFormTask(target);
  }

  @Override
  public void inject(LoadStartFormTask target) {
    injectLoadStartFormTask(target);
  }

  @Override
  public void inject(OpenCaseTask target) {
    injectOpenCaseTask(target);
  }

  @Override
  public void inject(LoadPendingFormTask target) {
    injectLoadPendingFormTask(target);
  }

  @Override
  public void inject(RemoveFavoriteTask target) {
    injectRemoveFavoriteTask(target);
  }

  @Override
  public void inject(SaveFormValuesTask target) {
    injectSaveFormValuesTask(target);
  }

  @Override
  public void inject(SendMessageTask target) {
    injectSendMessageTask(target);
  }

  @Override
  public void inject(SubmitTaskFormTask target) {
    injectSubmitTaskFormTask(target);
  }

  @Override
  public void inject(UnsubscribeTask target) {
    injectUnsubscribeTask(target);
  }

  @Override
  public void inject(UpdateTaskFavoriteStatusTask target) {
    injectUpdateTaskFavoriteStatusTask(target);
  }

  @Override
  public void inject(QuickTaskTransparentIdLoader target) {
    injectQuickTaskTransparentIdLoader(target);
  }

  @Override
  public void inject(OfflineFormsDownloadWorker target) {
    injectOfflineFormsDownloadWorker(target);
  }

  @Override
  public void inject(OfflineSubmissionWorker target) {
    injectOfflineSubmissionWorker(target);
  }

  @Override
  public void inject(FeedItemContainer target) {
    injectFeedItemContainer(target);
  }

  @Override
  public void inject(RecordFeedItemContainerCreator target) {
    injectRecordFeedItemContainerCreator(target);
  }

  @Override
  public void inject(BarcodeField target) {
    injectBarcodeField(target);
  }

  @Override
  public void inject(LinkField target) {
    injectLinkField(target);
  }

  @Override
  public void inject(TempoGridField target) {
    injectTempoGridField(target);
  }

  @Override
  public void inject(DynamicGridField target) {
    injectDynamicGridField(target);
  }

  @Override
  public void inject(AbstractChartField target) {
    injectAbstractChartField(target);
  }

  @Override
  public void inject(FileUploadField target) {
    injectFileUploadField(target);
  }

  @Override
  public void inject(MultipleFileUploadField target) {
    injectMultipleFileUploadField(target);
  }

  @Override
  public void inject(LocationField target) {
    injectLocationField(target);
  }

  @Override
  public void inject(RichTextDisplayField target) {
    injectRichTextDisplayField(target);
  }

  @Override
  public void inject(AbstractImageContainerField target) {
    injectAbstractImageContainerField(target);
  }

  @Override
  public void inject(VideoField target) {
    injectVideoField(target);
  }

  @Override
  public void inject(PeopleField target) {
    injectPeopleField(target);
  }

  @Override
  public void inject(HierarchyField target) {
    injectHierarchyField(target);
  }

  @Override
  public void inject(PickerField target) {
    injectPickerField(target);
  }

  @Override
  public void inject(RecordNewsField target) {
    injectRecordNewsField(target);
  }

  @Override
  public void inject(ComponentSection target) {
    injectComponentSection(target);
  }

  @Override
  public void inject(UserSummaryLayout target) {
    injectUserSummaryLayout(target);
  }

  @Override
  public void inject(GridLayout target) {
    injectGridLayout(target);
  }

  @Override
  public void inject(ButtonLayoutView target) {
    injectButtonLayoutView(target);
  }

  @Override
  public void inject(TableGridView target) {
    injectTableGridView(target);
  }

  @Override
  public void inject(ButtonView target) {
    injectButtonView(target);
  }

  @CanIgnoreReturnValue
  private TalsatraApplication injectTalsatraApplication(TalsatraApplication instance) {
    // Fields are set in this order, one call at a time. If a later get() throws, the fields before
    // it are already set and the rest stay unset, leaving the application partly injected.
    TalsatraApplication_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
    TalsatraApplication_MembersInjector.injectAccountsProvider(instance, accountsProvider.get());
    TalsatraApplication_MembersInjector.injectDiagnosticsService(instance, diagnosticsServiceProvider.get());
    // This binding has no provider field, so the module method runs on every injection of an
    // application. Injecting twice calls it twice, and whether both calls return the same object
    // is up to the module.
    TalsatraApplication_MembersInjector.injectAppCenterService(instance, ApplicationProvidesModule_ProvidesAppCenterServiceFactory.providesAppCenterService(applicationProvidesModule));
    TalsatraApplication_MembersInjector.injectTalsatraAppNetworkChangeReceiver(instance, talsatraAppNetworkChangeReceiverProvider.get());
    TalsatraApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    TalsatraApplication_MembersInjector.injectTalsatraReactPackage(instance, getTalsatraReactPackage());
    return instance;
  }

  /**
   * The validation service and the account data store are both taken fresh from their providers on
   * every call, so each task receives whatever those providers hand out at that moment.
   */
  @CanIgnoreReturnValue
  private VerifyTempoUrlTask injectVerifyTempoUrlTask(VerifyTempoUrlTask instance) {
    VerifyTempoUrlTask_MembersInjector.injectService(instance, bindAccountValidationServiceProvider.get());
    VerifyTempoUrlTask_MembersInjector.injectAccountDataProvider(instance, accountDataDbProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private InitializeFromBootstrapTask injectInitializeFromBootstrapTask(InitializeFromBootstrapTask instance) {
    InitializeFromBootstrapTask_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    return instance;
  }

  /**
   * Session, accounts and sail service come from the same providers used by other tasks and by the
   * application (accounts is also set at 403). Whether these tasks share instances therefore
   * depends only on how those providers are scoped.
   */
  @CanIgnoreReturnValue
  private LoadRecordDetailsTask injectLoadRecordDetailsTask(LoadRecordDetailsTask instance) {
    LoadRecordDetailsTask_MembersInjector.injectRecordService(instance, recordServiceProvider.get());
    LoadRecordDetailsTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    LoadRecordDetailsTask_MembersInjector.injectAccounts(instance, accountsProvider.get());
    LoadRecordDetailsTask_MembersInjector.injectSailService(instance, sailServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoadRelatedRecordsTask injectLoadRelatedRecordsTask(LoadRelatedRecordsTask instance) {
    LoadRelatedRecordsTask_MembersInjector.injectService(instance, feedServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoadReportDetailsTask injectLoadReportDetailsTask(LoadReportDetailsTask instance) {
    LoadReportDetailsTask_MembersInjector.injectService(instance, sailServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoadSitePageTask injectLoadSitePageTask(LoadSitePageTask instance) {
    LoadSitePageTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    LoadSitePageTask_MembersInjector.injectFormService(instance, formServiceProvider.get());
    return instance;
  }

  /**
   * This task has the widest set of dependencies here. All eight fields are assigned before the
   * instance is returned, and a failure in any get() leaves the later ones unset.
   */
  @CanIgnoreReturnValue
  private LoadSiteTask injectLoadSiteTask(LoadSiteTask instance) {
    LoadSiteTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    LoadSiteTask_MembersInjector.injectSailService(instance, sailServiceProvider.get());
    LoadSiteTask_MembersInjector.injectSitesService(instance, sitesServiceProvider.get());
    LoadSiteTask_MembersInjector.injectTemplates(instance, bindTemplateFactoryProvider.get());
    LoadSiteTask_MembersInjector.injectAccountsProvider(instance, accountsProvider.get());
    LoadSiteTask_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
    LoadSiteTask_MembersInjector.injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
    // A new CountDownLatchProvider is constructed for each LoadSiteTask instead of being drawn
    // from a provider. Two tasks therefore never share one through this path, and any latch state
    // it holds stays with a single site load.
    LoadSiteTask_MembersInjector.injectCountDownLatchProvider(instance, new CountDownLatchProvider());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoadUiTask injectLoadUiTask(LoadUiTask instance) {
    LoadUiTask_MembersInjector.injectService(instance, sailServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PickerSuggestionsTask injectPickerSuggestionsTask(PickerSuggestionsTask instance) {
    PickerSuggestionsTask_MembersInjector.injectFormService(instance, formServiceProvider.get());
    PickerSuggestionsTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RefreshEntryDetailsTask injectRefreshEntryDetailsTask(RefreshEntryDetailsTask instance) {
    RefreshEntryDetailsTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    RefreshEntryDetailsTask_MembersInjector.injectService(instance, feedServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private UploadAttachmentTask injectUploadAttachmentTask(UploadAttachmentTask instance) {
    UploadAttachmentTask_MembersInjector.injectService(instance, formServiceProvider.get());
    UploadAttachmentTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddCommentTask injectAddCommentTask(AddCommentTask instance) {
    AddCommentTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    AddCommentTask_MembersInjector.injectService(instance, feedServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddParticipantsTask injectAddParticipantsTask(AddParticipantsTask instance) {
    AddParticipantsTask_MembersInjector.injectService(instance, feedServiceProvider.get());
    return instance;
  }

  /**
   * Link, feed, session and form services are all set here, and each is taken from its own
   * provider. Reordering these lines changes only which field is left unset if a get() throws part
   * way through.
   */
  @CanIgnoreReturnValue
  private IntentNavigationTask injectIntentNavigationTask(IntentNavigationTask instance) {
    IntentNavigationTask_MembersInjector.injectLinkService(instance, linkServiceProvider.get());
    IntentNavigationTask_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    IntentNavigationTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    IntentNavigationTask_MembersInjector.injectFormService(instance, formServiceProvider.get());
    return instance;
  }

  /**
   * Mixes provider lookups with a direct method call. Only the file service is obtained without a
   * stored provider.
   */
  @CanIgnoreReturnValue
  private LoadAccountImagesTask injectLoadAccountImagesTask(LoadAccountImagesTask instance) {
    LoadAccountImagesTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    // Unlike the neighbouring fields, this one is not read from a provider field. getFileService()
    // is called again on every injection of this task.
    LoadAccountImagesTask_MembersInjector.injectService(instance, getFileService());
    LoadAccountImagesTask_MembersInjector.injectAccounts(instance, accountsProvider.get());
    LoadAccountImagesTask_MembersInjector.injectCache(instance, avatarCacheProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddFavoriteTask injectAddFavoriteTask(AddFavoriteTask instance) {
    AddFavoriteTask_MembersInjector.injectService(instance, feedServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private GetGridPageTask injectGetGridPageTask(GetGridPageTask instance) {
    GetGridPageTask_MembersInjector.injectService(instance, formServiceProvider.get());
    return instance;
  }

  /**
   * Form service and session are injected here, while LoadStartFormTask below receives only the
   * form service. Any session it needs must come from somewhere other than this component.
   */
  @CanIgnoreReturnValue
  private LoadFormTask injectLoadFormTask(LoadFormTask instance) {
    LoadFormTask_MembersInjector.injectService(instance, formServiceProvider.get());
    LoadFormTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoadStartFormTask injectLoadStartFormTask(LoadStartFormTask instance) {
    LoadStartFormTask_MembersInjector.injectService(instance, formServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OpenCaseTask injectOpenCaseTask(OpenCaseTask instance) {
    OpenCaseTask_MembersInjector.injectService(instance, feedServiceProvider.get());
    OpenCaseTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoadPendingFormTask injectLoadPendingFormTask(LoadPendingFormTask instance) {
    LoadPendingFormTask_MembersInjector.injectService(instance, formServiceProvider.get());
    LoadPendingFormTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RemoveFavoriteTask injectRemoveFavoriteTask(RemoveFavoriteTask instance) {
    RemoveFavoriteTask_MembersInjector.injectService(instance, feedServiceProvider.get());
    return instance;
  }

  /**
   * Receives only the form service and no session, unlike LoadFormTask and LoadPendingFormTask.
   */
  @CanIgnoreReturnValue
  private SaveFormValuesTask injectSaveFormValuesTask(SaveFormValuesTask instance) {
    SaveFormValuesTask_MembersInjector.injectService(instance, formServiceProvider.get());
    return instance;
  }

  /**
   * Feed service and session are both set. If get() on the session provider throws, the service
   * field is already assigned.
   */
  @CanIgnoreReturnValue
  private SendMessageTask injectSendMessageTask(SendMessageTask instance) {
    SendMessageTask_MembersInjector.injectService(instance, feedServiceProvider.get());
    SendMessageTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Sets the form service and session on an already-constructed task and returns the same
   * instance, so a call can be chained or used as a statement. The annotation allows callers to
   * ignore the return value.
   */
  @CanIgnoreReturnValue
  private SubmitTaskFormTask injectSubmitTaskFormTask(SubmitTaskFormTask instance) {
    SubmitTaskFormTask_MembersInjector.injectService(instance, formServiceProvider.get());
    SubmitTaskFormTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private UnsubscribeTask injectUnsubscribeTask(UnsubscribeTask instance) {
    UnsubscribeTask_MembersInjector.injectService(instance, feedServiceProvider.get());
    UnsubscribeTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private UpdateTaskFavoriteStatusTask injectUpdateTaskFavoriteStatusTask(UpdateTaskFavoriteStatusTask instance) {
    UpdateTaskFavoriteStatusTask_MembersInjector.injectService(instance, feedServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private QuickTaskTransparentIdLoader injectQuickTaskTransparentIdLoader(QuickTaskTransparentIdLoader instance) {
    QuickTaskTransparentIdLoader_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    QuickTaskTransparentIdLoader_MembersInjector.injectTemplates(instance, bindTemplateFactoryProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OfflineFormsDownloadWorker injectOfflineFormsDownloadWorker(OfflineFormsDownloadWorker instance) {
    // The repository and the network receiver are set on the worker instance after it is
    // constructed, so the worker's constructor cannot use either one.
    OfflineFormsDownloadWorker_MembersInjector.injectFormsRepository(instance, bindFormsRepositoryProvider.get());
    // The same receiver binding is also given to RichTextDisplayField. Whether both get one
    // shared object depends on how that binding is scoped, which this method does not decide.
    OfflineFormsDownloadWorker_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverImplProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OfflineSubmissionWorker injectOfflineSubmissionWorker(OfflineSubmissionWorker instance) {
    // The submitter comes from a component method rather than a stored provider field, so each
    // injection asks the component for it at the moment the worker is injected.
    OfflineSubmissionWorker_MembersInjector.injectSubmitter(instance, getPendingFormSubmitter());
    return instance;
  }

  @CanIgnoreReturnValue
  private FeedItemContainer injectFeedItemContainer(FeedItemContainer instance) {
    // FeedItemContainer gets its members through the injector of its abstract base, so it
    // receives exactly the adapter factory declared there and nothing else.
    AbstractFeedItemContainer_MembersInjector.injectAdapterFactory(instance, getFeedItemAdapterFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private RecordFeedItemContainerCreator injectRecordFeedItemContainerCreator(RecordFeedItemContainerCreator instance) {
    // RecordFeedItemContainerCreator shares the same base injector as FeedItemContainer; a
    // member added to the base class's injector reaches both types.
    AbstractFeedItemContainer_MembersInjector.injectAdapterFactory(instance, getFeedItemAdapterFactory());
    return instance;
  }

  @CanIgnoreReturnValue
  private BarcodeField injectBarcodeField(BarcodeField instance) {
    BarcodeField_MembersInjector.injectDeviceAttributes(instance, bindDeviceAttributesProvider.get());
    BarcodeField_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LinkField injectLinkField(LinkField instance) {
    LinkField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TempoGridField injectTempoGridField(TempoGridField instance) {
    // TempoGridField has no injector of its own here; only the three members it inherits from
    // GridField are set.
    GridField_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
    GridField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    GridField_MembersInjector.injectImageLoader(instance, getImageLoader());
    return instance;
  }

  @CanIgnoreReturnValue
  private DynamicGridField injectDynamicGridField(DynamicGridField instance) {
    // The GridField members are set before the DynamicGridField member, base type first,
    // matching the order the injection library uses for inherited members. A subclass member
    // must not rely on being set before its superclass's members.
    GridField_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
    GridField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    GridField_MembersInjector.injectImageLoader(instance, getImageLoader());
    DynamicGridField_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Injects members declared on the abstract chart type, so every concrete chart routed through
   * this method receives the same web view provider and session.
   */
  @CanIgnoreReturnValue
  private AbstractChartField injectAbstractChartField(AbstractChartField instance) {
    AbstractChartField_MembersInjector.injectWebViewProvider(instance, bindChartWebViewProvider.get());
    AbstractChartField_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FileUploadField injectFileUploadField(FileUploadField instance) {
    FileUploadField_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
    FileUploadField_MembersInjector.injectFormService(instance, formServiceProvider.get());
    FileUploadField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MultipleFileUploadField injectMultipleFileUploadField(MultipleFileUploadField instance) {
    MultipleFileUploadField_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
    MultipleFileUploadField_MembersInjector.injectFormService(instance, formServiceProvider.get());
    MultipleFileUploadField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    MultipleFileUploadField_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LocationField injectLocationField(LocationField instance) {
    LocationField_MembersInjector.injectLocationUpdatesProvider(instance, bindLocationUpdatesProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RichTextDisplayField injectRichTextDisplayField(RichTextDisplayField instance) {
    RichTextDisplayField_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    RichTextDisplayField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    RichTextDisplayField_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
    return instance;
  }

  /**
   * Handles the abstract image container type; concrete subclasses injected through this method
   * get only the file manager declared on the base.
   */
  @CanIgnoreReturnValue
  private AbstractImageContainerField injectAbstractImageContainerField(AbstractImageContainerField instance) {
    AbstractImageContainerField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoField injectVideoField(VideoField instance) {
    VideoField_MembersInjector.injectMetadataRetriever(instance, mediaMetadataServiceImplProvider.get());
    return instance;
  }

  /**
   * The only members set here are those listed. Any other dependency PeopleField needs must be
   * added to its own injector, or it stays unset.
   */
  @CanIgnoreReturnValue
  private PeopleField injectPeopleField(PeopleField instance) {
    // The Provider itself is handed over, not the result of get(). PeopleField therefore
    // decides when, and how often, to ask for a picker adapter, and no adapter is obtained at
    // injection time. Changing this to get() would fix a single adapter at injection and would
    // not match the field's Provider-typed member.
    PeopleField_MembersInjector.injectPickerAdapterProvider(instance, compactPeoplePickerAdapterProvider);
    return instance;
  }

  @CanIgnoreReturnValue
  private HierarchyField injectHierarchyField(HierarchyField instance) {
    HierarchyField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PickerField injectPickerField(PickerField instance) {
    PickerField_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RecordNewsField injectRecordNewsField(RecordNewsField instance) {
    RecordNewsField_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    RecordNewsField_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    RecordNewsField_MembersInjector.injectFeedAdapterFactory(instance, getFeedAdapterFactory());
    // Same pattern as PeopleField: the avatar helper provider is passed unresolved so
    // RecordNewsField can request helpers on demand. The other three members are resolved
    // once, here.
    RecordNewsField_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
    return instance;
  }

  @CanIgnoreReturnValue
  private ComponentSection injectComponentSection(ComponentSection instance) {
    ComponentSection_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserSummaryLayout injectUserSummaryLayout(UserSummaryLayout instance) {
    UserSummaryLayout_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    UserSummaryLayout_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private GridLayout injectGridLayout(GridLayout instance) {
    GridLayout_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    GridLayout_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ButtonLayoutView injectButtonLayoutView(ButtonLayoutView instance) {
    // ButtonLayoutView and ButtonView both receive device attributes through a member named
    // attributes. They are injected separately, so a change to one injector does not reach the
    // other.
    ButtonLayoutView_MembersInjector.injectAttributes(instance, bindDeviceAttributesProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TableGridView injectTableGridView(TableGridView instance) {
    TableGridView_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ButtonView injectButtonView(ButtonView instance) {
    ButtonView_MembersInjector.injectAttributes(instance, bindDeviceAttributesProvider.get());
    return instance;
  }

  private final class SupportDatePickerDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesSupportDatePickerDialogFragment.SupportDatePickerDialogFragmentSubcomponent {
    /**
     * The fragment is taken only to satisfy the factory's contract and is not stored.
     */
    private SupportDatePickerDialogFragmentSubcomponentImpl(SupportDatePickerDialogFragment fragment) {}

    /**
     * Sets no members. Calling inject leaves the fragment unchanged, so nothing in
     * SupportDatePickerDialogFragment may expect injected fields.
     */
    @Override
    public void inject(SupportDatePickerDialogFragment fragment) {
    }
  }

  private final class SupportDatePickerDialogFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesSupportDatePickerDialogFragment.SupportDatePickerDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSupportDatePickerDialogFragment.SupportDatePickerDialogFragmentSubcomponent create(SupportDatePickerDialogFragment instance) {
      // create(null) throws NullPointerException here, before any subcomponent exists, so a
      // missing fragment fails at creation rather than later in inject.
      Preconditions.checkNotNull(instance);
      return new SupportDatePickerDialogFragmentSubcomponentImpl(instance);
    }
  }

  private final class SupportTimePickerDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesSupportTimePickerDialogFragment.SupportTimePickerDialogFragmentSubcomponent {
    private SupportTimePickerDialogFragmentSubcomponentImpl(SupportTimePickerDialogFragment fragment) {}

    /**
     * Sets no members; the time picker fragment is left as it was passed in.
     */
    @Override
    public void inject(SupportTimePickerDialogFragment fragment) {
    }
  }

  private final class SupportTimePickerDialogFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesSupportTimePickerDialogFragment.SupportTimePickerDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSupportTimePickerDialogFragment.SupportTimePickerDialogFragmentSubcomponent create(SupportTimePickerDialogFragment instance) {
      // Rejects a null fragment with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new SupportTimePickerDialogFragmentSubcomponentImpl(instance);
    }
  }

  private final class AlertFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesSupportAlertFragment.AlertFragmentSubcomponent {
    private AlertFragmentSubcomponentImpl(AlertFragment fragment) {}

    /**
     * Sets no members on the alert fragment.
     */
    @Override
    public void inject(AlertFragment fragment) {
    }
  }

  private final class AlertFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesSupportAlertFragment.AlertFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSupportAlertFragment.AlertFragmentSubcomponent create(AlertFragment instance) {
      // Rejects a null fragment with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new AlertFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills one ReactRecordDetailsActivity. The constructor ignores its argument and the class keeps
   * no state, so inject() works on whatever instance it is given.
   */
  private final class ReactRecordDetailsActivitySubcomponentImpl implements AndroidComponentsModule_ContributesReactRecordDetailsActivity.ReactRecordDetailsActivitySubcomponent {
    private ReactRecordDetailsActivitySubcomponentImpl(ReactRecordDetailsActivity activity) {
    }

    @Override
    public void inject(ReactRecordDetailsActivity activity) {
      injectReactRecordDetailsActivity(activity);
    }

    /**
     * Injectors run from the most general type to the most specific: tabs, base, link handling,
     * then the activity itself. Each injector sets only the members of its own type, so the
     * repeated session, accounts, formService and analytics calls are not redundant.
     */
    @CanIgnoreReturnValue
    private ReactRecordDetailsActivity injectReactRecordDetailsActivity(ReactRecordDetailsActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      // Each get() is a separate request, so members share one object only if the provider returns
      // the same one each time.
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // Built here rather than taken from a provider, so each activity gets its own banner
      // controller and it is never shared.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // The session is fetched again for the link handling type's own member. It is not reused
      // from the base injection above.
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      ReactRecordDetailsActivity_MembersInjector.injectAccountsProvider(instance, accountsProvider.get());
      // Resources and the React instance manager come from this component's own methods, called
      // once per injection.
      ReactRecordDetailsActivity_MembersInjector.injectResources(instance, getResources());
      ReactRecordDetailsActivity_MembersInjector.injectReactInstanceManager(instance, getReactInstanceManager());
      ReactRecordDetailsActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      return instance;
    }
  }

  private final class DevSettingsActivitySubcomponentImpl implements AndroidComponentsModule_ContributesDevSettingsActivity.DevSettingsActivitySubcomponent {
    private DevSettingsActivitySubcomponentImpl(DevSettingsActivity activity) {}

    /**
     * Sets no members on the dev settings activity.
     */
    @Override
    public void inject(DevSettingsActivity activity) {
    }
  }

  private final class DevSettingsActivitySubcomponentFactory implements AndroidComponentsModule_ContributesDevSettingsActivity.DevSettingsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesDevSettingsActivity.DevSettingsActivitySubcomponent create(DevSettingsActivity instance) {
      // Rejects a null activity with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new DevSettingsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Builds the activity subcomponent. Null is rejected here, so inject() never receives null from
   * this path.
   */
  private final class ReactRecordDetailsActivitySubcomponentFactory implements AndroidComponentsModule_ContributesReactRecordDetailsActivity.ReactRecordDetailsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesReactRecordDetailsActivity.ReactRecordDetailsActivitySubcomponent create(ReactRecordDetailsActivity activity) {
      // Throws a NullPointerException on null before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new ReactRecordDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The remaining dialog and picker subcomponents follow the same pattern as the activity above,
   * with nothing stored.
   */
  private final class TaskAcceptanceDialogSubcomponentImpl implements AndroidComponentsModule_ContributesTaskAcceptanceDialog.TaskAcceptanceDialogSubcomponent {
    private TaskAcceptanceDialogSubcomponentImpl(TaskAcceptanceDialog dialog) {
    }

    /**
     * Injects nothing. The dialog is left exactly as passed in.
     */
    @Override
    public void inject(TaskAcceptanceDialog dialog) {
    }
  }

  /**
   * Same null check as the other factories. A null dialog throws before construction.
   */
  private final class TaskAcceptanceDialogSubcomponentFactory implements AndroidComponentsModule_ContributesTaskAcceptanceDialog.TaskAcceptanceDialogSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesTaskAcceptanceDialog.TaskAcceptanceDialogSubcomponent create(TaskAcceptanceDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new TaskAcceptanceDialogSubcomponentImpl(dialog);
    }
  }

  private final class GenericAlertDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesGenericAlertDialogFragment.GenericAlertDialogFragmentSubcomponent {
    private GenericAlertDialogFragmentSubcomponentImpl(GenericAlertDialogFragment fragment) {
    }

    /**
     * Nothing is injected, so calling this has no effect on the fragment.
     */
    @Override
    public void inject(GenericAlertDialogFragment fragment) {
    }
  }

  private final class GenericAlertDialogFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesGenericAlertDialogFragment.GenericAlertDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesGenericAlertDialogFragment.GenericAlertDialogFragmentSubcomponent create(GenericAlertDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GenericAlertDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WebAuthDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesWebAuthDialogFragment.WebAuthDialogFragmentSubcomponent {
    private WebAuthDialogFragmentSubcomponentImpl(WebAuthDialogFragment fragment) {
    }

    /**
     * Nothing is injected, so calling this has no effect on the fragment.
     */
    @Override
    public void inject(WebAuthDialogFragment fragment) {
    }
  }

  private final class WebAuthDialogFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesWebAuthDialogFragment.WebAuthDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesWebAuthDialogFragment.WebAuthDialogFragmentSubcomponent create(WebAuthDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WebAuthDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LegacySailTimePickerFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesLegacySailTimePickerFragment.LegacySailTimePickerFragmentSubcomponent {
    private LegacySailTimePickerFragmentSubcomponentImpl(LegacySailTimePickerFragment fragment) {
    }

    /**
     * Nothing is injected, so calling this has no effect on the fragment.
     */
    @Override
    public void inject(LegacySailTimePickerFragment fragment) {
    }
  }

  private final class LegacySailTimePickerFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesLegacySailTimePickerFragment.LegacySailTimePickerFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesLegacySailTimePickerFragment.LegacySailTimePickerFragmentSubcomponent create(LegacySailTimePickerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LegacySailTimePickerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DatePickerFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesDatePickerFragment.DatePickerFragmentSubcomponent {
    private DatePickerFragmentSubcomponentImpl(DatePickerFragment fragment) {
    }

    /**
     * Nothing is injected, so calling this has no effect on the fragment.
     */
    @Override
    public void inject(DatePickerFragment fragment) {
    }
  }

  private final class DatePickerFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesDatePickerFragment.DatePickerFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesDatePickerFragment.DatePickerFragmentSubcomponent create(DatePickerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DatePickerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TempoFilterDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesTempoFilterDialogFragment.TempoFilterDialogFragmentSubcomponent {
    private TempoFilterDialogFragmentSubcomponentImpl(TempoFilterDialogFragment fragment) {
    }

    /**
     * Nothing is injected, so calling this has no effect on the fragment.
     */
    @Override
    public void inject(TempoFilterDialogFragment fragment) {
    }
  }

  private final class TempoFilterDialogFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesTempoFilterDialogFragment.TempoFilterDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesTempoFilterDialogFragment.TempoFilterDialogFragmentSubcomponent create(TempoFilterDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TempoFilterDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Fills a TasksFeedListFragment through three injectors: offline-aware list, feed list, then
   * tasks feed list.
   */
  private final class TasksFeedListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesTasksFeedListFragment.TasksFeedListFragmentSubcomponent {
    private TasksFeedListFragmentSubcomponentImpl(TasksFeedListFragment fragment) {
    }

    @Override
    public void inject(TasksFeedListFragment fragment) {
      injectTasksFeedListFragment(fragment);
    }

    /**
     * Returns the same instance it was given. inject() discards the result.
     */
    @CanIgnoreReturnValue
    private TasksFeedListFragment injectTasksFeedListFragment(TasksFeedListFragment instance) {
      // The network receiver is fetched here and again by the tasks injector. Both fields share
      // one receiver only if the provider returns one.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // The session is requested three times, once per type in the chain, because each type holds
      // its own member.
      FeedListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      // Passes the provider itself, not an instance, so the fragment can ask for a helper whenever
      // it needs one. Changing this to get() would fix a single helper at injection time.
      FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      // The adapter factory is taken from this component's own method on every injection.
      FeedListFragment_MembersInjector.injectFeedAdapterFactory(instance, getFeedAdapterFactory());
      FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
      FeedListFragment_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
      FeedListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      FeedListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      // From here on only members declared on the tasks feed list type are set. These run last,
      // after both parent types are filled.
      TasksFeedListFragment_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      TasksFeedListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      TasksFeedListFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      TasksFeedListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      TasksFeedListFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      TasksFeedListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      TasksFeedListFragment_MembersInjector.injectAccountProvider(instance, accountsProvider.get());
      TasksFeedListFragment_MembersInjector.injectCacheControllerProvider(instance, cacheControllerProvider.get());
      TasksFeedListFragment_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverImplProvider.get());
      TasksFeedListFragment_MembersInjector.injectFormService(instance, formServiceProvider.get());
      return instance;
    }
  }

  private final class TasksFeedListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesTasksFeedListFragment.TasksFeedListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesTasksFeedListFragment.TasksFeedListFragmentSubcomponent create(TasksFeedListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TasksFeedListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Sets only the view model factory. No other member of this dialog is injected.
   */
  private final class TaskListOptionsDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesTaskListOptionsDialogFragment.TaskListOptionsDialogFragmentSubcomponent {
    private TaskListOptionsDialogFragmentSubcomponentImpl(TaskListOptionsDialogFragment fragment) {
    }

    @Override
    public void inject(TaskListOptionsDialogFragment fragment) {
      injectTaskListOptionsDialogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private TaskListOptionsDialogFragment injectTaskListOptionsDialogFragment(TaskListOptionsDialogFragment instance) {
      // The factory is obtained fresh from this component for each injection.
      TaskListOptionsDialogFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  private final class TaskListOptionsDialogFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesTaskListOptionsDialogFragment.TaskListOptionsDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesTaskListOptionsDialogFragment.TaskListOptionsDialogFragmentSubcomponent create(TaskListOptionsDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TaskListOptionsDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Only the message posting type's members are set. The social task type receives nothing of its
   * own.
   */
  private final class SocialTaskFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesSocialTaskFragment.SocialTaskFragmentSubcomponent {
    private SocialTaskFragmentSubcomponentImpl(SocialTaskFragment fragment) {
    }

    @Override
    public void inject(SocialTaskFragment fragment) {
      injectSocialTaskFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SocialTaskFragment injectSocialTaskFragment(SocialTaskFragment instance) {
      // The intent provider is set before the session. Neither is read here, so their order
      // carries no dependency.
      MessagePostingFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      MessagePostingFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null fragment before constructing the subcomponent.
   */
  private final class SocialTaskFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesSocialTaskFragment.SocialTaskFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSocialTaskFragment.SocialTaskFragmentSubcomponent create(SocialTaskFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SocialTaskFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReportsListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent create(
        ReportsListFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent is built, so
      // inject never receives a null from this path.
      Preconditions.checkNotNull(fragment);
      return new ReportsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReportsListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent {
    /**
     * The fragment is not stored. The same instance comes back through inject, which does all
     * member assignment.
     */
    private ReportsListFragmentSubcomponentImpl(ReportsListFragment fragment) {

    }

    @Override
    public void inject(ReportsListFragment fragment) {
      injectReportsListFragment(fragment);
    }

    /**
     * Returns the instance it was given so calls can be chained. inject discards it, which the
     * annotation allows.
     */
    @CanIgnoreReturnValue
    private ReportsListFragment injectReportsListFragment(ReportsListFragment instance) {
      // Members declared on the OfflineAwareListFragment base are set before the members declared
      // on ReportsListFragment. Each call reads its provider at injection time, so all providers
      // must be assigned before any fragment is injected, or this throws NullPointerException.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // The Provider itself is handed over, not a value from get(). The fragment obtains
      // LoadListAvatarsHelper instances when it needs them instead of holding one fixed at
      // injection.
      TalsatraTabListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      ReportsListFragment_MembersInjector.injectSailService(instance, sailServiceProvider.get());
      // Each injection builds its own ReportsAdapterFactory through the method below.
      ReportsListFragment_MembersInjector.injectAdapterFactory(instance, getReportsAdapterFactory());
      ReportsListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      ReportsListFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      return instance;
    }

    /**
     * A new factory on every call. The AvatarCache inside it comes from the shared
     * avatarCacheProvider, so whether two factories share a cache depends on that provider's
     * scoping.
     */
    private ReportsAdapterFactory getReportsAdapterFactory() {
      return new ReportsAdapterFactory(avatarCacheProvider.get());
    }
  }

  private final class ReportSearchListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent create(
        ReportSearchListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportSearchListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReportSearchListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent {
    private ReportSearchListFragmentSubcomponentImpl(ReportSearchListFragment fragment) {

    }

    @Override
    public void inject(ReportSearchListFragment fragment) {
      injectReportSearchListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ReportSearchListFragment injectReportSearchListFragment(
        ReportSearchListFragment instance) {
      // Base-class members are set first, then the one search member. This fragment receives no
      // adapter factory or record service.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      TalsatraListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      ReportSearchListFragment_MembersInjector.injectSearchService(instance, searchServiceProvider.get());
      return instance;
    }
  }

  private final class RelatedActionsListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent create(
        RelatedActionsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RelatedActionsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RelatedActionsListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent {
    private RelatedActionsListFragmentSubcomponentImpl(RelatedActionsListFragment fragment) {

    }

    @Override
    public void inject(RelatedActionsListFragment fragment) {
      injectRelatedActionsListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RelatedActionsListFragment injectRelatedActionsListFragment(
        RelatedActionsListFragment instance) {
      // Same base sequence as the other list fragments, then the record service and an actions
      // adapter factory.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      TalsatraListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      RelatedActionsListFragment_MembersInjector.injectRecordService(instance, recordServiceProvider.get());
      RelatedActionsListFragment_MembersInjector.injectAdapterFactory(instance, getActionsAdapterFactory());
      return instance;
    }
  }

  private final class RecordsListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent create(
        RecordsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecordsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RecordsListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent {
    private RecordsListFragmentSubcomponentImpl(RecordsListFragment fragment) {

    }

    @Override
    public void inject(RecordsListFragment fragment) {
      injectRecordsListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RecordsListFragment injectRecordsListFragment(RecordsListFragment instance) {
      // Only the base members and the avatar helper provider are injected for this fragment type.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      RecordsListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      return instance;
    }
  }

  private final class RecordTypesListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent create(
        RecordTypesListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecordTypesListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RecordTypesListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent {
    private RecordTypesListFragmentSubcomponentImpl(RecordTypesListFragment fragment) {

    }

    @Override
    public void inject(RecordTypesListFragment fragment) {
      injectRecordTypesListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RecordTypesListFragment injectRecordTypesListFragment(RecordTypesListFragment instance) {
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      TalsatraTabListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      // RecordTypesListFragment has its own session member, separate from the one the
      // OfflineAwareListFragment injector set just above. Both are filled from the same
      // sessionManagerProvider, so both see whatever instance that provider returns on each get().
      RecordTypesListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      RecordTypesListFragment_MembersInjector.injectRecordService(instance, recordServiceProvider.get());
      RecordTypesListFragment_MembersInjector.injectAdapterFactory(instance, getRecordTypesAdapterFactory());
      return instance;
    }

    /**
     * A fresh RecordTypesAdapterFactory per injection, built around the shared AvatarCache
     * provider like the reports factory.
     */
    private RecordTypesAdapterFactory getRecordTypesAdapterFactory() {
      return new RecordTypesAdapterFactory(avatarCacheProvider.get());
    }
  }

  private final class RecordSearchListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent create(
        RecordSearchListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecordSearchListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RecordSearchListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent {
    private RecordSearchListFragmentSubcomponentImpl(RecordSearchListFragment fragment) {

    }

    @Override
    public void inject(RecordSearchListFragment fragment) {
      injectRecordSearchListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RecordSearchListFragment injectRecordSearchListFragment(
        RecordSearchListFragment instance) {
      // Same base members as the records list, plus the search service from the shared
      // searchServiceProvider.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      RecordsListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      RecordSearchListFragment_MembersInjector.injectSearchService(instance, searchServiceProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent that fills a RecordNewsFeedListFragment with the offline-aware list members and
   * the feed list members.
   */
  private final class RecordNewsFeedListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent {
    /**
     * The fragment argument is not kept, so one subcomponent carries no per-fragment state.
     */
    private RecordNewsFeedListFragmentSubcomponentImpl(RecordNewsFeedListFragment fragment) {
    }

    @Override
    public void inject(RecordNewsFeedListFragment recordNewsFeedListFragment) {
      injectRecordNewsFeedListFragment(recordNewsFeedListFragment);
    }

    /**
     * Returns the same instance it was given so calls can be chained. inject ignores the result.
     */
    @CanIgnoreReturnValue
    private RecordNewsFeedListFragment injectRecordNewsFeedListFragment(
        RecordNewsFeedListFragment instance) {
      // Members of the more general fragment types are injected first and the more specific ones
      // after. Both OfflineAwareListFragment and FeedListFragment receive a session, so
      // sessionManagerProvider is read twice.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // This is a separate get() from the one above. Whether both fields end up with the same
      // SessionManager depends on the binding's scope.
      FeedListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      // The provider itself is passed, not a resolved helper, so the fragment can ask it for a
      // helper later. Whether each get() returns a new helper depends on that binding's scope.
      FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      FeedListFragment_MembersInjector.injectFeedAdapterFactory(instance, getFeedAdapterFactory());
      FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
      FeedListFragment_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
      FeedListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      FeedListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      return instance;
    }
  }

  private final class SearchListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesSearchListFragment.SearchListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSearchListFragment.SearchListFragmentSubcomponent create(
        SearchListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SearchListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesSearchListFragment.SearchListFragmentSubcomponent {
    private SearchListFragmentSubcomponentImpl(SearchListFragment fragment) {

    }

    @Override
    public void inject(SearchListFragment fragment) {

    }
  }

  private final class SailDialogMenuFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent create(
        SailDialogMenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SailDialogMenuFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SailDialogMenuFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent {
    private SailDialogMenuFragmentSubcomponentImpl(SailDialogMenuFragment fragment) {

    }

    @Override
    public void inject(SailDialogMenuFragment fragment) {
      injectSailDialogMenuFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SailDialogMenuFragment injectSailDialogMenuFragment(SailDialogMenuFragment instance) {
      // This dialog fragment is not an offline-aware list. It gets only the session, with no
      // receiver, lock or avatar helper.
      SailDialogMenuFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  private final class SitesTaskListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesSitesTaskListFragment.SitesTaskListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSitesTaskListFragment.SitesTaskListFragmentSubcomponent create(
        SitesTaskListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SitesTaskListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SitesTaskListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesSitesTaskListFragment.SitesTaskListFragmentSubcomponent {
    private SitesTaskListFragmentSubcomponentImpl(SitesTaskListFragment fragment) {

    }

    @Override
    public void inject(SitesTaskListFragment fragment) {
      injectSitesTaskListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SitesTaskListFragment injectSitesTaskListFragment(SitesTaskListFragment instance) {
      // Only a view-model factory is injected. The fragment's other state is not set here.
      SitesTaskListFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Creates the RecordNewsFeedListFragment subcomponent.
   */
  private final class RecordNewsFeedListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent create(
        RecordNewsFeedListFragment recordNewsFeedListFragment) {
      // Rejects a null fragment here with NullPointerException, because the constructor ignores
      // its argument and a null would otherwise only fail later.
      Preconditions.checkNotNull(recordNewsFeedListFragment);
      return new RecordNewsFeedListFragmentSubcomponentImpl(recordNewsFeedListFragment);
    }
  }

  /**
   * Subcomponent for ReactSailFragment. This fragment gets the largest set of services, including
   * the React, form and SAIL services.
   */
  private final class ReactSailFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent {
    private ReactSailFragmentSubcomponentImpl(ReactSailFragment fragment) {
    }

    @Override
    public void inject(ReactSailFragment reactSailFragment) {
      injectReactSailFragment(reactSailFragment);
    }

    @CanIgnoreReturnValue
    private ReactSailFragment injectReactSailFragment(ReactSailFragment instance) {
      ReactSailFragment_MembersInjector.injectReactInstanceManager(instance, getReactInstanceManager());
      ReactSailFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      ReactSailFragment_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      ReactSailFragment_MembersInjector.injectFormService(instance, formServiceProvider.get());
      ReactSailFragment_MembersInjector.injectSailService(instance, sailServiceProvider.get());
      ReactSailFragment_MembersInjector.injectDeviceAttributes(instance, bindDeviceAttributesProvider.get());
      ReactSailFragment_MembersInjector.injectMenuItemManager(instance, formActionManagerProvider.get());
      ReactSailFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      ReactSailFragment_MembersInjector.injectAccountProvider(instance, accountsProvider.get());
      ReactSailFragment_MembersInjector.injectActivityTracker(instance, reactActivityTrackerProvider.get());
      // A new LocationModuleProvider is built on every injection, so two fragments never share
      // one.
      ReactSailFragment_MembersInjector.injectLocationModuleProvider(instance, getLocationModuleProvider());
      ReactSailFragment_MembersInjector.injectDeviceStatusRepository(instance, deviceStatusRepositoryProvider.get());
      // Each fragment gets its own ReactEventsImpl, built with new rather than taken from a
      // provider, so it is never shared with another fragment.
      ReactSailFragment_MembersInjector.injectReactEventsImpl(instance, new ReactEventsImpl());
      return instance;
    }

    private LocationModuleProvider getLocationModuleProvider() {
      return new LocationModuleProvider(application);
    }
  }

  private final class ReactSailFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent create(ReactSailFragment reactSailFragment) {
      // A null fragment fails here rather than during injection.
      Preconditions.checkNotNull(reactSailFragment);
      return new ReactSailFragmentSubcomponentImpl(reactSailFragment);
    }
  }

  /**
   * Subcomponent for PendingFormsListFragment. It gets the offline-aware members, the list avatar
   * provider, and its own bus, accounts, adapter, account data and view model members.
   */
  private final class PendingFormsListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesPendingFormsListFragment.PendingFormsListFragmentSubcomponent {
    private PendingFormsListFragmentSubcomponentImpl(PendingFormsListFragment fragment) {
    }

    @Override
    public void inject(PendingFormsListFragment pendingFormsListFragment) {
      injectPendingFormsListFragment(pendingFormsListFragment);
    }

    @CanIgnoreReturnValue
    private PendingFormsListFragment injectPendingFormsListFragment(
        PendingFormsListFragment instance) {
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // As with the feed lists, the avatar helper provider is passed unresolved so helpers can be
      // obtained after injection.
      TalsatraListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      // Whether this Bus is the same one other users get depends on the scope of
      // providesBusProvider.
      PendingFormsListFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      PendingFormsListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
      PendingFormsListFragment_MembersInjector.injectAdapterFactory(instance, getActionsAdapterFactory());
      PendingFormsListFragment_MembersInjector.injectAccountDataProvider(instance, accountDataDbProvider.get());
      PendingFormsListFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  private final class PendingFormsListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesPendingFormsListFragment.PendingFormsListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesPendingFormsListFragment.PendingFormsListFragmentSubcomponent create(PendingFormsListFragment pendingFormsListFragment) {
      Preconditions.checkNotNull(pendingFormsListFragment);
      return new PendingFormsListFragmentSubcomponentImpl(pendingFormsListFragment);
    }
  }

  /**
   * Subcomponent for ImageViewerFragment. Its only injected member is the file manager.
   */
  private final class ImageViewerFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent {
    private ImageViewerFragmentSubcomponentImpl(ImageViewerFragment fragment) {
    }

    @Override
    public void inject(ImageViewerFragment imageViewerFragment) {
      injectImageViewerFragment(imageViewerFragment);
    }

    @CanIgnoreReturnValue
    private ImageViewerFragment injectImageViewerFragment(ImageViewerFragment instance) {
      ImageViewerFragment_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      return instance;
    }
  }

  private final class ImageViewerFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent create(ImageViewerFragment imageViewerFragment) {
      Preconditions.checkNotNull(imageViewerFragment);
      return new ImageViewerFragmentSubcomponentImpl(imageViewerFragment);
    }
  }

  /**
   * Subcomponent for the grid validation dialog. It exists so the dialog can be handled like other
   * injected fragments even though nothing is injected into it.
   */
  private final class GridLayoutValidationMessagesDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment.GridLayoutValidationMessagesDialogFragmentSubcomponent {
    private GridLayoutValidationMessagesDialogFragmentSubcomponentImpl(
        GridLayoutValidationMessagesDialogFragment fragment) {
    }

    // The dialog has no injected members.
    @Override
    public void inject(GridLayoutValidationMessagesDialogFragment gridLayoutValidationMessagesDialogFragment) {
    }
  }

  private final class GridLayoutValidationMessagesDialogFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment.GridLayoutValidationMessagesDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment.GridLayoutValidationMessagesDialogFragmentSubcomponent create(
        GridLayoutValidationMessagesDialogFragment gridLayoutValidationMessagesDialogFragment) {
      Preconditions.checkNotNull(gridLayoutValidationMessagesDialogFragment);
      return new GridLayoutValidationMessagesDialogFragmentSubcomponentImpl(gridLayoutValidationMessagesDialogFragment);
    }
  }

  /**
   * Subcomponent for FollowersPostFragment. Only the message-posting members are injected.
   */
  private final class FollowersPostFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent {
    private FollowersPostFragmentSubcomponentImpl(FollowersPostFragment fragment) {
    }

    @Override
    public void inject(FollowersPostFragment followersPostFragment) {
      injectFollowersPostFragment(followersPostFragment);
    }

    @CanIgnoreReturnValue
    private FollowersPostFragment injectFollowersPostFragment(FollowersPostFragment instance) {
      // Both members come from MessagePostingFragment's injector. FollowersPostFragment adds no
      // members of its own.
      MessagePostingFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      MessagePostingFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  private final class FollowersPostFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent create(FollowersPostFragment followersPostFragment) {
      Preconditions.checkNotNull(followersPostFragment);
      return new FollowersPostFragmentSubcomponentImpl(followersPostFragment);
    }
  }

  /**
   * Subcomponent for FeedSearchListFragment. It gets the same offline-aware and feed list members
   * as the record feed, plus a search service.
   */
  private final class FeedSearchListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent {
    private FeedSearchListFragmentSubcomponentImpl(FeedSearchListFragment fragment) {
    }

    @Override
    public void inject(FeedSearchListFragment feedSearchListFragment) {
      injectFeedSearchListFragment(feedSearchListFragment);
    }

    @CanIgnoreReturnValue
    private FeedSearchListFragment injectFeedSearchListFragment(FeedSearchListFragment instance) {
      // Same order as the record feed: offline-aware members, then feed list members, then the
      // search-specific one.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      FeedListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      FeedListFragment_MembersInjector.injectFeedAdapterFactory(instance, getFeedAdapterFactory());
      FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
      FeedListFragment_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
      FeedListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      FeedListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      // The search service is injected last, after every inherited feed list member is set.
      FeedSearchListFragment_MembersInjector.injectSearchService(instance, searchServiceProvider.get());
      return instance;
    }
  }

  private final class FeedSearchListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent create(FeedSearchListFragment feedSearchListFragment) {
      // A null fragment fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(feedSearchListFragment);
      return new FeedSearchListFragmentSubcomponentImpl(feedSearchListFragment);
    }
  }

  /**
   * Subcomponent for EditAccountFragment. It fills the members shared with adding an account, then
   * the edit-only intent provider.
   */
  private final class EditAccountFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent {
    private EditAccountFragmentSubcomponentImpl(EditAccountFragment fragment) {
    }

    @Override
    public void inject(EditAccountFragment editAccountFragment) {
      injectEditAccountFragment(editAccountFragment);
    }

    @CanIgnoreReturnValue
    private EditAccountFragment injectEditAccountFragment(EditAccountFragment instance) {
      // Preferences and the account validation service come from AddEditAccountFragment's
      // injector. The intent provider below comes from EditAccountFragment's own.
      AddEditAccountFragment_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      AddEditAccountFragment_MembersInjector.injectAccountValidationService(instance, bindAccountValidationServiceProvider.get());
      EditAccountFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      return instance;
    }
  }

  private final class EditAccountFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent create(EditAccountFragment editAccountFragment) {
      Preconditions.checkNotNull(editAccountFragment);
      return new EditAccountFragmentSubcomponentImpl(editAccountFragment);
    }
  }

  /**
   * Non-static inner class, so it reads the outer component's providers. The constructor argument
   * is not kept, and inject works only on the instance passed to it.
   */
  private final class DefaultNewsFeedListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent {
    private DefaultNewsFeedListFragmentSubcomponentImpl(
        DefaultNewsFeedListFragment fragmentArg) {

    }

    @Override
    public void inject(DefaultNewsFeedListFragment fragment) {
      injectDefaultNewsFeedListFragment(fragment);
    }

    /**
     * Returns the same instance it was given. inject discards the result.
     */
    @CanIgnoreReturnValue
    private DefaultNewsFeedListFragment injectDefaultNewsFeedListFragment(
        DefaultNewsFeedListFragment instance) {
      // Members of the base classes are set before those of subclasses. OfflineAwareListFragment
      // goes first, then FeedListFragment. Keep this order, because a subclass injector that
      // writes a same-named member, such as session, then runs last.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // This is a separate get call from the one above. Whether both return one SessionManager
      // depends on how sessionManagerProvider is built, not on this method.
      FeedListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      // Passes the provider itself rather than a value. The fragment calls get when it needs a
      // helper instead of receiving one object here.
      FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      FeedListFragment_MembersInjector.injectFeedAdapterFactory(instance, getFeedAdapterFactory());
      FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
      FeedListFragment_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
      FeedListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      FeedListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      return instance;
    }
  }

  /**
   * Factories reject a null target up front. Without this, the failure would come later from
   * inside a members injector.
   */
  private final class DefaultNewsFeedListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent create(DefaultNewsFeedListFragment fragment) {
      // Throws NullPointerException for a null fragment, so no subcomponent is ever built around
      // null.
      Preconditions.checkNotNull(fragment);
      return new DefaultNewsFeedListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CustomInterfaceFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent create(CustomInterfaceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomInterfaceFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CustomInterfaceFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent {
    private CustomInterfaceFragmentSubcomponentImpl(CustomInterfaceFragment fragmentArg) {

    }

    /**
     * Builds a new LocationModuleProvider on every call, so each injected fragment gets its own,
     * bound to the application.
     */
    private LocationModuleProvider getLocationModuleProvider() {
      return new LocationModuleProvider(application);
    }

    @Override
    public void inject(CustomInterfaceFragment fragment) {
      injectCustomInterfaceFragment(fragment);
    }

    @CanIgnoreReturnValue
    private CustomInterfaceFragment injectCustomInterfaceFragment(
        CustomInterfaceFragment instance) {
      // Each get runs at injection time. A provider that throws leaves the fragment partly
      // injected, with only the members set before it.
      CustomInterfaceFragment_MembersInjector.injectFormService(instance, formServiceProvider.get());
      CustomInterfaceFragment_MembersInjector.injectAvatarCache(instance, avatarCacheProvider.get());
      CustomInterfaceFragment_MembersInjector.injectFileService(instance, getFileService());
      CustomInterfaceFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      CustomInterfaceFragment_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      CustomInterfaceFragment_MembersInjector.injectLocationManagerProvider(instance, bindLocationUpdatesProvider.get());
      // This value is not taken from a provider field, so it is not shared between fragments.
      CustomInterfaceFragment_MembersInjector.injectLocationModuleProvider(instance, getLocationModuleProvider());
      CustomInterfaceFragment_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      CustomInterfaceFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      CustomInterfaceFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      return instance;
    }
  }

  private final class ContextualRelatedActionsDialogFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent create(
        ContextualRelatedActionsDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ContextualRelatedActionsDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ContextualRelatedActionsDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent {
    private ContextualRelatedActionsDialogFragmentSubcomponentImpl(
        ContextualRelatedActionsDialogFragment fragmentArg) {

    }

    @Override
    public void inject(ContextualRelatedActionsDialogFragment fragment) {
      injectContextualRelatedActionsDialogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ContextualRelatedActionsDialogFragment injectContextualRelatedActionsDialogFragment(
        ContextualRelatedActionsDialogFragment instance) {
      // Only the session is set. Any other member of this dialog stays at its default after
      // inject.
      ContextualRelatedActionsDialogFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  private final class BroadcastMessageFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent create(BroadcastMessageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BroadcastMessageFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BroadcastMessageFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent {
    private BroadcastMessageFragmentSubcomponentImpl(BroadcastMessageFragment fragmentArg) {

    }

    @Override
    public void inject(BroadcastMessageFragment fragment) {
      injectBroadcastMessageFragment(fragment);
    }

    @CanIgnoreReturnValue
    private BroadcastMessageFragment injectBroadcastMessageFragment(
        BroadcastMessageFragment instance) {
      // The members injector is the base class's. BroadcastMessageFragment receives only what
      // MessagePostingFragment declares.
      MessagePostingFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      MessagePostingFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  private final class AttachmentOptionsDialogFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent create(
        AttachmentOptionsDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AttachmentOptionsDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AttachmentOptionsDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent {
    private AttachmentOptionsDialogFragmentSubcomponentImpl(
        AttachmentOptionsDialogFragment fragmentArg) {

    }

    /**
     * Does nothing, so the fragment is returned exactly as passed in.
     */
    @Override
    public void inject(AttachmentOptionsDialogFragment fragment) {
    }
  }

  private final class AddAccountFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent create(AddAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddAccountFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddAccountFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent {
    private AddAccountFragmentSubcomponentImpl(AddAccountFragment fragmentArg) {

    }

    @Override
    public void inject(AddAccountFragment fragment) {
      injectAddAccountFragment(fragment);
    }

    @CanIgnoreReturnValue
    private AddAccountFragment injectAddAccountFragment(AddAccountFragment instance) {
      // Members declared on AddEditAccountFragment are set before those on AddAccountFragment.
      AddEditAccountFragment_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      AddEditAccountFragment_MembersInjector.injectAccountValidationService(instance, bindAccountValidationServiceProvider.get());
      // Calls the helper once per injection. Whether the factory is shared with the sites task
      // list activity depends on that helper.
      AddAccountFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      // The field name is spelled bindTalsatraConfigurationosProvider and must be used as written.
      AddAccountFragment_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AddAccountFragment_MembersInjector.injectDates(instance, getDates());
      return instance;
    }
  }

  private final class ActionsListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent create(ActionsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ActionsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ActionsListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent {
    private ActionsListFragmentSubcomponentImpl(ActionsListFragment fragmentArg) {

    }

    @Override
    public void inject(ActionsListFragment fragment) {
      injectActionsListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ActionsListFragment injectActionsListFragment(ActionsListFragment instance) {
      // The order is base class, then tab list class, then ActionsListFragment. The session is
      // requested twice, once for the OfflineAwareListFragment member and once for the
      // ActionsListFragment member.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // Like the feed list, this hands over the provider so avatar helpers are created when
      // requested.
      TalsatraTabListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      ActionsListFragment_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      ActionsListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      ActionsListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      ActionsListFragment_MembersInjector.injectFormService(instance, formServiceProvider.get());
      ActionsListFragment_MembersInjector.injectAdapterFactory(instance, getActionsAdapterFactory());
      ActionsListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      ActionsListFragment_MembersInjector.injectFormsRepository(instance, bindFormsRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Activity factory. It has the same null rule as the fragment factories: a null activity throws
   * before a subcomponent exists.
   */
  private final class SitesTaskListActivitySubcomponentFactory implements AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent create(SitesTaskListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SitesTaskListActivitySubcomponentImpl(activity);
    }
  }

  private final class SitesTaskListActivitySubcomponentImpl implements AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent {
    private SitesTaskListActivitySubcomponentImpl(SitesTaskListActivity activityArg) {

    }

    @Override
    public void inject(SitesTaskListActivity activity) {
      injectSitesTaskListActivity(activity);
    }

    @CanIgnoreReturnValue
    private SitesTaskListActivity injectSitesTaskListActivity(SitesTaskListActivity instance) {
      // The view model factory is requested before the repository and accounts. No injector call
      // here depends on another's result, so this order is not load-bearing.
      SitesTaskListActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      SitesTaskListActivity_MembersInjector.injectSitesTaskRepository(instance, bindSitesTaskRepositoryProvider.get());
      SitesTaskListActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      SitesTaskListActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      return instance;
    }
  }

  private final class ReactSailActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesReactSailActivity.ReactSailActivitySubcomponent {
    private ReactSailActivitySubcomponentImpl(ReactSailActivity activityParam) {

    }

    @Override
    public void inject(ReactSailActivity activity) {
      injectReactSailActivity(activity);
    }

    @CanIgnoreReturnValue
    private ReactSailActivity injectReactSailActivity(ReactSailActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      // ReactSailActivity receives accounts, form service and analytics again at its own level.
      // These are fresh get() calls, so the same scope rule applies as for the supertype fields
      // above.
      ReactSailActivity_MembersInjector.injectAccountsProvider(instance, accountsProvider.get());
      ReactSailActivity_MembersInjector.injectCacheProvider(instance, cacheControllerProvider.get());
      ReactSailActivity_MembersInjector.injectAccountDataProvider(instance, accountDataDbProvider.get());
      ReactSailActivity_MembersInjector.injectOfflineFormManagerFactory(instance, bindOfflineFormManagerFactoryProvider.get());
      // The React instance manager, view model factory and resources come from methods on the
      // outer component rather than from provider fields.
      ReactSailActivity_MembersInjector.injectReactInstanceManager(instance, getReactInstanceManager());
      ReactSailActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      ReactSailActivity_MembersInjector.injectResources(instance, getResources());
      ReactSailActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      ReactSailActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      ReactSailActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      return instance;
    }
  }

  private final class BarcodeScanningActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesBarcodeScanningActivity.BarcodeScanningActivitySubcomponent {
    private BarcodeScanningActivitySubcomponentImpl(BarcodeScanningActivity activityParam) {

    }

    @Override
    public void inject(BarcodeScanningActivity activity) {
    }
  }

  private final class MyAccountActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesMyAccountActivity.MyAccountActivitySubcomponent {
    private MyAccountActivitySubcomponentImpl(MyAccountActivity activityParam) {

    }

    @Override
    public void inject(MyAccountActivity activity) {
      injectMyAccountActivity(activity);
    }

    /**
     * Returns the same instance it was given, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
      // Injection runs from the most general type to the most specific, so AbstractTabsActivity
      // and BaseTalsatraActivity fields are set before the AddEditAccountActivity and
      // MyAccountActivity ones. If a subclass injector writes a field that a supertype injector
      // also writes, the later call decides the final value.
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      // Each get() call is a separate request to the provider. Whether accounts, session and form
      // service are the same object across these calls depends on the provider's scope, not on
      // this method.
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // A new OfflineBannerController is built for every injected activity, so two activities
      // never share one banner controller.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AddEditAccountActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AddEditAccountActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      MyAccountActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      MyAccountActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  private final class PasscodeActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesPasscodeActivity.PasscodeActivitySubcomponent {
    private PasscodeActivitySubcomponentImpl(PasscodeActivity activityParam) {

    }

    @Override
    public void inject(PasscodeActivity activity) {
      injectPasscodeActivity(activity);
    }

    @CanIgnoreReturnValue
    private PasscodeActivity injectPasscodeActivity(PasscodeActivity instance) {
      PasscodeActivity_MembersInjector.injectCrypto(instance, bindCryptographyProvider.get());
      PasscodeActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      PasscodeActivity_MembersInjector.injectService(instance, feedServiceProvider.get());
      PasscodeActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      PasscodeActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      PasscodeActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      PasscodeActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      PasscodeActivity_MembersInjector.injectInputManager(instance, getInputMethodManager());
      return instance;
    }
  }

  private final class PendingFormsActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesPendingFormsActivity.PendingFormsActivitySubcomponent {
    private PendingFormsActivitySubcomponentImpl(PendingFormsActivity activityParam) {

    }

    @Override
    public void inject(PendingFormsActivity activity) {
      injectPendingFormsActivity(activity);
    }

    @CanIgnoreReturnValue
    private PendingFormsActivity injectPendingFormsActivity(PendingFormsActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      return instance;
    }
  }

  private final class SettingsActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesSettingsActivity.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivity activityParam) {

    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      SettingsActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      SettingsActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      SettingsActivity_MembersInjector.injectDiagnosticsService(instance, diagnosticsServiceProvider.get());
      SettingsActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      SettingsActivity_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
      SettingsActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      SettingsActivity_MembersInjector.injectSitesTaskRepository(instance, bindSitesTaskRepositoryProvider.get());
      return instance;
    }
  }

  private final class MyAccountActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesMyAccountActivity.MyAccountActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesMyAccountActivity.MyAccountActivitySubcomponent create(MyAccountActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent is
      // created.
      Preconditions.checkNotNull(activity);
      return new MyAccountActivitySubcomponentImpl(activity);
    }
  }

  private final class PasscodeActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesPasscodeActivity.PasscodeActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesPasscodeActivity.PasscodeActivitySubcomponent create(PasscodeActivity activity) {
      // A null activity is rejected here, before any subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new PasscodeActivitySubcomponentImpl(activity);
    }
  }

  private final class PendingFormsActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesPendingFormsActivity.PendingFormsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesPendingFormsActivity.PendingFormsActivitySubcomponent create(PendingFormsActivity activity) {
      // A null activity is rejected here, before any subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new PendingFormsActivitySubcomponentImpl(activity);
    }
  }

  private final class ReactSailActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesReactSailActivity.ReactSailActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesReactSailActivity.ReactSailActivitySubcomponent create(ReactSailActivity activity) {
      // A null activity is rejected here, before any subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new ReactSailActivitySubcomponentImpl(activity);
    }
  }

  private final class SettingsActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSettingsActivity.SettingsActivitySubcomponent create(SettingsActivity activity) {
      // A null activity is rejected here, before any subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(activity);
    }
  }

  private final class BarcodeScanningActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesBarcodeScanningActivity.BarcodeScanningActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesBarcodeScanningActivity.BarcodeScanningActivitySubcomponent create(BarcodeScanningActivity activity) {
      // A null activity fails here with NullPointerException, so the error surfaces at create()
      // rather than later during inject.
      Preconditions.checkNotNull(activity);
      return new BarcodeScanningActivitySubcomponentImpl(activity);
    }
  }

  private final class ReportSearchResultsActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesReportSearchResultsActivity.ReportSearchResultsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesReportSearchResultsActivity.ReportSearchResultsActivitySubcomponent create(ReportSearchResultsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReportSearchResultsActivitySubcomponentImpl(activity);
    }
  }

  private final class ReportSearchResultsActivitySubcomponentImpl implements AndroidComponentsModule_ContributesReportSearchResultsActivity.ReportSearchResultsActivitySubcomponent {
    /**
     * The activity argument only satisfies the factory signature. It is not stored, and inject
     * receives the activity again.
     */
    private ReportSearchResultsActivitySubcomponentImpl(ReportSearchResultsActivity activity) {
    }

    private ReportsAdapterFactory getReportsAdapterFactory() {
      // A new ReportsAdapterFactory is built on each call, so each injected activity receives its
      // own factory wrapping the avatar cache.
      return new ReportsAdapterFactory(avatarCacheProvider.get());
    }

    @Override
    public void inject(ReportSearchResultsActivity activity) {
      injectReportSearchResultsActivity(activity);
    }

    /**
     * Returns the instance so calls can chain. inject() discards it, which this annotation permits
     * without a warning.
     */
    @CanIgnoreReturnValue
    private ReportSearchResultsActivity injectReportSearchResultsActivity(ReportSearchResultsActivity instance) {
      // Members are set from the base class down to ReportSearchResultsActivity, in the order the
      // injectors are listed. Each call writes a field declared on that injector's class, so the
      // repeated session writes land on different fields.
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // A new OfflineBannerController is built for every injection, so no two activities share one
      // banner controller.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // SessionManager is fetched a second time here for the SearchResultsActivity field. Whether
      // it is the same instance given to BaseTalsatraActivity depends on the provider's scope, not
      // on this code.
      SearchResultsActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      SearchResultsActivity_MembersInjector.injectService(instance, searchServiceProvider.get());
      ReportSearchResultsActivity_MembersInjector.injectAdapterFactory(instance, getReportsAdapterFactory());
      // Of the three search activities, only report search also takes ReactFeatures.
      ReportSearchResultsActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      return instance;
    }
  }

  private final class RecordSearchResultsActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesRecordSearchResultsActivity.RecordSearchResultsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesRecordSearchResultsActivity.RecordSearchResultsActivitySubcomponent create(RecordSearchResultsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RecordSearchResultsActivitySubcomponentImpl(activity);
    }
  }

  private final class RecordSearchResultsActivitySubcomponentImpl implements AndroidComponentsModule_ContributesRecordSearchResultsActivity.RecordSearchResultsActivitySubcomponent {
    private RecordSearchResultsActivitySubcomponentImpl(RecordSearchResultsActivity activity) {
    }

    private RecordsAdapterFactory getRecordsAdapterFactory() {
      // A fresh RecordsAdapterFactory is built per injection from the avatar cache and the
      // getDates() result.
      return new RecordsAdapterFactory(avatarCacheProvider.get(), getDates());
    }

    @Override
    public void inject(RecordSearchResultsActivity activity) {
      injectRecordSearchResultsActivity(activity);
    }

    @CanIgnoreReturnValue
    private RecordSearchResultsActivity injectRecordSearchResultsActivity(RecordSearchResultsActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      SearchResultsActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      SearchResultsActivity_MembersInjector.injectService(instance, searchServiceProvider.get());
      RecordSearchResultsActivity_MembersInjector.injectAdapterFactory(instance, getRecordsAdapterFactory());
      return instance;
    }
  }

  private final class FeedSearchResultsActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesFeedSearchResultsActivity.FeedSearchResultsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesFeedSearchResultsActivity.FeedSearchResultsActivitySubcomponent create(FeedSearchResultsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FeedSearchResultsActivitySubcomponentImpl(activity);
    }
  }

  private final class FeedSearchResultsActivitySubcomponentImpl implements AndroidComponentsModule_ContributesFeedSearchResultsActivity.FeedSearchResultsActivitySubcomponent {
    private FeedSearchResultsActivitySubcomponentImpl(FeedSearchResultsActivity activity) {
    }

    @Override
    public void inject(FeedSearchResultsActivity activity) {
      // Feed search gets only the base and search-results members and, unlike the report and
      // record search activities, no adapter factory.
      injectFeedSearchResultsActivity(activity);
    }

    @CanIgnoreReturnValue
    private FeedSearchResultsActivity injectFeedSearchResultsActivity(FeedSearchResultsActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      SearchResultsActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      SearchResultsActivity_MembersInjector.injectService(instance, searchServiceProvider.get());
      return instance;
    }
  }

  private final class DrawNoteActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesDrawNoteActivity.DrawNoteActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesDrawNoteActivity.DrawNoteActivitySubcomponent create(DrawNoteActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DrawNoteActivitySubcomponentImpl(activity);
    }
  }

  private final class DrawNoteActivitySubcomponentImpl implements AndroidComponentsModule_ContributesDrawNoteActivity.DrawNoteActivitySubcomponent {
    private DrawNoteActivitySubcomponentImpl(DrawNoteActivity activity) {
    }

    @Override
    public void inject(DrawNoteActivity activity) {
      injectDrawNoteActivity(activity);
    }

    @CanIgnoreReturnValue
    private DrawNoteActivity injectDrawNoteActivity(DrawNoteActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // The file manager is DrawNoteActivity's own member, set last, after all base members.
      DrawNoteActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      return instance;
    }
  }

  private final class ChartDrilldownActivitySubcomponentImpl implements AndroidComponentsModule_ContributesChartDrilldownActivity.ChartDrilldownActivitySubcomponent {
    private ChartDrilldownActivitySubcomponentImpl(ChartDrilldownActivity activity) {
    }

    @Override
    public void inject(ChartDrilldownActivity activity) {
      injectChartDrilldownActivity(activity);
    }

    @CanIgnoreReturnValue
    private ChartDrilldownActivity injectChartDrilldownActivity(ChartDrilldownActivity instance) {
      // ChartDrilldownActivity also receives the AbstractLinkHandlingActivity members, including
      // the task, file, OAuth and feed services, before its own web view provider and session.
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // AbstractLinkHandlingActivity gets its own session, accounts and form service, written
      // after the BaseTalsatraActivity ones. Both sets of fields are filled, each from a separate
      // get() call.
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      ChartDrilldownActivity_MembersInjector.injectWebViewProvider(instance, bindChartWebViewProvider.get());
      ChartDrilldownActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builds one ChartDrilldownActivity subcomponent per call. Nothing is cached between calls.
   */
  private final class ChartDrilldownActivitySubcomponentFactory implements AndroidComponentsModule_ContributesChartDrilldownActivity.ChartDrilldownActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesChartDrilldownActivity.ChartDrilldownActivitySubcomponent create(ChartDrilldownActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent is built. The
      // other factories check the same way.
      Preconditions.checkNotNull(activity);
      return new ChartDrilldownActivitySubcomponentImpl(activity);
    }
  }

  private final class FullSizeVideoViewActivitySubcomponentImpl implements AndroidComponentsModule_ContributesFullSizeVideoViewActivity.FullSizeVideoViewActivitySubcomponent {
    /**
     * The activity argument is not kept. The subcomponent holds no state, and inject fills
     * whichever activity it is handed.
     */
    private FullSizeVideoViewActivitySubcomponentImpl(FullSizeVideoViewActivity instance) {
    }

    @Override
    public void inject(FullSizeVideoViewActivity activity) {
      injectFullSizeVideoViewActivity(activity);
    }

    /**
     * inject discards the returned instance. The annotation tells Error Prone that ignoring it is
     * intended.
     */
    @CanIgnoreReturnValue
    private FullSizeVideoViewActivity injectFullSizeVideoViewActivity(FullSizeVideoViewActivity instance) {
      // Members are set from the base-activity injectors first, then from the concrete class's own
      // injectors. Any subclass injector therefore runs after every base-class one.
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      // Each member gets its own get() call. Whether two activities, or two fields of one
      // activity, end up with the same object depends on how the binding is scoped, not on this
      // code.
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // A new OfflineBannerController is built for every injection instead of coming from a
      // provider, so no two activity instances share one. The other inject methods do the same.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      return instance;
    }
  }

  /**
   * Builds one FullSizeVideoViewActivity subcomponent per call. Nothing is cached between calls.
   */
  private final class FullSizeVideoViewActivitySubcomponentFactory implements AndroidComponentsModule_ContributesFullSizeVideoViewActivity.FullSizeVideoViewActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesFullSizeVideoViewActivity.FullSizeVideoViewActivitySubcomponent create(FullSizeVideoViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FullSizeVideoViewActivitySubcomponentImpl(activity);
    }
  }

  private final class ImageViewerActivitySubcomponentImpl implements AndroidComponentsModule_ContributesImageViewerActivity.ImageViewerActivitySubcomponent {
    private ImageViewerActivitySubcomponentImpl(ImageViewerActivity instance) {
    }

    @Override
    public void inject(ImageViewerActivity activity) {
      injectImageViewerActivity(activity);
    }

    @CanIgnoreReturnValue
    private ImageViewerActivity injectImageViewerActivity(ImageViewerActivity instance) {
      // The application is passed straight from the final field, with no provider in between.
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // ImageViewerActivity adds a FileManager and a second IntentProvider on top of the base
      // members. That IntentProvider comes from a separate get() call from the base one.
      ImageViewerActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      ImageViewerActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      return instance;
    }
  }

  private final class ImageViewerActivitySubcomponentFactory implements AndroidComponentsModule_ContributesImageViewerActivity.ImageViewerActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesImageViewerActivity.ImageViewerActivitySubcomponent create(ImageViewerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ImageViewerActivitySubcomponentImpl(activity);
    }
  }

  private final class WebAuthActivitySubcomponentImpl implements AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent {
    private WebAuthActivitySubcomponentImpl(WebAuthActivity instance) {
    }

    @Override
    public void inject(WebAuthActivity activity) {
      injectWebAuthActivity(activity);
    }

    @CanIgnoreReturnValue
    private WebAuthActivity injectWebAuthActivity(WebAuthActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // WebAuthActivity receives the same account and view-model-factory members as
      // AddAccountActivity, set after all base members.
      AddEditAccountActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      // The view-model factory is obtained through getDaggerViewModelFactory on each injection,
      // not from a provider field.
      AddEditAccountActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  private final class WebAuthActivitySubcomponentFactory implements AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent create(WebAuthActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebAuthActivitySubcomponentImpl(activity);
    }
  }

  private final class EditAccountActivitySubcomponentImpl implements AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent {
    private EditAccountActivitySubcomponentImpl(EditAccountActivity instance) {
    }

    @Override
    public void inject(EditAccountActivity activity) {
      injectEditAccountActivity(activity);
    }

    @CanIgnoreReturnValue
    private EditAccountActivity injectEditAccountActivity(EditAccountActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AddEditAccountActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AddEditAccountActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      // EditAccountActivity takes everything AddAccountActivity does, plus the account validation
      // service, which is set last.
      EditAccountActivity_MembersInjector.injectAccountValidationService(instance, bindAccountValidationServiceProvider.get());
      return instance;
    }
  }

  private final class EditAccountActivitySubcomponentFactory implements AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent create(EditAccountActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditAccountActivitySubcomponentImpl(activity);
    }
  }

  private final class AddAccountActivitySubcomponentImpl implements AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent {
    private AddAccountActivitySubcomponentImpl(AddAccountActivity instance) {
    }

    @Override
    public void inject(AddAccountActivity activity) {
      injectAddAccountActivity(activity);
    }

    @CanIgnoreReturnValue
    private AddAccountActivity injectAddAccountActivity(AddAccountActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AddEditAccountActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AddEditAccountActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  private final class AddAccountActivitySubcomponentFactory implements AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent create(AddAccountActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddAccountActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Holds no state of its own; every value it injects comes from the enclosing component's fields.
   */
  private final class AccountsActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent {
    /**
     * The seed activity is only required to be non-null by the factory; it is not stored, and
     * injection acts on the instance passed to inject().
     */
    private AccountsActivitySubcomponentImpl(AccountsActivity accountsActivity) {

    }

    @Override
    public void inject(AccountsActivity activity) {
      injectAccountsActivity(activity);
    }

    /**
     * Setters run from the most general class to the most specific: tabs-level first, then
     * base-activity members, then AccountsActivity's own fields. Keep new members in the group of
     * the class that declares them. The instance is returned unchanged, so callers may ignore the
     * result.
     */
    @CanIgnoreReturnValue
    private AccountsActivity injectAccountsActivity(AccountsActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // Built fresh on every injection, so no two activities ever share a banner controller.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // A second get() fills the subclass field. It is the same object as the base-class accounts
      // field only if the accounts binding is scoped, and the same holds for the session pair
      // below.
      AccountsActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AccountsActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AccountsActivity_MembersInjector.injectAvatarCache(instance, avatarCacheProvider.get());
      AccountsActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      AccountsActivity_MembersInjector.injectTalsatraConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AccountsActivity_MembersInjector.injectDates(instance, getDates());
      AccountsActivity_MembersInjector.injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
      return instance;
    }
  }

  /**
   * Creates the AccountsActivity subcomponent for one activity instance.
   */
  private final class AccountsActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent create(AccountsActivity seedInstance) {
      // A null seed throws NullPointerException here, before any subcomponent exists or any field
      // is touched.
      Preconditions.checkNotNull(seedInstance);
      return new AccountsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects the base-activity members plus the link-handling set.
   */
  private final class RecordDetailsActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesRecordDetailsActivity.RecordDetailsActivitySubcomponent {
    private RecordDetailsActivitySubcomponentImpl(RecordDetailsActivity recordDetailsActivity) {

    }

    @Override
    public void inject(RecordDetailsActivity activity) {
      injectRecordDetailsActivity(activity);
    }

    /**
     * Same order rule as the accounts screen: base-activity members before link-handling members.
     * The instance is returned unchanged.
     */
    @CanIgnoreReturnValue
    private RecordDetailsActivity injectRecordDetailsActivity(RecordDetailsActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // The link-handling group asks for session, accounts and form service again with separate
      // get() calls, so these fields may differ from the base-class ones unless those bindings are
      // scoped. This block matches the StandaloneSailActivity and ReportDetailsActivity ones; a
      // member added here must be added there too.
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      return instance;
    }
  }

  private final class RecordDetailsActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesRecordDetailsActivity.RecordDetailsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesRecordDetailsActivity.RecordDetailsActivitySubcomponent create(RecordDetailsActivity seedInstance) {
      // A null seed throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(seedInstance);
      return new RecordDetailsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Receives exactly the same members, in the same order, as RecordDetailsActivity.
   */
  private final class StandaloneSailActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesStandaloneSailActivity.StandaloneSailActivitySubcomponent {
    private StandaloneSailActivitySubcomponentImpl(StandaloneSailActivity standaloneSailActivity) {

    }

    @Override
    public void inject(StandaloneSailActivity activity) {
      injectStandaloneSailActivity(activity);
    }

    @CanIgnoreReturnValue
    private StandaloneSailActivity injectStandaloneSailActivity(StandaloneSailActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      return instance;
    }
  }

  private final class StandaloneSailActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesStandaloneSailActivity.StandaloneSailActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesStandaloneSailActivity.StandaloneSailActivitySubcomponent create(StandaloneSailActivity seedInstance) {
      // A null seed throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(seedInstance);
      return new StandaloneSailActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Receives exactly the same members, in the same order, as RecordDetailsActivity.
   */
  private final class ReportDetailsActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesReportDetailsActivity.ReportDetailsActivitySubcomponent {
    private ReportDetailsActivitySubcomponentImpl(ReportDetailsActivity reportDetailsActivity) {

    }

    @Override
    public void inject(ReportDetailsActivity activity) {
      injectReportDetailsActivity(activity);
    }

    @CanIgnoreReturnValue
    private ReportDetailsActivity injectReportDetailsActivity(ReportDetailsActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      return instance;
    }
  }

  private final class ReportDetailsActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesReportDetailsActivity.ReportDetailsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesReportDetailsActivity.ReportDetailsActivitySubcomponent create(ReportDetailsActivity seedInstance) {
      // A null seed throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(seedInstance);
      return new ReportDetailsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects only the tabs-level and base-activity members; unlike the detail screens,
   * FacetActivity gets no link-handling members.
   */
  private final class FacetActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesFacetActivity.FacetActivitySubcomponent {
    private FacetActivitySubcomponentImpl(FacetActivity facetActivity) {

    }

    @Override
    public void inject(FacetActivity activity) {
      injectFacetActivity(activity);
    }

    @CanIgnoreReturnValue
    private FacetActivity injectFacetActivity(FacetActivity instance) {
      // Any member added to the base-activity group must be added here and in the four other
      // inject methods, because each one lists the base setters on its own.
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      return instance;
    }
  }

  private final class FiltersActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesFiltersActivity.FiltersActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesFiltersActivity.FiltersActivitySubcomponent create(FiltersActivity activity) {
      // A null activity is rejected here with NullPointerException, instead of failing later
      // partway through field injection.
      Preconditions.checkNotNull(activity);
      return new FiltersActivitySubcomponentImpl(activity);
    }
  }

  private final class FiltersActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesFiltersActivity.FiltersActivitySubcomponent {
    /**
     * The activity argument is not kept. This subcomponent holds no state and reads every
     * dependency from the enclosing component's providers.
     */
    private FiltersActivitySubcomponentImpl(FiltersActivity activity) {}

    @Override
    public void inject(FiltersActivity activity) {
      injectFiltersActivity(activity);
    }

    /**
     * Returns the same instance it was given, so calls can be chained. inject discards the result,
     * which this annotation permits.
     */
    @CanIgnoreReturnValue
    private FiltersActivity injectFiltersActivity(FiltersActivity instance) {
      // Fields are filled from the top of the hierarchy down. First the tabs base class gets the
      // application, then the BaseTalsatraActivity fields get their services.
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // Unlike the other dependencies, the banner controller is created with new on each
      // injection. Every activity gets its own controller, and none is shared between screens.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      return instance;
    }
  }

  private final class EditPendingFormActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesEditPendingFormActivity.EditPendingFormActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesEditPendingFormActivity.EditPendingFormActivitySubcomponent create(EditPendingFormActivity activity) {
      // Same null rejection as the other factories; a null activity never reaches the
      // subcomponent.
      Preconditions.checkNotNull(activity);
      return new EditPendingFormActivitySubcomponentImpl(activity);
    }
  }

  private final class EditPendingFormActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesEditPendingFormActivity.EditPendingFormActivitySubcomponent {
    private EditPendingFormActivitySubcomponentImpl(EditPendingFormActivity activity) {}

    @Override
    public void inject(EditPendingFormActivity activity) {
      injectEditPendingFormActivity(activity);
    }

    @CanIgnoreReturnValue
    private EditPendingFormActivity injectEditPendingFormActivity(EditPendingFormActivity instance) {
      // Same base-class injection as FiltersActivity. This activity then gets link-handling fields
      // and its own fields on top.
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // The link-handling injector sets its own session, accounts and form service fields from the
      // same providers the base class used. get() is called separately each time, so whether these
      // match the base-class values depends on how each provider is scoped.
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      // Activity-specific fields come last, after both superclass injectors. The instance must be
      // assignable to every injector's parameter type for these calls to compile.
      EditPendingFormActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      EditPendingFormActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      EditPendingFormActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      EditPendingFormActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      // The event bus is injected only here among the activities shown. Other screens built by
      // this component get no bus through injection.
      EditPendingFormActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      EditPendingFormActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      EditPendingFormActivity_MembersInjector.injectSitesTaskRepository(instance, bindSitesTaskRepositoryProvider.get());
      return instance;
    }
  }

  private final class SailFormActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesSailFormActivity.SailFormActivitySubcomponent {
    /**
     * The activity argument is not kept. Each inject call works only on the instance passed to
     * it.
     */
    private SailFormActivitySubcomponentImpl(SailFormActivity sailFormActivity) {
    }

    @Override
    public void inject(SailFormActivity activity) {
      injectSailFormActivity(activity);
    }

    /**
     * Returns the same instance so calls can be chained. inject ignores the result.
     */
    @CanIgnoreReturnValue
    private SailFormActivity injectSailFormActivity(SailFormActivity instance) {
      // Order runs from the base classes to the concrete activity, matching the class
      // hierarchy. A service that appears more than once goes through a different class's
      // injector each time, so removing one repeat leaves that class's member unset.
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // A new controller is built for every injection, so each activity gets its own banner
      // controller rather than sharing one.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // Session, accounts and form service were already set through
      // BaseTalsatraActivity_MembersInjector. These calls fill the
      // AbstractLinkHandlingActivity members, which are separate injection targets.
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      SailFormActivity_MembersInjector.injectDataProvider(instance, accountDataDbProvider.get());
      SailFormActivity_MembersInjector.injectBus(instance, providesBusProvider.get());
      SailFormActivity_MembersInjector.injectCacheControllerProvider(instance, cacheControllerProvider.get());
      // The analytics service goes through both the base-class injector and this one. Each
      // level needs its own call.
      SailFormActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      return instance;
    }
  }

  private final class RecordsListActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesRecordsListActivity.RecordsListActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesRecordsListActivity.RecordsListActivitySubcomponent create(RecordsListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RecordsListActivitySubcomponentImpl(activity);
    }
  }

  private final class RecordsListActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesRecordsListActivity.RecordsListActivitySubcomponent {
    private RecordsListActivitySubcomponentImpl(RecordsListActivity activity) {}

    /**
     * A new factory is built on each call, so each injected RecordsListActivity gets its own
     * adapter factory. The avatar cache inside it comes from the shared provider.
     */
    private RecordsAdapterFactory getRecordsAdapterFactory() {
      return new RecordsAdapterFactory(avatarCacheProvider.get(), getDates());
    }

    @Override
    public void inject(RecordsListActivity activity) {
      injectRecordsListActivity(activity);
    }

    @CanIgnoreReturnValue
    private RecordsListActivity injectRecordsListActivity(RecordsListActivity instance) {
      // Same base-class injection as the other activities, then the records-list fields. Unlike
      // the link-handling screens, this one skips AbstractLinkHandlingActivity.
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      RecordsListActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      RecordsListActivity_MembersInjector.injectRecordService(instance, recordServiceProvider.get());
      // Built per injection through the helper above rather than taken from a provider field. Two
      // records lists never share one adapter factory instance.
      RecordsListActivity_MembersInjector.injectAdapterFactory(instance, getRecordsAdapterFactory());
      RecordsListActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      return instance;
    }
  }

  private final class FacetActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesFacetActivity.FacetActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesFacetActivity.FacetActivitySubcomponent create(FacetActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FacetActivitySubcomponentImpl(activity);
    }
  }

  private final class GridItemDetailsActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesGridItemDetailsActivity.GridItemDetailsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesGridItemDetailsActivity.GridItemDetailsActivitySubcomponent create(GridItemDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GridItemDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class GridItemDetailsActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesGridItemDetailsActivity.GridItemDetailsActivitySubcomponent {
    private GridItemDetailsActivitySubcomponentImpl(GridItemDetailsActivity activity) {}

    @Override
    public void inject(GridItemDetailsActivity activity) {
      injectGridItemDetailsActivity(activity);
    }

    @CanIgnoreReturnValue
    private GridItemDetailsActivity injectGridItemDetailsActivity(GridItemDetailsActivity instance) {
      // Base-class and link-handling injection match EditPendingFormActivity. Only the last four
      // lines differ for this screen.
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      GridItemDetailsActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      GridItemDetailsActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      // The intent provider is set again at this subclass level, with a separate get() call from
      // the base-class one.
      GridItemDetailsActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      GridItemDetailsActivity_MembersInjector.injectImageLoader(instance, getImageLoader());
      return instance;
    }
  }

  private final class SailFormActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesSailFormActivity.SailFormActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSailFormActivity.SailFormActivitySubcomponent create(SailFormActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent
      // exists.
      Preconditions.checkNotNull(activity);
      return new SailFormActivitySubcomponentImpl(activity);
    }
  }

  private final class LegacyMobileFormActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesLegacyMobileFormActivity.LegacyMobileFormActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesLegacyMobileFormActivity.LegacyMobileFormActivitySubcomponent create(LegacyMobileFormActivity activity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new LegacyMobileFormActivitySubcomponentImpl(activity);
    }
  }

  private final class LegacyMobileFormActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesLegacyMobileFormActivity.LegacyMobileFormActivitySubcomponent {
    private LegacyMobileFormActivitySubcomponentImpl(LegacyMobileFormActivity legacyMobileFormActivity) {
    }

    @Override
    public void inject(LegacyMobileFormActivity activity) {
      injectLegacyMobileFormActivity(activity);
    }

    @CanIgnoreReturnValue
    private LegacyMobileFormActivity injectLegacyMobileFormActivity(LegacyMobileFormActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      // Session, feed, form and file services are injected once more at the
      // LegacyMobileFormActivity level, after the base and link-handling levels. All three
      // levels end up populated.
      LegacyMobileFormActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      LegacyMobileFormActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      LegacyMobileFormActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      LegacyMobileFormActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      LegacyMobileFormActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      LegacyMobileFormActivity_MembersInjector.injectLocationUpdatesProvider(instance, bindLocationUpdatesProvider.get());
      return instance;
    }
  }

  private final class SailPickerActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesSailPickerActivity.SailPickerActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSailPickerActivity.SailPickerActivitySubcomponent create(SailPickerActivity activity) {
      Preconditions.checkNotNull(activity);
      // The new subcomponent keeps no reference to the activity passed here.
      return new SailPickerActivitySubcomponentImpl(activity);
    }
  }

  private final class SailPickerActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesSailPickerActivity.SailPickerActivitySubcomponent {
    private SailPickerActivitySubcomponentImpl(SailPickerActivity sailPickerActivity) {
    }

    @Override
    public void inject(SailPickerActivity activity) {
      injectSailPickerActivity(activity);
    }

    @CanIgnoreReturnValue
    private SailPickerActivity injectSailPickerActivity(SailPickerActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // Unlike the form activities, picker activities skip the AbstractLinkHandlingActivity
      // injector and take the AbstractPickerActivity members instead: an input method
      // manager and preferences.
      AbstractPickerActivity_MembersInjector.injectInputManager(instance, getInputMethodManager());
      AbstractPickerActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      // SailPickerActivity's own session and file manager come last, after the shared picker
      // members.
      SailPickerActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      SailPickerActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      return instance;
    }
  }

  private final class PeoplePickerActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesPeoplePickerActivity.PeoplePickerActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesPeoplePickerActivity.PeoplePickerActivitySubcomponent create(PeoplePickerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PeoplePickerActivitySubcomponentImpl(activity);
    }
  }

  private final class PeoplePickerActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesPeoplePickerActivity.PeoplePickerActivitySubcomponent {
    /**
     * Built once per subcomponent in initialize. Held as a provider so the activity can obtain
     * an adapter later instead of receiving one at injection time.
     */
    private Provider<PeoplePickerAdapter> peoplePickerAdapterProvider;

    private PeoplePickerActivitySubcomponentImpl(PeoplePickerActivity peoplePickerActivity) {
      // Must run before inject. injectPeoplePickerActivity reads
      // peoplePickerAdapterProvider, which stays null until this call sets it.
      initialize(peoplePickerActivity);
    }

    private void initialize(PeoplePickerActivity peoplePickerActivity) {
      // Captures the outer feedServiceProvider and avatarCacheProvider as they are now. Both
      // must already be assigned when this subcomponent is created, or the factory holds
      // null. Their get() is deferred until an adapter is requested.
      this.peoplePickerAdapterProvider = PeoplePickerAdapter_Factory.create(feedServiceProvider, avatarCacheProvider);
    }

    @Override
    public void inject(PeoplePickerActivity activity) {
      injectPeoplePickerActivity(activity);
    }

    @CanIgnoreReturnValue
    private PeoplePickerActivity injectPeoplePickerActivity(PeoplePickerActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // The input method manager is fetched on each injection through getInputMethodManager,
      // not through a provider field.
      AbstractPickerActivity_MembersInjector.injectInputManager(instance, getInputMethodManager());
      AbstractPickerActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      // The provider itself is passed instead of get(), so the activity decides when to
      // obtain a helper, and how many times.
      PeoplePickerActivity_MembersInjector.injectLoadAvatarHelper(instance, loadListAvatarsHelperProvider);
      PeoplePickerActivity_MembersInjector.injectService(instance, feedServiceProvider.get());
      // Passed as a provider, matching the load-avatar helper above. The feed service and
      // avatar cache it uses are resolved when the activity asks for an adapter.
      PeoplePickerActivity_MembersInjector.injectPickerAdapterProvider(instance, peoplePickerAdapterProvider);
      return instance;
    }
  }

  private final class OpenCaseActivitySubcomponentImpl implements AndroidComponentsModule_ContributesOpenCaseActivity.OpenCaseActivitySubcomponent {
    private OpenCaseActivitySubcomponentImpl(OpenCaseActivity instance) {
    }

    @Override
    public void inject(OpenCaseActivity openCaseActivity) {
      injectOpenCaseActivity(openCaseActivity);
    }

    @CanIgnoreReturnValue
    private OpenCaseActivity injectOpenCaseActivity(OpenCaseActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // Each OpenCaseActivity gets its own banner controller.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // OpenCaseActivity adds only session and feed service on top of the base members, and it has
      // no link-handling or attachment layer in between.
      OpenCaseActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OpenCaseActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      return instance;
    }
  }

  private final class AddCommentActivitySubcomponentFactory implements AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent create(
        AddCommentActivity instance) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists.
      // The factory therefore never returns a subcomponent for null.
      Preconditions.checkNotNull(instance);
      return new AddCommentActivitySubcomponentImpl(instance);
    }
  }

  private final class AddCommentActivitySubcomponentImpl implements AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent {
    /**
     * The activity passed to create is not kept. Only the activity later passed to inject receives
     * the members.
     */
    private AddCommentActivitySubcomponentImpl(AddCommentActivity instance) {
    }

    @Override
    public void inject(AddCommentActivity addCommentActivity) {
      injectAddCommentActivity(addCommentActivity);
    }

    /**
     * Returns the same instance it filled so calls can be chained. The inject override ignores the
     * result.
     */
    @CanIgnoreReturnValue
    private AddCommentActivity injectAddCommentActivity(AddCommentActivity instance) {
      // Superclass members are written first and subclass members last. This matches the class
      // hierarchy, so a subclass injector sees its parents' fields already set.
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // Built with new on each injection, so every activity gets its own banner controller, never
      // one shared with another activity.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // Makes a separate get call from the one two lines up. If the session binding is unscoped,
      // these two fields could hold different SessionManager objects.
      AbstractAttachmentAwareActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractAttachmentAwareActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      return instance;
    }
  }

  private final class ComposeMessageActivitySubcomponentFactory implements AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent create(
        ComposeMessageActivity instance) {
      // Same null rule as the other factories: a null activity throws before a subcomponent is
      // created.
      Preconditions.checkNotNull(instance);
      return new ComposeMessageActivitySubcomponentImpl(instance);
    }
  }

  private final class ComposeMessageActivitySubcomponentImpl implements AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent {
    private ComposeMessageActivitySubcomponentImpl(ComposeMessageActivity instance) {
    }

    @Override
    public void inject(ComposeMessageActivity composeMessageActivity) {
      injectComposeMessageActivity(composeMessageActivity);
    }

    @CanIgnoreReturnValue
    private ComposeMessageActivity injectComposeMessageActivity(ComposeMessageActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      // A fresh controller per injected activity, as in the other subcomponents.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // A second, independent get on the session provider. The attachment-aware field and the base
      // field match only if the binding returns a shared instance.
      AbstractAttachmentAwareActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractAttachmentAwareActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      return instance;
    }
  }

  private final class EntryDetailsActivitySubcomponentFactory implements AndroidComponentsModule_ContributesEntryDetailsActivity.EntryDetailsActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesEntryDetailsActivity.EntryDetailsActivitySubcomponent create(
        EntryDetailsActivity instance) {
      // A null activity throws NullPointerException here, and no EntryDetails subcomponent is
      // built.
      Preconditions.checkNotNull(instance);
      return new EntryDetailsActivitySubcomponentImpl(instance);
    }
  }

  private final class EntryDetailsActivitySubcomponentImpl implements AndroidComponentsModule_ContributesEntryDetailsActivity.EntryDetailsActivitySubcomponent {
    private EntryDetailsActivitySubcomponentImpl(EntryDetailsActivity instance) {
    }

    /**
     * Creates a new factory on every call. Two calls in one injection would give two separate
     * factories bound to the same resources and application.
     */
    private EventDataAdapterFactory getEventDataAdapterFactory() {
      return new EventDataAdapterFactory(getResources(), application);
    }

    /**
     * Reads the avatar cache at call time. The factory holds whatever instance the provider
     * returned for that call.
     */
    private ParticipantsAdapterFactory getParticipantsAdapterFactory() {
      return new ParticipantsAdapterFactory(avatarCacheProvider.get());
    }

    @Override
    public void inject(EntryDetailsActivity entryDetailsActivity) {
      injectEntryDetailsActivity(entryDetailsActivity);
    }

    @CanIgnoreReturnValue
    private EntryDetailsActivity injectEntryDetailsActivity(EntryDetailsActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      // EntryDetailsActivity goes through three injector layers: base, link-handling and its own
      // class. Session, accounts, form service, file manager and react features are each fetched
      // again for a later layer, one get call per field.
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, formServiceProvider.get());
      // A third session get for this activity. The earlier two and this one are one object only if
      // the provider shares instances.
      EntryDetailsActivity_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      EntryDetailsActivity_MembersInjector.injectService(instance, feedServiceProvider.get());
      EntryDetailsActivity_MembersInjector.injectFeedAdapterFactory(instance, getFeedAdapterFactory());
      EntryDetailsActivity_MembersInjector.injectEventDataAdapterFactory(instance, getEventDataAdapterFactory());
      EntryDetailsActivity_MembersInjector.injectParticipantsAdapterFactory(instance, getParticipantsAdapterFactory());
      // Passes the provider itself rather than one helper. The activity can then obtain helpers
      // when it needs them, possibly several over its lifetime.
      EntryDetailsActivity_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      EntryDetailsActivity_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      // Resources are fetched again here, apart from those used to build the event data adapter
      // factory above.
      EntryDetailsActivity_MembersInjector.injectResource(instance, getResources());
      EntryDetailsActivity_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      return instance;
    }
  }

  private final class OpenCaseActivitySubcomponentFactory implements AndroidComponentsModule_ContributesOpenCaseActivity.OpenCaseActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesOpenCaseActivity.OpenCaseActivitySubcomponent create(
        OpenCaseActivity instance) {
      // As with the other factories, a null activity is rejected before construction.
      Preconditions.checkNotNull(instance);
      return new OpenCaseActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Injects every member a ReactSitesHomeActivity needs, working from the outermost injector group
   * down to the activity's own members.
   */
  private final class ReactSitesHomeActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesReactSitesHomeActivity.ReactSitesHomeActivitySubcomponent {
    /**
     * The activity passed at creation is not kept. Only the instance later given to inject() is
     * populated.
     */
    private ReactSitesHomeActivitySubcomponentImpl(ReactSitesHomeActivity instance) {}

    @Override
    public void inject(ReactSitesHomeActivity instance) {
      // The returned instance is the argument itself, so there is nothing to use from it.
      injectReactSitesHomeActivity(instance);
    }

    /**
     * Order matters. The groups run as AbstractTabsActivity, then BaseTalsatraActivity,
     * AbstractLinkHandlingActivity and AbstractHomeActivity, with ReactSitesHomeActivity's own
     * injector last. Some member names appear in more than one group, such as injectSession,
     * injectAccounts, injectFormService, injectAnalyticsService, injectPreferences and
     * injectReactFeatures. Each of those calls goes through its own injector class with a separate
     * get(), so keep the sequence when adding or moving calls.
     */
    @CanIgnoreReturnValue
    private ReactSitesHomeActivity injectReactSitesHomeActivity(ReactSitesHomeActivity instance) {
      // Uses the component's Application directly rather than going through a provider.
      AbstractTabsActivity_MembersInjector
          .injectApp(instance, DaggerApplicationComponent.this.application);
      // accountsProvider.get() is called three times in this method, once each for
      // BaseTalsatraActivity, AbstractLinkHandlingActivity and ReactSitesHomeActivity.
      BaseTalsatraActivity_MembersInjector.injectAccounts(
          instance, DaggerApplicationComponent.this.accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(
          instance, DaggerApplicationComponent.this.bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(
          instance, DaggerApplicationComponent.this.formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(
          instance, DaggerApplicationComponent.this.networkChangeReceiverImplProvider.get());
      // A new OfflineBannerController is built for each injection. No two activities ever share
      // one, and it never comes from a provider.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(
          instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(
          instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(
          instance, DaggerApplicationComponent.this.bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(
          instance, DaggerApplicationComponent.this.analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(
          instance, DaggerApplicationComponent.this.bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(
          instance, DaggerApplicationComponent.this.bindTalsatraConfigurationosProvider.get());
      // This is the second session assignment in this method. It is separate from the
      // BaseTalsatraActivity one above and makes its own call to sessionManagerProvider.get().
      AbstractLinkHandlingActivity_MembersInjector.injectSession(
          instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(
          instance, DaggerApplicationComponent.this.taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(
          instance, DaggerApplicationComponent.this.fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(
          instance, DaggerApplicationComponent.this.accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(
          instance, DaggerApplicationComponent.this.oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(
          instance, DaggerApplicationComponent.this.reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(
          instance, DaggerApplicationComponent.this.feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(
          instance, DaggerApplicationComponent.this.formServiceProvider.get());
      // From here down, AbstractHomeActivity members are set. LinksToAppActivity stops before this
      // group.
      AbstractHomeActivity_MembersInjector.injectBus(
          instance, DaggerApplicationComponent.this.providesBusProvider.get());
      AbstractHomeActivity_MembersInjector.injectReactFeatures(
          instance, DaggerApplicationComponent.this.reactFeaturesProvider.get());
      AbstractHomeActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.bindTalsatraPreferencesProvider.get());
      AbstractHomeActivity_MembersInjector.injectSitesService(
          instance, DaggerApplicationComponent.this.sitesServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectCacheControllerProvider(
          instance, DaggerApplicationComponent.this.cacheControllerProvider.get());
      AbstractHomeActivity_MembersInjector.injectAnalyticsService(
          instance, DaggerApplicationComponent.this.analyticsServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectFirebaseRegistrationService(
          instance, DaggerApplicationComponent.this.firebaseRegistrationServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectSessionManager(
          instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
      AbstractHomeActivity_MembersInjector.injectDeviceStatusRepository(
          instance, DaggerApplicationComponent.this.deviceStatusRepositoryProvider.get());
      AbstractHomeActivity_MembersInjector.injectSitesTaskRepository(
          instance, DaggerApplicationComponent.this.bindSitesTaskRepositoryProvider.get());
      AbstractHomeActivity_MembersInjector.injectAccountDataProvider(
          instance, DaggerApplicationComponent.this.accountDataDbProvider.get());
      // The view-model factory comes from a component method on each injection, not from a
      // provider field.
      AbstractHomeActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerApplicationComponent.this.getDaggerViewModelFactory());
      AbstractHomeActivity_MembersInjector.injectCustomFontDownloadManager(
          instance, DaggerApplicationComponent.this.customFontDownloadManagerProvider.get());
      // Resources, the file service and the React instance manager also come from component
      // methods. Only this activity receives the React instance manager.
      ReactSitesHomeActivity_MembersInjector.injectResources(
          instance, DaggerApplicationComponent.this.getResources());
      ReactSitesHomeActivity_MembersInjector.injectFileService(
          instance, DaggerApplicationComponent.this.getFileService());
      ReactSitesHomeActivity_MembersInjector.injectReactInstanceManager(
          instance, DaggerApplicationComponent.this.getReactInstanceManager());
      ReactSitesHomeActivity_MembersInjector.injectAccountsProvider(
          instance, DaggerApplicationComponent.this.accountsProvider.get());
      ReactSitesHomeActivity_MembersInjector.injectAnalyticsService(
          instance, DaggerApplicationComponent.this.analyticsServiceProvider.get());
      ReactSitesHomeActivity_MembersInjector.injectSitesTaskRepository(
          instance, DaggerApplicationComponent.this.bindSitesTaskRepositoryProvider.get());
      ReactSitesHomeActivity_MembersInjector.injectWorkerController(
          instance, DaggerApplicationComponent.this.bindWorkerControllerProvider.get());
      // Returning the instance is what allows callers to ignore the result, as marked above.
      return instance;
    }
  }

  /**
   * Builds the per-activity subcomponent used to inject a ReactSitesHomeActivity.
   */
  private final class ReactSitesHomeActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesReactSitesHomeActivity.ReactSitesHomeActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesReactSitesHomeActivity.ReactSitesHomeActivitySubcomponent create(
        ReactSitesHomeActivity instance) {
      // A null activity is rejected here with a NullPointerException, before any subcomponent is
      // created.
      Preconditions.checkNotNull(instance);
      return new ReactSitesHomeActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Builds the per-activity subcomponent used to inject a SitesHomeActivity. A null activity is
   * rejected in the same way as for ReactSitesHomeActivity.
   */
  private final class SitesHomeActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesSitesHomeActivity.SitesHomeActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSitesHomeActivity.SitesHomeActivitySubcomponent create(
        SitesHomeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SitesHomeActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Injects a SitesHomeActivity. The shared groups are the same as for ReactSitesHomeActivity and
   * run in the same order; only the final activity-specific step differs.
   */
  private final class SitesHomeActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesSitesHomeActivity.SitesHomeActivitySubcomponent {
    /**
     * The constructor argument is ignored. inject() receives the activity again.
     */
    private SitesHomeActivitySubcomponentImpl(SitesHomeActivity instance) {}

    @Override
    public void inject(SitesHomeActivity instance) {
      injectSitesHomeActivity(instance);
    }

    /**
     * The order follows injectReactSitesHomeActivity call for call up to the activity-specific
     * tail. Keep the two in step when a shared member is added.
     */
    @CanIgnoreReturnValue
    private SitesHomeActivity injectSitesHomeActivity(SitesHomeActivity instance) {
      AbstractTabsActivity_MembersInjector
          .injectApp(instance, DaggerApplicationComponent.this.application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(
          instance, DaggerApplicationComponent.this.accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(
          instance, DaggerApplicationComponent.this.bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(
          instance, DaggerApplicationComponent.this.formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(
          instance, DaggerApplicationComponent.this.networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(
          instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(
          instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(
          instance, DaggerApplicationComponent.this.bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(
          instance, DaggerApplicationComponent.this.analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(
          instance, DaggerApplicationComponent.this.bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(
          instance, DaggerApplicationComponent.this.bindTalsatraConfigurationosProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectSession(
          instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(
          instance, DaggerApplicationComponent.this.taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(
          instance, DaggerApplicationComponent.this.fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(
          instance, DaggerApplicationComponent.this.accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(
          instance, DaggerApplicationComponent.this.oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(
          instance, DaggerApplicationComponent.this.reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(
          instance, DaggerApplicationComponent.this.feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(
          instance, DaggerApplicationComponent.this.formServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectBus(
          instance, DaggerApplicationComponent.this.providesBusProvider.get());
      AbstractHomeActivity_MembersInjector.injectReactFeatures(
          instance, DaggerApplicationComponent.this.reactFeaturesProvider.get());
      AbstractHomeActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.bindTalsatraPreferencesProvider.get());
      AbstractHomeActivity_MembersInjector.injectSitesService(
          instance, DaggerApplicationComponent.this.sitesServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectCacheControllerProvider(
          instance, DaggerApplicationComponent.this.cacheControllerProvider.get());
      AbstractHomeActivity_MembersInjector.injectAnalyticsService(
          instance, DaggerApplicationComponent.this.analyticsServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectFirebaseRegistrationService(
          instance, DaggerApplicationComponent.this.firebaseRegistrationServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectSessionManager(
          instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
      AbstractHomeActivity_MembersInjector.injectDeviceStatusRepository(
          instance, DaggerApplicationComponent.this.deviceStatusRepositoryProvider.get());
      AbstractHomeActivity_MembersInjector.injectSitesTaskRepository(
          instance, DaggerApplicationComponent.this.bindSitesTaskRepositoryProvider.get());
      AbstractHomeActivity_MembersInjector.injectAccountDataProvider(
          instance, DaggerApplicationComponent.this.accountDataDbProvider.get());
      AbstractHomeActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerApplicationComponent.this.getDaggerViewModelFactory());
      AbstractHomeActivity_MembersInjector.injectCustomFontDownloadManager(
          instance, DaggerApplicationComponent.this.customFontDownloadManagerProvider.get());
      // SitesHomeActivity gets only the file service and preferences of its own. It has no React
      // instance manager, worker controller or extra repositories.
      SitesHomeActivity_MembersInjector.injectFileService(
          instance, DaggerApplicationComponent.this.getFileService());
      // This is the third preferences assignment in this method, after the BaseTalsatraActivity and
      // AbstractHomeActivity ones, and each calls get() separately.
      SitesHomeActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.bindTalsatraPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Injects a LinksToAppActivity using only the AbstractTabsActivity, BaseTalsatraActivity and
   * AbstractLinkHandlingActivity groups. No home-activity members or activity-specific members are
   * set.
   */
  private final class LinksToAppActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesLinksToAppActivity.LinksToAppActivitySubcomponent {
    /**
     * The activity given at construction is not stored. Only the one passed to inject() is
     * populated.
     */
    private LinksToAppActivitySubcomponentImpl(LinksToAppActivity instance) {}

    @Override
    public void inject(LinksToAppActivity instance) {
      injectLinksToAppActivity(instance);
    }

    @CanIgnoreReturnValue
    private LinksToAppActivity injectLinksToAppActivity(LinksToAppActivity instance) {
      // The calls follow the same order as the first three groups of the home activities.
      // Extending one of those groups means extending it here too if LinksToAppActivity should
      // receive the member.
      AbstractTabsActivity_MembersInjector
          .injectApp(instance, DaggerApplicationComponent.this.application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(
          instance, DaggerApplicationComponent.this.accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(
          instance, DaggerApplicationComponent.this.bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(
          instance, DaggerApplicationComponent.this.formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(
          instance, DaggerApplicationComponent.this.bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(
          instance, DaggerApplicationComponent.this.networkChangeReceiverImplProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(
          instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(
          instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(
          instance, DaggerApplicationComponent.this.bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(
          instance, DaggerApplicationComponent.this.analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(
          instance, DaggerApplicationComponent.this.bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(
          instance, DaggerApplicationComponent.this.bindTalsatraConfigurationosProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectSession(
          instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(
          instance, DaggerApplicationComponent.this.taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(
          instance, DaggerApplicationComponent.this.fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(
          instance, DaggerApplicationComponent.this.accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(
          instance, DaggerApplicationComponent.this.oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(
          instance, DaggerApplicationComponent.this.reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(
          instance, DaggerApplicationComponent.this.feedServiceProvider.get());
      // This is the last assignment. Bus, sites service, repositories and the view-model factory
      // are never set on this activity by this method.
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(
          instance, DaggerApplicationComponent.this.formServiceProvider.get());
      return instance;
    }
  }

  /**
   * Null activities are rejected here with a NullPointerException before any subcomponent exists.
   */
  private final class LinksToAppActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesLinksToAppActivity.LinksToAppActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesLinksToAppActivity.LinksToAppActivitySubcomponent create(LinksToAppActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LinksToAppActivitySubcomponentImpl(activity);
    }
  }

  private final class InAppBrowserAuthActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesInAppBrowserAuthActivity.InAppBrowserAuthActivitySubcomponent {
    /**
     * The activity argument is not kept. The subcomponent holds no state of its own, and
     * everything it injects comes from the enclosing component.
     */
    private InAppBrowserAuthActivitySubcomponentImpl(InAppBrowserAuthActivity inAppBrowserAuthActivity) {

    }

    @Override
    public void inject(InAppBrowserAuthActivity inAppBrowserAuthActivity) {
      injectInAppBrowserAuthActivity(inAppBrowserAuthActivity);
    }

    /**
     * The returned instance is the one passed in. inject() discards it, which is why the return
     * value may be ignored.
     */
    @CanIgnoreReturnValue
    private InAppBrowserAuthActivity injectInAppBrowserAuthActivity(
        InAppBrowserAuthActivity instance) {
      // The view model factory comes from a method call rather than a Provider field, so whatever
      // getDaggerViewModelFactory builds is used for this injection.
      InAppBrowserAuthActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.getDaggerViewModelFactory());
      // A new launcher is created on every injection and is not shared with other activities.
      InAppBrowserAuthActivity_MembersInjector.injectCustomTabsLauncher(instance, new DefaultCustomTabsLauncher());
      InAppBrowserAuthActivity_MembersInjector.injectAppConfig(instance, DaggerApplicationComponent.this.bindTalsatraConfigurationosProvider.get());
      return instance;
    }
  }

  private final class InAppBrowserAuthActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesInAppBrowserAuthActivity.InAppBrowserAuthActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesInAppBrowserAuthActivity.InAppBrowserAuthActivitySubcomponent create(InAppBrowserAuthActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InAppBrowserAuthActivitySubcomponentImpl(activity);
    }
  }

  private final class HomeActivitySubcomponentImpl
      implements AndroidComponentsModule_ContributesHomeActivity.HomeActivitySubcomponent {
    /**
     * The argument is not stored; the injected members come from the enclosing component's
     * providers.
     */
    private HomeActivitySubcomponentImpl(HomeActivity homeActivity) {

    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    /**
     * Injectors are called grouped by the class that declares each member, and
     * HomeActivity_MembersInjector runs last. Several members are declared again at more than one
     * level. For example, the session is set through four injectors and sitesTaskRepository
     * through two, so the same provider's get() runs once per declaration. Whether those calls
     * return one shared object depends on how that binding is scoped. Adding a member means adding
     * a call in the group of the class that declares it.
     */
    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      AbstractTabsActivity_MembersInjector.injectApp(instance, DaggerApplicationComponent.this.application);
      BaseTalsatraActivity_MembersInjector.injectAccounts(instance, DaggerApplicationComponent.this.accountsProvider.get());
      BaseTalsatraActivity_MembersInjector.injectLock(instance, DaggerApplicationComponent.this.bindActivityLockProvider.get());
      BaseTalsatraActivity_MembersInjector.injectFormService(instance, DaggerApplicationComponent.this.formServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectPreferences(instance, DaggerApplicationComponent.this.bindTalsatraPreferencesProvider.get());
      BaseTalsatraActivity_MembersInjector.injectNetworkReceiver(instance, DaggerApplicationComponent.this.networkChangeReceiverImplProvider.get());
      // Each HomeActivity receives its own banner controller, created here and not taken from the
      // graph.
      BaseTalsatraActivity_MembersInjector.injectOfflineBannerController(instance, new OfflineBannerController());
      BaseTalsatraActivity_MembersInjector.injectSession(instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
      BaseTalsatraActivity_MembersInjector.injectIntentProvider(instance, DaggerApplicationComponent.this.bindIntentProvider.get());
      BaseTalsatraActivity_MembersInjector.injectAnalyticsService(instance, DaggerApplicationComponent.this.analyticsServiceProvider.get());
      BaseTalsatraActivity_MembersInjector.injectOfflineFormTableFactory(instance, DaggerApplicationComponent.this.bindOfflineFormTableFactoryProvider.get());
      BaseTalsatraActivity_MembersInjector.injectConfigurations(instance, DaggerApplicationComponent.this.bindTalsatraConfigurationosProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectSession(instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectTaskManager(instance, DaggerApplicationComponent.this.taskManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFileManager(instance, DaggerApplicationComponent.this.fileManagerProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectAccounts(instance, DaggerApplicationComponent.this.accountsProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectOAuthService(instance, DaggerApplicationComponent.this.oAuthServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectReactFeatures(instance, DaggerApplicationComponent.this.reactFeaturesProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFeedService(instance, DaggerApplicationComponent.this.feedServiceProvider.get());
      AbstractLinkHandlingActivity_MembersInjector.injectFormService(instance, DaggerApplicationComponent.this.formServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectBus(instance, DaggerApplicationComponent.this.providesBusProvider.get());
      AbstractHomeActivity_MembersInjector.injectReactFeatures(instance, DaggerApplicationComponent.this.reactFeaturesProvider.get());
      AbstractHomeActivity_MembersInjector.injectPreferences(instance, DaggerApplicationComponent.this.bindTalsatraPreferencesProvider.get());
      AbstractHomeActivity_MembersInjector.injectSitesService(instance, DaggerApplicationComponent.this.sitesServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectCacheControllerProvider(instance, DaggerApplicationComponent.this.cacheControllerProvider.get());
      AbstractHomeActivity_MembersInjector.injectAnalyticsService(instance, DaggerApplicationComponent.this.analyticsServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectFirebaseRegistrationService(instance, DaggerApplicationComponent.this.firebaseRegistrationServiceProvider.get());
      AbstractHomeActivity_MembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
      AbstractHomeActivity_MembersInjector.injectDeviceStatusRepository(instance, DaggerApplicationComponent.this.deviceStatusRepositoryProvider.get());
      AbstractHomeActivity_MembersInjector.injectSitesTaskRepository(instance, DaggerApplicationComponent.this.bindSitesTaskRepositoryProvider.get());
      AbstractHomeActivity_MembersInjector.injectAccountDataProvider(instance, DaggerApplicationComponent.this.accountDataDbProvider.get());
      // As in the auth activity, this is a fresh call per injection rather than a cached provider.
      AbstractHomeActivity_MembersInjector.injectViewModelFactory(instance, DaggerApplicationComponent.this.getDaggerViewModelFactory());
      AbstractHomeActivity_MembersInjector.injectCustomFontDownloadManager(instance, DaggerApplicationComponent.this.customFontDownloadManagerProvider.get());
      // The member named for HockeyApp is filled with the crash reporter service binding.
      HomeActivity_MembersInjector.injectHockeyAppService(instance, DaggerApplicationComponent.this.bindTalsatraCrashReporterServiceProvider.get());
      HomeActivity_MembersInjector.injectSession(instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
      HomeActivity_MembersInjector.injectSitesTaskRepository(instance, DaggerApplicationComponent.this.bindSitesTaskRepositoryProvider.get());
      return instance;
    }
  }

  private final class HomeActivitySubcomponentFactory
      implements AndroidComponentsModule_ContributesHomeActivity.HomeActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesHomeActivity.HomeActivitySubcomponent create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(activity);
    }
  }

  private final class TalsatraFirebaseMessagingServiceSubcomponentImpl
      implements AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService.TalsatraFirebaseMessagingServiceSubcomponent {
    /**
     * Like the activity subcomponents, this keeps nothing from its argument.
     */
    private TalsatraFirebaseMessagingServiceSubcomponentImpl(TalsatraFirebaseMessagingService talsatraFirebaseMessagingService) {

    }

    @Override
    public void inject(TalsatraFirebaseMessagingService talsatraFirebaseMessagingService) {
      injectTalsatraFirebaseMessagingService(talsatraFirebaseMessagingService);
    }

    @CanIgnoreReturnValue
    private TalsatraFirebaseMessagingService injectTalsatraFirebaseMessagingService(
        TalsatraFirebaseMessagingService instance) {
      // Each get() runs when the service is injected, so these members reflect the providers'
      // state at that moment.
      TalsatraFirebaseMessagingService_MembersInjector.injectPreferences(instance, DaggerApplicationComponent.this.bindTalsatraPreferencesProvider.get());
      TalsatraFirebaseMessagingService_MembersInjector.injectNetworkChangeReceiver(instance, DaggerApplicationComponent.this.networkChangeReceiverImplProvider.get());
      TalsatraFirebaseMessagingService_MembersInjector.injectSession(instance, DaggerApplicationComponent.this.sessionManagerProvider.get());
      TalsatraFirebaseMessagingService_MembersInjector.injectFirebaseRegistrationService(instance, DaggerApplicationComponent.this.firebaseRegistrationServiceProvider.get());
      TalsatraFirebaseMessagingService_MembersInjector.injectNotificationService(instance, DaggerApplicationComponent.this.bindPushNotificationServiceProvider.get());
      return instance;
    }
  }

  private final class TalsatraFirebaseMessagingServiceSubcomponentFactory
      implements AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService.TalsatraFirebaseMessagingServiceSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService.TalsatraFirebaseMessagingServiceSubcomponent create(
        TalsatraFirebaseMessagingService instance) {
      // A null service fails with a NullPointerException instead of creating a subcomponent.
      Preconditions.checkNotNull(instance);
      return new TalsatraFirebaseMessagingServiceSubcomponentImpl(instance);
    }
  }

  /**
   * Collects the one required input, the Application, before the component is built.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application fails right away here, rather than later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // If application() was never called, build() throws IllegalStateException, naming
      // Application.class.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build() call creates a separate graph with its own module instance, so two
      // components built from this Builder share none of their providers.
      return new DaggerApplicationComponent(new ApplicationProvidesModule(), application);
    }
  }
}
