package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesEditPendingFormActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFacetActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFiltersActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesGridItemDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordsListActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSailFormActivity;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.RecordService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.AbstractLinkHandlingActivity_MembersInjector;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.EditPendingFormActivity;
import com.talsatra.android.ui.EditPendingFormActivity_MembersInjector;
import com.talsatra.android.ui.FacetActivity;
import com.talsatra.android.ui.FiltersActivity;
import com.talsatra.android.ui.GridItemDetailsActivity;
import com.talsatra.android.ui.GridItemDetailsActivity_MembersInjector;
import com.talsatra.android.ui.RecordsListActivity;
import com.talsatra.android.ui.RecordsListActivity_MembersInjector;
import com.talsatra.android.ui.SailFormActivity;
import com.talsatra.android.ui.adapters.RecordsAdapterFactory;
import com.talsatra.android.widget.OfflineBannerController;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.otto.Bus;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that holds one provider per shared service. For each activity class it has a
 * subcomponent that fills that activity's injected fields from these providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are not final. Each one must hold a provider before any subcomponent
   * injects an activity, because every inject call dereferences them and a null field would throw
   * NullPointerException.
   */
  private Provider<AccountsProvider> accountsProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<AvatarCache> avatarCacheProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<IntentProvider> bindIntentProvider;

  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;

  private Provider<SitesTaskRepository> bindSitesTaskRepositoryProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<OAuthService> oAuthServiceProvider;

  private Provider<Bus> providesBusProvider;

  private Provider<ReactFeatures> reactFeaturesProvider;

  private Provider<RecordService> recordServiceProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<TaskManager> taskManagerProvider;

  /**
   * The application given to this component. Every activity injection passes it unchanged to the
   * tabs base class.
   */
  private final Application application;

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
    private SailFormActivitySubcomponentImpl(SailFormActivity activity) {}

    @Override
    public void inject(SailFormActivity activity) {
      injectSailFormActivity(activity);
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
}
