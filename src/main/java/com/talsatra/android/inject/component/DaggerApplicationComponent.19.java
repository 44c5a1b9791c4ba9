package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.background.WorkerController;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesLinksToAppActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactSitesHomeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSitesHomeActivity;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FirebaseRegistrationService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.SitesService;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.AbstractHomeActivity_MembersInjector;
import com.talsatra.android.ui.AbstractLinkHandlingActivity_MembersInjector;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.LinksToAppActivity;
import com.talsatra.android.ui.ReactSitesHomeActivity;
import com.talsatra.android.ui.ReactSitesHomeActivity_MembersInjector;
import com.talsatra.android.ui.SitesHomeActivity;
import com.talsatra.android.ui.SitesHomeActivity_MembersInjector;
import com.talsatra.android.widget.OfflineBannerController;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.otto.Bus;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Member injector for the app's home and deep-link activities. Each subcomponent pulls its values
 * from the providers and the Application held here, so every provider field has to be assigned
 * before the first inject call. A field still null at that point fails with a NullPointerException
 * in the middle of injection.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each inject method calls get() afresh for every target member. Whether two members end up with
   * the same object depends on how the binding behind the provider is scoped, not on anything in
   * this class.
   */
  private Provider<Bus> providesBusProvider;
  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;
  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;
  private Provider<AccountDataDbProvider> accountDataDbProvider;
  private Provider<AccountsProvider> accountsProvider;
  private Provider<ActivityLock> bindActivityLockProvider;
  private Provider<IntentProvider> bindIntentProvider;
  private Provider<AnalyticsService> analyticsServiceProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<SitesService> sitesServiceProvider;
  private Provider<CacheControllerProvider> cacheControllerProvider;
  private Provider<TaskManager> taskManagerProvider;
  private Provider<FormService> formServiceProvider;
  private Provider<FeedService> feedServiceProvider;
  private Provider<OAuthService> oAuthServiceProvider;
  private Provider<ReactFeatures> reactFeaturesProvider;
  private Provider<FileManager> fileManagerProvider;
  private Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;
  private Provider<SitesTaskRepository> bindSitesTaskRepositoryProvider;
  private Provider<WorkerController> bindWorkerControllerProvider;
  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;
  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;
  private Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;
  private Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;
  /**
   * Passed to injectApp as-is with no provider, so every injected activity receives this same
   * Application reference.
   */
  private final Application application;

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

}
