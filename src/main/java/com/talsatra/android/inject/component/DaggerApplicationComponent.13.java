package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesBarcodeScanningActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesChartDrilldownActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDrawNoteActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFeedSearchResultsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordSearchResultsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportSearchResultsActivity;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SearchService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.AbstractLinkHandlingActivity_MembersInjector;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.BarcodeScanningActivity;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.ChartDrilldownActivity;
import com.talsatra.android.ui.ChartDrilldownActivity_MembersInjector;
import com.talsatra.android.ui.DrawNoteActivity;
import com.talsatra.android.ui.DrawNoteActivity_MembersInjector;
import com.talsatra.android.ui.FeedSearchResultsActivity;
import com.talsatra.android.ui.RecordSearchResultsActivity;
import com.talsatra.android.ui.RecordSearchResultsActivity_MembersInjector;
import com.talsatra.android.ui.ReportSearchResultsActivity;
import com.talsatra.android.ui.ReportSearchResultsActivity_MembersInjector;
import com.talsatra.android.ui.SearchResultsActivity_MembersInjector;
import com.talsatra.android.ui.adapters.RecordsAdapterFactory;
import com.talsatra.android.ui.adapters.ReportsAdapterFactory;
import com.talsatra.android.widget.ChartWebViewProvider;
import com.talsatra.android.widget.OfflineBannerController;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects dependencies into activities for the whole application. Each per-activity subcomponent
 * below reads this component's provider fields directly, so every activity draws from the same
 * application-level bindings. The activity passed to a subcomponent is not kept.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The provider fields are not final and start out null. Each must be assigned before any
   * subcomponent's inject runs, because injection calls get() on them and a null field throws
   * NullPointerException.
   */
  private Provider<AccountsProvider> accountsProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<AvatarCache> avatarCacheProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<ChartWebViewProvider> bindChartWebViewProvider;

  private Provider<IntentProvider> bindIntentProvider;

  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<OAuthService> oAuthServiceProvider;

  private Provider<ReactFeatures> reactFeaturesProvider;

  private Provider<SearchService> searchServiceProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<TaskManager> taskManagerProvider;

  /**
   * The Application is held directly rather than through a provider, and the same object is handed
   * to every activity as its app member.
   */
  private final Application application;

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
}
