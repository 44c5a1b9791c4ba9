package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAccountsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFacetActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesStandaloneSailActivity;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.AbstractLinkHandlingActivity_MembersInjector;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.AccountsActivity;
import com.talsatra.android.ui.AccountsActivity_MembersInjector;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.FacetActivity;
import com.talsatra.android.ui.RecordDetailsActivity;
import com.talsatra.android.ui.ReportDetailsActivity;
import com.talsatra.android.ui.StandaloneSailActivity;
import com.talsatra.android.widget.OfflineBannerController;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies dependencies to the AccountsActivity, RecordDetailsActivity, StandaloneSailActivity,
 * ReportDetailsActivity and FacetActivity screens. Each screen type has a subcomponent whose
 * inject() reads this component's providers and writes the results into the activity's fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Passed to activities directly rather than through a Provider, so every injected activity
   * receives this same Application object.
   */
  private final Application application;

  /**
   * Every get() on these providers returns whatever the binding supplies. Two calls yield one
   * shared object only if the binding is scoped; otherwise each call may build a new one.
   */
  private Provider<IntentProvider> bindIntentProvider;

  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<AvatarCache> avatarCacheProvider;

  private Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  private Provider<AccountsProvider> accountsProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<OAuthService> oAuthServiceProvider;

  private Provider<ReactFeatures> reactFeaturesProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<TaskManager> taskManagerProvider;

  private Provider<FileManager> fileManagerProvider;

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
}
