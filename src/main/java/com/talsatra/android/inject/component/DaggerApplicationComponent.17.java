package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesLegacyMobileFormActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesOpenCaseActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPeoplePickerActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSailFormActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSailPickerActivity;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.AbstractLinkHandlingActivity_MembersInjector;
import com.talsatra.android.ui.AbstractPickerActivity_MembersInjector;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.LegacyMobileFormActivity;
import com.talsatra.android.ui.LegacyMobileFormActivity_MembersInjector;
import com.talsatra.android.ui.OpenCaseActivity;
import com.talsatra.android.ui.PeoplePickerActivity;
import com.talsatra.android.ui.PeoplePickerActivity_MembersInjector;
import com.talsatra.android.ui.SailFormActivity;
import com.talsatra.android.ui.SailFormActivity_MembersInjector;
import com.talsatra.android.ui.SailPickerActivity;
import com.talsatra.android.ui.SailPickerActivity_MembersInjector;
import com.talsatra.android.ui.adapters.PeoplePickerAdapter;
import com.talsatra.android.ui.adapters.PeoplePickerAdapter_Factory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.widget.OfflineBannerController;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.otto.Bus;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires up the application's dependency graph, including member injection and subcomponent
 * factories for the sail form, legacy mobile form, sail picker, people picker and open case
 * activities.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * These provider fields are not final, so every one must be assigned before any activity is
     * injected. Calling get() on one still unset throws NullPointerException. Values are fetched
     * at injection time, not when this component is built.
     */
    private Provider<AccountDataDbProvider> accountDataDbProvider;

    private Provider<AccountsProvider> accountsProvider;

    private Provider<AnalyticsService> analyticsServiceProvider;

    private Provider<AvatarCache> avatarCacheProvider;

    private Provider<ActivityLock> bindActivityLockProvider;

    private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

    private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

    private Provider<IntentProvider> bindIntentProvider;

    private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;

    private Provider<CacheControllerProvider> cacheControllerProvider;

    private Provider<FeedService> feedServiceProvider;

    private Provider<FileManager> fileManagerProvider;

    private Provider<FormService> formServiceProvider;

    private Provider<LoadListAvatarsHelper> loadListAvatarsHelperProvider;

    private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

    private Provider<OAuthService> oAuthServiceProvider;

    private Provider<Bus> providesBusProvider;

    private Provider<ReactFeatures> reactFeaturesProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<TaskManager> taskManagerProvider;

    /**
     * Handed straight to each activity through injectApp, with no provider lookup, so every
     * injected activity receives this same Application.
     */
    private final Application application;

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

    private final class OpenCaseActivitySubcomponentImpl
            implements AndroidComponentsModule_ContributesOpenCaseActivity.OpenCaseActivitySubcomponent {
        /**
         * Keeps nothing from the activity. Injection relies only on the argument to inject.
         */
        private OpenCaseActivitySubcomponentImpl(OpenCaseActivity openCaseActivity) {
        }

        @Override
        public void inject(OpenCaseActivity activity) {
            // The instance passed here is the one populated, regardless of which activity the
            // subcomponent was created for.
            injectOpenCaseActivity(activity);
        }
    }
}
