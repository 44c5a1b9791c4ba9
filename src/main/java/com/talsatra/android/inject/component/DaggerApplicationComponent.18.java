package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAddCommentActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesComposeMessageActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesEntryDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesOpenCaseActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactSitesHomeActivity;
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
import com.talsatra.android.ui.AbstractAttachmentAwareActivity_MembersInjector;
import com.talsatra.android.ui.AbstractLinkHandlingActivity_MembersInjector;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.AddCommentActivity;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.ComposeMessageActivity;
import com.talsatra.android.ui.EntryDetailsActivity;
import com.talsatra.android.ui.EntryDetailsActivity_MembersInjector;
import com.talsatra.android.ui.OpenCaseActivity;
import com.talsatra.android.ui.OpenCaseActivity_MembersInjector;
import com.talsatra.android.ui.ReactSitesHomeActivity;
import com.talsatra.android.ui.adapters.EventDataAdapterFactory;
import com.talsatra.android.ui.adapters.ParticipantsAdapterFactory;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.widget.OfflineBannerController;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider per application-wide binding. Every activity subcomponent below reads from
 * these same fields, so whether two activities share an instance is decided by how each provider
 * was built, not by the code here.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  private Provider<IntentProvider> bindIntentProvider;

  private Provider<TaskManager> taskManagerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<AccountsProvider> accountsProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<OAuthService> oAuthServiceProvider;

  private Provider<AvatarCache> avatarCacheProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<ReactFeatures> reactFeaturesProvider;

  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;

  private Provider<LoadListAvatarsHelper> loadListAvatarsHelperProvider;

  /**
   * The application is handed to every activity's AbstractTabsActivity members directly, without
   * going through a provider.
   */
  private final Application application;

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

  private final class ReactSitesHomeActivitySubcomponentImpl implements AndroidComponentsModule_ContributesReactSitesHomeActivity.ReactSitesHomeActivitySubcomponent {
    private ReactSitesHomeActivitySubcomponentImpl(ReactSitesHomeActivity instance) {
    }

    /**
     * Delegates to a helper that fills the activity's fields.
     */
    @Override
    public void inject(ReactSitesHomeActivity reactSitesHomeActivity) {
      injectReactSitesHomeActivity(reactSitesHomeActivity);
    }
  }
}
