package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraConfigurations;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.LocationModuleProvider;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.FormsRepository;
import com.talsatra.android.database.SitesTaskRepository;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesActionsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAddAccountFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesBroadcastMessageFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesCustomInterfaceFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDefaultNewsFeedListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactSailActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSitesTaskListActivity;
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.ReactSailActivity;
import com.talsatra.android.ui.SitesTaskListActivity;
import com.talsatra.android.ui.SitesTaskListActivity_MembersInjector;
import com.talsatra.android.ui.fragments.ActionsListFragment;
import com.talsatra.android.ui.fragments.ActionsListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.AddAccountFragment;
import com.talsatra.android.ui.fragments.AddAccountFragment_MembersInjector;
import com.talsatra.android.ui.fragments.AddEditAccountFragment_MembersInjector;
import com.talsatra.android.ui.fragments.TalsatraTabListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.AttachmentOptionsDialogFragment;
import com.talsatra.android.ui.fragments.BroadcastMessageFragment;
import com.talsatra.android.ui.fragments.ContextualRelatedActionsDialogFragment;
import com.talsatra.android.ui.fragments.ContextualRelatedActionsDialogFragment_MembersInjector;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment_MembersInjector;
import com.talsatra.android.ui.fragments.DefaultNewsFeedListFragment;
import com.talsatra.android.ui.fragments.FeedListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.MessagePostingFragment_MembersInjector;
import com.talsatra.android.ui.fragments.OfflineAwareListFragment_MembersInjector;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.widget.LocationUpdatesProvider;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the application. Each nested factory builds a small per-target object whose
 * inject call copies dependencies from this component's providers into one fragment or activity.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Only the location module provider reads this application, and it receives it on every fragment
   * injection.
   */
  private final Application application;

  /**
   * Every provider field must be assigned before any inject method runs. A null provider here
   * surfaces as a NullPointerException on the first get call, not when the component is built.
   */
  private Provider<TalsatraConfigurations> bindTalsatraConfigurationosProvider;

  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<AccountsProvider> accountsProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<LoadListAvatarsHelper> loadListAvatarsHelperProvider;

  private Provider<AccountDataDbProvider> accountDataDbProvider;

  private Provider<ReactFeatures> reactFeaturesProvider;

  private Provider<AvatarCache> avatarCacheProvider;

  private Provider<AccountValidationService> bindAccountValidationServiceProvider;

  private Provider<FormsRepository> bindFormsRepositoryProvider;

  private Provider<IntentProvider> bindIntentProvider;

  private Provider<LocationUpdatesProvider> bindLocationUpdatesProvider;

  private Provider<SitesTaskRepository> bindSitesTaskRepositoryProvider;

  /**
   * Factories reject a null target up front. Without this, the failure would come later from
   * inside a members injector.
   */
  private final class DefaultNewsFeedListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent create(DefaultNewsFeedListFragment fragment) {
      // Throws NullPointerException for a null fragment, so no subcomponent is ever built around
      // null.
      Preconditions.checkNotNull(fragment);
      return new DefaultNewsFeedListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Non-static inner class, so it reads the outer component's providers. The constructor argument
   * is not kept, and inject works only on the instance passed to it.
   */
  private final class DefaultNewsFeedListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent {
    private DefaultNewsFeedListFragmentSubcomponentImpl(
        DefaultNewsFeedListFragment fragmentArg) {

    }

    @Override
    public void inject(DefaultNewsFeedListFragment fragment) {
      injectDefaultNewsFeedListFragment(fragment);
    }

    /**
     * Returns the same instance it was given. inject discards the result.
     */
    @CanIgnoreReturnValue
    private DefaultNewsFeedListFragment injectDefaultNewsFeedListFragment(
        DefaultNewsFeedListFragment instance) {
      // Members of the base classes are set before those of subclasses. OfflineAwareListFragment
      // goes first, then FeedListFragment. Keep this order, because a subclass injector that
      // writes a same-named member, such as session, then runs last.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // This is a separate get call from the one above. Whether both return one SessionManager
      // depends on how sessionManagerProvider is built, not on this method.
      FeedListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      // Passes the provider itself rather than a value. The fragment calls get when it needs a
      // helper instead of receiving one object here.
      FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      FeedListFragment_MembersInjector.injectFeedAdapterFactory(instance, getFeedAdapterFactory());
      FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
      FeedListFragment_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
      FeedListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      FeedListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      return instance;
    }
  }

  private final class CustomInterfaceFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent create(CustomInterfaceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomInterfaceFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CustomInterfaceFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent {
    private CustomInterfaceFragmentSubcomponentImpl(CustomInterfaceFragment fragmentArg) {

    }

    /**
     * Builds a new LocationModuleProvider on every call, so each injected fragment gets its own,
     * bound to the application.
     */
    private LocationModuleProvider getLocationModuleProvider() {
      return new LocationModuleProvider(application);
    }

    @Override
    public void inject(CustomInterfaceFragment fragment) {
      injectCustomInterfaceFragment(fragment);
    }

    @CanIgnoreReturnValue
    private CustomInterfaceFragment injectCustomInterfaceFragment(
        CustomInterfaceFragment instance) {
      // Each get runs at injection time. A provider that throws leaves the fragment partly
      // injected, with only the members set before it.
      CustomInterfaceFragment_MembersInjector.injectFormService(instance, formServiceProvider.get());
      CustomInterfaceFragment_MembersInjector.injectAvatarCache(instance, avatarCacheProvider.get());
      CustomInterfaceFragment_MembersInjector.injectFileService(instance, getFileService());
      CustomInterfaceFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      CustomInterfaceFragment_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
      CustomInterfaceFragment_MembersInjector.injectLocationManagerProvider(instance, bindLocationUpdatesProvider.get());
      // This value is not taken from a provider field, so it is not shared between fragments.
      CustomInterfaceFragment_MembersInjector.injectLocationModuleProvider(instance, getLocationModuleProvider());
      CustomInterfaceFragment_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      CustomInterfaceFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      CustomInterfaceFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      return instance;
    }
  }

  private final class ContextualRelatedActionsDialogFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent create(
        ContextualRelatedActionsDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ContextualRelatedActionsDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ContextualRelatedActionsDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent {
    private ContextualRelatedActionsDialogFragmentSubcomponentImpl(
        ContextualRelatedActionsDialogFragment fragmentArg) {

    }

    @Override
    public void inject(ContextualRelatedActionsDialogFragment fragment) {
      injectContextualRelatedActionsDialogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ContextualRelatedActionsDialogFragment injectContextualRelatedActionsDialogFragment(
        ContextualRelatedActionsDialogFragment instance) {
      // Only the session is set. Any other member of this dialog stays at its default after
      // inject.
      ContextualRelatedActionsDialogFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  private final class BroadcastMessageFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent create(BroadcastMessageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BroadcastMessageFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BroadcastMessageFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent {
    private BroadcastMessageFragmentSubcomponentImpl(BroadcastMessageFragment fragmentArg) {

    }

    @Override
    public void inject(BroadcastMessageFragment fragment) {
      injectBroadcastMessageFragment(fragment);
    }

    @CanIgnoreReturnValue
    private BroadcastMessageFragment injectBroadcastMessageFragment(
        BroadcastMessageFragment instance) {
      // The members injector is the base class's. BroadcastMessageFragment receives only what
      // MessagePostingFragment declares.
      MessagePostingFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      MessagePostingFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  private final class AttachmentOptionsDialogFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent create(
        AttachmentOptionsDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AttachmentOptionsDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AttachmentOptionsDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent {
    private AttachmentOptionsDialogFragmentSubcomponentImpl(
        AttachmentOptionsDialogFragment fragmentArg) {

    }

    /**
     * Does nothing, so the fragment is returned exactly as passed in.
     */
    @Override
    public void inject(AttachmentOptionsDialogFragment fragment) {
    }
  }

  private final class AddAccountFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent create(AddAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddAccountFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddAccountFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent {
    private AddAccountFragmentSubcomponentImpl(AddAccountFragment fragmentArg) {

    }

    @Override
    public void inject(AddAccountFragment fragment) {
      injectAddAccountFragment(fragment);
    }

    @CanIgnoreReturnValue
    private AddAccountFragment injectAddAccountFragment(AddAccountFragment instance) {
      // Members declared on AddEditAccountFragment are set before those on AddAccountFragment.
      AddEditAccountFragment_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      AddEditAccountFragment_MembersInjector.injectAccountValidationService(instance, bindAccountValidationServiceProvider.get());
      // Calls the helper once per injection. Whether the factory is shared with the sites task
      // list activity depends on that helper.
      AddAccountFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      // The field name is spelled bindTalsatraConfigurationosProvider and must be used as written.
      AddAccountFragment_MembersInjector.injectConfigurations(instance, bindTalsatraConfigurationosProvider.get());
      AddAccountFragment_MembersInjector.injectDates(instance, getDates());
      return instance;
    }
  }

  private final class ActionsListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent create(ActionsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ActionsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ActionsListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent {
    private ActionsListFragmentSubcomponentImpl(ActionsListFragment fragmentArg) {

    }

    @Override
    public void inject(ActionsListFragment fragment) {
      injectActionsListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ActionsListFragment injectActionsListFragment(ActionsListFragment instance) {
      // The order is base class, then tab list class, then ActionsListFragment. The session is
      // requested twice, once for the OfflineAwareListFragment member and once for the
      // ActionsListFragment member.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // Like the feed list, this hands over the provider so avatar helpers are created when
      // requested.
      TalsatraTabListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      ActionsListFragment_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      ActionsListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      ActionsListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      ActionsListFragment_MembersInjector.injectFormService(instance, formServiceProvider.get());
      ActionsListFragment_MembersInjector.injectAdapterFactory(instance, getActionsAdapterFactory());
      ActionsListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      ActionsListFragment_MembersInjector.injectFormsRepository(instance, bindFormsRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Activity factory. It has the same null rule as the fragment factories: a null activity throws
   * before a subcomponent exists.
   */
  private final class SitesTaskListActivitySubcomponentFactory implements AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent create(SitesTaskListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SitesTaskListActivitySubcomponentImpl(activity);
    }
  }

  private final class SitesTaskListActivitySubcomponentImpl implements AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent {
    private SitesTaskListActivitySubcomponentImpl(SitesTaskListActivity activityArg) {

    }

    @Override
    public void inject(SitesTaskListActivity activity) {
      injectSitesTaskListActivity(activity);
    }

    @CanIgnoreReturnValue
    private SitesTaskListActivity injectSitesTaskListActivity(SitesTaskListActivity instance) {
      // The view model factory is requested before the repository and accounts. No injector call
      // here depends on another's result, so this order is not load-bearing.
      SitesTaskListActivity_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      SitesTaskListActivity_MembersInjector.injectSitesTaskRepository(instance, bindSitesTaskRepositoryProvider.get());
      SitesTaskListActivity_MembersInjector.injectAccounts(instance, accountsProvider.get());
      SitesTaskListActivity_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Injection is delegated to injectReactSailActivity. The activity argument to the constructor is
   * not kept.
   */
  private final class ReactSailActivitySubcomponentImpl implements AndroidComponentsModule_ContributesReactSailActivity.ReactSailActivitySubcomponent {
    private ReactSailActivitySubcomponentImpl(ReactSailActivity activityArg) {

    }

    @Override
    public void inject(ReactSailActivity activity) {
      injectReactSailActivity(activity);
    }
  }
}
