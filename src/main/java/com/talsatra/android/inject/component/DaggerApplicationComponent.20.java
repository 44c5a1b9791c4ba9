package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.PushNotificationService;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesHomeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesInAppBrowserAuthActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesLinksToAppActivity;
import com.talsatra.android.inject.module.ApplicationProvidesModule;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.TalsatraCrashReporterService;
import com.talsatra.android.service.TalsatraFirebaseMessagingService;
import com.talsatra.android.service.TalsatraFirebaseMessagingService_MembersInjector;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.DefaultCustomTabsLauncher;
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
import com.talsatra.android.ui.HomeActivity;
import com.talsatra.android.ui.HomeActivity_MembersInjector;
import com.talsatra.android.ui.InAppBrowserAuthActivity;
import com.talsatra.android.ui.InAppBrowserAuthActivity_MembersInjector;
import com.talsatra.android.ui.LinksToAppActivity;
import com.talsatra.android.widget.OfflineBannerController;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.otto.Bus;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide graph. Each field holds a Provider, and every injected member is fetched with
 * get() at the moment it is injected. The shared objects come from these providers, and the nested
 * subcomponents are inner classes so they can reach them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Handed to activities directly rather than through a Provider, so every injection receives the
   * exact instance passed to the Builder.
   */
  private final Application application;

  private Provider<AccountDataDbProvider> accountDataDbProvider;

  private Provider<AccountsProvider> accountsProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

  private Provider<TalsatraCrashReporterService> bindTalsatraCrashReporterServiceProvider;

  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<IntentProvider> bindIntentProvider;

  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;

  private Provider<PushNotificationService> bindPushNotificationServiceProvider;

  private Provider<SitesTaskRepository> bindSitesTaskRepositoryProvider;

  private Provider<CacheControllerProvider> cacheControllerProvider;

  private Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;

  private Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<FirebaseRegistrationService> firebaseRegistrationServiceProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<OAuthService> oAuthServiceProvider;

  private Provider<Bus> providesBusProvider;

  private Provider<ReactFeatures> reactFeaturesProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<SitesService> sitesServiceProvider;

  private Provider<TaskManager> taskManagerProvider;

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
