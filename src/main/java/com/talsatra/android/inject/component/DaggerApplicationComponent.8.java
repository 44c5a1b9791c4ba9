package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.CacheControllerProvider;
import com.talsatra.android.database.OfflineFormTableFactory;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDatePickerFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesGenericAlertDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesLegacySailTimePickerFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactRecordDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSocialTaskFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTaskAcceptanceDialog;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTaskListOptionsDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTasksFeedListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTempoFilterDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesWebAuthDialogFragment;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.OAuthService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.AbstractLinkHandlingActivity_MembersInjector;
import com.talsatra.android.ui.AbstractTabsActivity_MembersInjector;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.BaseTalsatraActivity_MembersInjector;
import com.talsatra.android.ui.ReactRecordDetailsActivity;
import com.talsatra.android.ui.ReactRecordDetailsActivity_MembersInjector;
import com.talsatra.android.ui.fragments.FeedListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment;
import com.talsatra.android.ui.fragments.MessagePostingFragment_MembersInjector;
import com.talsatra.android.ui.fragments.OfflineAwareListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.SocialTaskFragment;
import com.talsatra.android.ui.fragments.TaskAcceptanceDialog;
import com.talsatra.android.ui.fragments.TaskListOptionsDialogFragment;
import com.talsatra.android.ui.fragments.TaskListOptionsDialogFragment_MembersInjector;
import com.talsatra.android.ui.fragments.TasksFeedListFragment;
import com.talsatra.android.ui.fragments.TasksFeedListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.TempoFilterDialogFragment;
import com.talsatra.android.ui.fragments.dialogFragments.DatePickerFragment;
import com.talsatra.android.ui.fragments.dialogFragments.LegacySailTimePickerFragment;
import com.talsatra.android.ui.fragments.dialogFragments.WebAuthDialogFragment;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.widget.OfflineBannerController;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.otto.Bus;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Generated dependency wiring that injects activities, fragments and dialogs. Holds the
// subcomponent implementations and factories for the React record details activity and
// several dialog and fragment types.
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Handed to the React record activity as is, not through a provider, so every injection gets
   * this same object.
   */
  private final Application application;

  /**
   * None of these providers is final, so each must be set before any subcomponent injects.
   * Otherwise the get() call on it throws a NullPointerException.
   */
  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<OfflineFormTableFactory> bindOfflineFormTableFactoryProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<IntentProvider> bindIntentProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

  private Provider<AccountsProvider> accountsProvider;

  private Provider<TaskManager> taskManagerProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<OAuthService> oAuthServiceProvider;

  private Provider<ReactFeatures> reactFeaturesProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<LoadListAvatarsHelper> loadListAvatarsHelperProvider;

  private Provider<CacheControllerProvider> cacheControllerProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  private Provider<AccountDataDbProvider> accountDataDbProvider;

  private Provider<Bus> providesBusProvider;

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
}
