package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.Cryptography;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.OfflineFormManagerFactory;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesBarcodeScanningActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesMyAccountActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPasscodeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPendingFormsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactSailActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSettingsActivity;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.DiagnosticsService;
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
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.AddEditAccountActivity_MembersInjector;
import com.talsatra.android.ui.BarcodeScanningActivity;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.MyAccountActivity;
import com.talsatra.android.ui.MyAccountActivity_MembersInjector;
import com.talsatra.android.ui.PasscodeActivity;
import com.talsatra.android.ui.PasscodeActivity_MembersInjector;
import com.talsatra.android.ui.PendingFormsActivity;
import com.talsatra.android.ui.ReactSailActivity;
import com.talsatra.android.ui.ReactSailActivity_MembersInjector;
import com.talsatra.android.ui.SettingsActivity;
import com.talsatra.android.ui.SettingsActivity_MembersInjector;
import com.talsatra.android.widget.OfflineBannerController;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.otto.Bus;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider per application-wide dependency and builds a per-activity subcomponent that
 * fills each activity's fields from those providers. The inner classes are not static because they
 * read the outer provider fields and the application directly. Every provider field must be
 * assigned before any inject call runs, or get() fails with a NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The application is handed out as this exact instance, not through a provider, so every
   * activity that gets it receives the same object.
   */
  private final Application application;

  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<Cryptography> bindCryptographyProvider;

  private Provider<IntentProvider> bindIntentProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<AccountsProvider> accountsProvider;

  private Provider<AccountDataDbProvider> accountDataDbProvider;

  private Provider<CacheControllerProvider> cacheControllerProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<OAuthService> oAuthServiceProvider;

  private Provider<ReactFeatures> reactFeaturesProvider;

  private Provider<TaskManager> taskManagerProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<Bus> providesBusProvider;

  private Provider<OfflineFormManagerFactory> bindOfflineFormManagerFactoryProvider;

  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;

  private Provider<DiagnosticsService> diagnosticsServiceProvider;

  private Provider<SitesTaskRepository> bindSitesTaskRepositoryProvider;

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
}
