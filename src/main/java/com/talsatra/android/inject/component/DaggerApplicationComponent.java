package com.talsatra.android.inject.component;

import android.app.Application;
import android.content.RestrictionsManager;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.BrandingStore;
import com.talsatra.android.Cryptography;
import com.talsatra.android.Dates;
import com.talsatra.android.DefaultTalsatraConfigurations;
import com.talsatra.android.DefaultCryptography;
import com.talsatra.android.DefaultDeviceAttributes;
import com.talsatra.android.DefaultPreferences;
import com.talsatra.android.DefaultPushNotificationService;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.FirebaseCryptographer;
import com.talsatra.android.KeyPairProvider;
import com.talsatra.android.PushNotificationService;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.background.WorkerController;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.AccountsDatabase;
import com.talsatra.android.database.AccountsDatabaseImpl;
import com.talsatra.android.database.CacheControllerFactory;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.FormsRepository;
import com.talsatra.android.database.FormsRepositoryImpl;
import com.talsatra.android.database.InAppBrowserAuthRepository;
import com.talsatra.android.database.InAppBrowserAuthRepositoryImpl;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.database.OfflineFormManagerFactoryImpl;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.database.OfflineFormTableFactoryImpl;
import com.talsatra.android.database.SitesTaskRepository;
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
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportAlertFragment;
import com.talsatra.android.logging.DiagnosticTree;
import com.talsatra.android.react.modules.FormActionManager;
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.TalsatraAccountValidationService;
import com.talsatra.android.service.TalsatraCrashReporterService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.DefaultTemplateFactory;
import com.talsatra.android.service.DiagnosticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FileService;
import com.talsatra.android.service.FirebaseRegistrationService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.LinkService;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.ReactActivityTracker;
import com.talsatra.android.service.TemplateFactory;
import com.talsatra.android.service.http.TalsatraRequestFactory;
import com.talsatra.android.service.okhttp.TalsatraOkHttpClientFactory;
import com.talsatra.android.service.receivers.TalsatraAppNetworkChangeReceiver;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.MediaMetadataServiceImpl;
import com.talsatra.android.ui.PasscodeLock;
import com.talsatra.android.ui.adapters.CompactPeoplePickerAdapter;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.ui.viewmodels.AccountsViewModel;
import com.talsatra.android.ui.viewmodels.AddAccountsViewModel;
import com.talsatra.android.ui.viewmodels.InAppBrowserAuthViewModel;
import com.talsatra.android.ui.viewmodels.PendingFormsViewModel;
import com.talsatra.android.widget.ChartWebViewProvider;
import com.talsatra.android.widget.LocationUpdatesProvider;
import com.facebook.react.views.text.ReactFontManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.otto.Bus;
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
  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

  // Typed to the TalsatraPreferences interface. defaultPreferencesProvider is a separate field typed
  // to DefaultPreferences.
  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<DiagnosticTree> diagnosticTreeProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<Application> applicationProvider;

  private Provider<Resources> providesResourcesProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<DefaultPreferences> defaultPreferencesProvider;

  private Provider<RestrictionsManager> providesRestrictionsManagerProvider;

  private Provider<BrandingStore> providesBrandingStoreProvider;

  private Provider<DefaultTalsatraConfigurations> defaultTalsatraConfigurationsProvider;

  // PasscodeLock and ActivityLock are different field types. A request for ActivityLock goes
  // through bindActivityLockProvider, not this field.
  private Provider<PasscodeLock> passcodeLockProvider;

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
  private Provider<Bus> providesBusProvider;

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
  private Provider<AccountDataDbProvider> accountDataDbProvider;

  private Provider<AccountsDatabaseImpl> accountsDatabaseImplProvider;

  // Typed to DefaultCryptography. bindCryptographyProvider is a separate field typed to the
  // Cryptography interface.
  private Provider<DefaultCryptography> defaultCryptographyProvider;

  private Provider<Cryptography> bindCryptographyProvider;

  // Typed to the AccountsDatabase interface. accountsDatabaseImplProvider holds the
  // AccountsDatabaseImpl type.
  private Provider<AccountsDatabase> bindAccountsDatabaseProvider;

  private Provider<AccountsViewModel> accountsViewModelProvider;

  // Each field of this kind yields a Factory rather than a subcomponent. Each activity, fragment
  // or service instance is meant to get its own subcomponent from that Factory instead of sharing
  // one across instances.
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
  private Provider<AccountsProvider> accountsProvider;

  private Provider<AndroidComponentsModule_ContributesPendingFormsActivity.PendingFormsActivitySubcomponent.Factory> pendingFormsActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesEditPendingFormActivity.EditPendingFormActivitySubcomponent.Factory> editPendingFormActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<AvatarCache> avatarCacheProvider;

  private Provider<AndroidComponentsModule_ContributesEntryDetailsActivity.EntryDetailsActivitySubcomponent.Factory> entryDetailsActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesGridItemDetailsActivity.GridItemDetailsActivitySubcomponent.Factory> gridItemDetailsActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesFullSizeVideoViewActivity.FullSizeVideoViewActivitySubcomponent.Factory> fullSizeVideoViewActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent.Factory> customInterfaceFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent.Factory> contextualRelatedActionsDialogFragmentSubcomponentFactoryProvider;

  // Typed to TalsatraAccountValidationService. bindAccountValidationServiceProvider is typed to the
  // AccountValidationService interface.
  private Provider<TalsatraAccountValidationService> talsatraAccountValidationServiceProvider;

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

  private Provider<LoadListAvatarsHelper> loadListAvatarsHelperProvider;

  private Provider<AndroidComponentsModule_ContributesPeoplePickerActivity.PeoplePickerActivitySubcomponent.Factory> peoplePickerActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent.Factory> imageViewerFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent.Factory> broadcastMessageFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent.Factory> followersPostFragmentSubcomponentFactoryProvider;

  private Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  private Provider<DefaultTemplateFactory> defaultTemplateFactoryProvider;

  private Provider<LinkService> linkServiceProvider;

  // ReactFontManager is the React Native class that resolves font families for text views. Fonts
  // registered on a different ReactFontManager object are not seen through this one.
  private Provider<ReactFontManager> providesReactFontManagerProvider;

  private Provider<FileManager> fileManagerProvider;

  // Typed to DefaultDeviceAttributes. bindDeviceAttributesProvider is typed to the
  // DeviceAttributes interface.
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
  private Provider<IntentProvider> bindIntentProvider;

  // get() returns a LocationUpdatesProvider object, not location data.
  private Provider<LocationUpdatesProvider> bindLocationUpdatesProvider;

  private Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  // get() returns a CacheControllerProvider object. bindCacheControllerFactoryProvider is a
  // separate field typed to CacheControllerFactory.
  private Provider<CacheControllerProvider> cacheControllerProvider;

  private Provider<CacheControllerFactory> bindCacheControllerFactoryProvider;
}
