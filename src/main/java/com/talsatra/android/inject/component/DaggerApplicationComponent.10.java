package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.LocationModuleProvider;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.database.DeviceStatusRepository;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDefaultNewsFeedListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesEditAccountFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFeedSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFollowersPostFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesImageViewerFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesPendingFormsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactSailFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordNewsFeedListFragment;
import com.talsatra.android.react.ReactEventsImpl;
import com.talsatra.android.react.modules.FormActionManager;
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.ReactActivityTracker;
import com.talsatra.android.service.SailService;
import com.talsatra.android.service.SearchService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.fragments.AddEditAccountFragment_MembersInjector;
import com.talsatra.android.ui.fragments.TalsatraListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.DefaultNewsFeedListFragment;
import com.talsatra.android.ui.fragments.EditAccountFragment;
import com.talsatra.android.ui.fragments.EditAccountFragment_MembersInjector;
import com.talsatra.android.ui.fragments.FeedListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.FeedSearchListFragment;
import com.talsatra.android.ui.fragments.FeedSearchListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.FollowersPostFragment;
import com.talsatra.android.ui.fragments.GridLayoutValidationMessagesDialogFragment;
import com.talsatra.android.ui.fragments.ImageViewerFragment;
import com.talsatra.android.ui.fragments.ImageViewerFragment_MembersInjector;
import com.talsatra.android.ui.fragments.MessagePostingFragment_MembersInjector;
import com.talsatra.android.ui.fragments.OfflineAwareListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.PendingFormsListFragment;
import com.talsatra.android.ui.fragments.PendingFormsListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.ReactSailFragment;
import com.talsatra.android.ui.fragments.ReactSailFragment_MembersInjector;
import com.talsatra.android.ui.fragments.RecordNewsFeedListFragment;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.otto.Bus;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated application component. Holds the fragment subcomponent
 * implementations and factories, along with their member injection.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The application-wide context is the only one handed to LocationModuleProvider, so those
   * providers never hold a fragment or activity.
   */
  private final Application application;

  /**
   * The provider fields are not final and are not set in any constructor shown here, so every one
   * a subcomponent reads must be assigned before the first inject call. Calling get() on a field
   * that is still null throws NullPointerException in the middle of injection and leaves the
   * fragment partly filled.
   */
  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;

  private Provider<SearchService> searchServiceProvider;

  private Provider<FeedService> feedServiceProvider;

  private Provider<LoadListAvatarsHelper> loadListAvatarsHelperProvider;

  private Provider<AccountsProvider> accountsProvider;

  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  private Provider<ActivityLock> bindActivityLockProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<ReactFeatures> reactFeaturesProvider;

  private Provider<AccountDataDbProvider> accountDataDbProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Subcomponent that fills a RecordNewsFeedListFragment with the offline-aware list members and
   * the feed list members.
   */
  private final class RecordNewsFeedListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent {
    /**
     * The fragment argument is not kept, so one subcomponent carries no per-fragment state.
     */
    private RecordNewsFeedListFragmentSubcomponentImpl(RecordNewsFeedListFragment fragment) {
    }

    @Override
    public void inject(RecordNewsFeedListFragment recordNewsFeedListFragment) {
      injectRecordNewsFeedListFragment(recordNewsFeedListFragment);
    }

    /**
     * Returns the same instance it was given so calls can be chained. inject ignores the result.
     */
    @CanIgnoreReturnValue
    private RecordNewsFeedListFragment injectRecordNewsFeedListFragment(
        RecordNewsFeedListFragment instance) {
      // Members of the more general fragment types are injected first and the more specific ones
      // after. Both OfflineAwareListFragment and FeedListFragment receive a session, so
      // sessionManagerProvider is read twice.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // This is a separate get() from the one above. Whether both fields end up with the same
      // SessionManager depends on the binding's scope.
      FeedListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      // The provider itself is passed, not a resolved helper, so the fragment can ask it for a
      // helper later. Whether each get() returns a new helper depends on that binding's scope.
      FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      FeedListFragment_MembersInjector.injectFeedAdapterFactory(instance, getFeedAdapterFactory());
      FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
      FeedListFragment_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
      FeedListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      FeedListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      return instance;
    }
  }

  /**
   * Creates the RecordNewsFeedListFragment subcomponent.
   */
  private final class RecordNewsFeedListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent create(
        RecordNewsFeedListFragment recordNewsFeedListFragment) {
      // Rejects a null fragment here with NullPointerException, because the constructor ignores
      // its argument and a null would otherwise only fail later.
      Preconditions.checkNotNull(recordNewsFeedListFragment);
      return new RecordNewsFeedListFragmentSubcomponentImpl(recordNewsFeedListFragment);
    }
  }

  private Provider<IntentProvider> bindIntentProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<FormService> formServiceProvider;

  private Provider<SailService> sailServiceProvider;

  private Provider<DeviceAttributes> bindDeviceAttributesProvider;

  private Provider<FormActionManager> formActionManagerProvider;

  private Provider<ReactActivityTracker> reactActivityTrackerProvider;

  private Provider<DeviceStatusRepository> deviceStatusRepositoryProvider;

  /**
   * Subcomponent for ReactSailFragment. This fragment gets the largest set of services, including
   * the React, form and SAIL services.
   */
  private final class ReactSailFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent {
    private ReactSailFragmentSubcomponentImpl(ReactSailFragment fragment) {
    }

    @Override
    public void inject(ReactSailFragment reactSailFragment) {
      injectReactSailFragment(reactSailFragment);
    }

    @CanIgnoreReturnValue
    private ReactSailFragment injectReactSailFragment(ReactSailFragment instance) {
      ReactSailFragment_MembersInjector.injectReactInstanceManager(instance, getReactInstanceManager());
      ReactSailFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      ReactSailFragment_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      ReactSailFragment_MembersInjector.injectFormService(instance, formServiceProvider.get());
      ReactSailFragment_MembersInjector.injectSailService(instance, sailServiceProvider.get());
      ReactSailFragment_MembersInjector.injectDeviceAttributes(instance, bindDeviceAttributesProvider.get());
      ReactSailFragment_MembersInjector.injectMenuItemManager(instance, formActionManagerProvider.get());
      ReactSailFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      ReactSailFragment_MembersInjector.injectAccountProvider(instance, accountsProvider.get());
      ReactSailFragment_MembersInjector.injectActivityTracker(instance, reactActivityTrackerProvider.get());
      // A new LocationModuleProvider is built on every injection, so two fragments never share
      // one.
      ReactSailFragment_MembersInjector.injectLocationModuleProvider(instance, getLocationModuleProvider());
      ReactSailFragment_MembersInjector.injectDeviceStatusRepository(instance, deviceStatusRepositoryProvider.get());
      // Each fragment gets its own ReactEventsImpl, built with new rather than taken from a
      // provider, so it is never shared with another fragment.
      ReactSailFragment_MembersInjector.injectReactEventsImpl(instance, new ReactEventsImpl());
      return instance;
    }

    private LocationModuleProvider getLocationModuleProvider() {
      return new LocationModuleProvider(application);
    }
  }

  private final class ReactSailFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent create(ReactSailFragment reactSailFragment) {
      // A null fragment fails here rather than during injection.
      Preconditions.checkNotNull(reactSailFragment);
      return new ReactSailFragmentSubcomponentImpl(reactSailFragment);
    }
  }

  private Provider<Bus> providesBusProvider;

  /**
   * Subcomponent for PendingFormsListFragment. It gets the offline-aware members, the list avatar
   * provider, and its own bus, accounts, adapter, account data and view model members.
   */
  private final class PendingFormsListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesPendingFormsListFragment.PendingFormsListFragmentSubcomponent {
    private PendingFormsListFragmentSubcomponentImpl(PendingFormsListFragment fragment) {
    }

    @Override
    public void inject(PendingFormsListFragment pendingFormsListFragment) {
      injectPendingFormsListFragment(pendingFormsListFragment);
    }

    @CanIgnoreReturnValue
    private PendingFormsListFragment injectPendingFormsListFragment(
        PendingFormsListFragment instance) {
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // As with the feed lists, the avatar helper provider is passed unresolved so helpers can be
      // obtained after injection.
      TalsatraListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      // Whether this Bus is the same one other users get depends on the scope of
      // providesBusProvider.
      PendingFormsListFragment_MembersInjector.injectBus(instance, providesBusProvider.get());
      PendingFormsListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
      PendingFormsListFragment_MembersInjector.injectAdapterFactory(instance, getActionsAdapterFactory());
      PendingFormsListFragment_MembersInjector.injectAccountDataProvider(instance, accountDataDbProvider.get());
      PendingFormsListFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  private final class PendingFormsListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesPendingFormsListFragment.PendingFormsListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesPendingFormsListFragment.PendingFormsListFragmentSubcomponent create(PendingFormsListFragment pendingFormsListFragment) {
      Preconditions.checkNotNull(pendingFormsListFragment);
      return new PendingFormsListFragmentSubcomponentImpl(pendingFormsListFragment);
    }
  }

  /**
   * Subcomponent for ImageViewerFragment. Its only injected member is the file manager.
   */
  private final class ImageViewerFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent {
    private ImageViewerFragmentSubcomponentImpl(ImageViewerFragment fragment) {
    }

    @Override
    public void inject(ImageViewerFragment imageViewerFragment) {
      injectImageViewerFragment(imageViewerFragment);
    }

    @CanIgnoreReturnValue
    private ImageViewerFragment injectImageViewerFragment(ImageViewerFragment instance) {
      ImageViewerFragment_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
      return instance;
    }
  }

  private final class ImageViewerFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesImageViewerFragment.ImageViewerFragmentSubcomponent create(ImageViewerFragment imageViewerFragment) {
      Preconditions.checkNotNull(imageViewerFragment);
      return new ImageViewerFragmentSubcomponentImpl(imageViewerFragment);
    }
  }

  /**
   * Subcomponent for the grid validation dialog. It exists so the dialog can be handled like other
   * injected fragments even though nothing is injected into it.
   */
  private final class GridLayoutValidationMessagesDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment.GridLayoutValidationMessagesDialogFragmentSubcomponent {
    private GridLayoutValidationMessagesDialogFragmentSubcomponentImpl(
        GridLayoutValidationMessagesDialogFragment fragment) {
    }

    // The dialog has no injected members.
    @Override
    public void inject(GridLayoutValidationMessagesDialogFragment gridLayoutValidationMessagesDialogFragment) {
    }
  }

  private final class GridLayoutValidationMessagesDialogFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment.GridLayoutValidationMessagesDialogFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesGridLayoutValidationMessagesDialogFragment.GridLayoutValidationMessagesDialogFragmentSubcomponent create(
        GridLayoutValidationMessagesDialogFragment gridLayoutValidationMessagesDialogFragment) {
      Preconditions.checkNotNull(gridLayoutValidationMessagesDialogFragment);
      return new GridLayoutValidationMessagesDialogFragmentSubcomponentImpl(gridLayoutValidationMessagesDialogFragment);
    }
  }

  /**
   * Subcomponent for FollowersPostFragment. Only the message-posting members are injected.
   */
  private final class FollowersPostFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent {
    private FollowersPostFragmentSubcomponentImpl(FollowersPostFragment fragment) {
    }

    @Override
    public void inject(FollowersPostFragment followersPostFragment) {
      injectFollowersPostFragment(followersPostFragment);
    }

    @CanIgnoreReturnValue
    private FollowersPostFragment injectFollowersPostFragment(FollowersPostFragment instance) {
      // Both members come from MessagePostingFragment's injector. FollowersPostFragment adds no
      // members of its own.
      MessagePostingFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      MessagePostingFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  private final class FollowersPostFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesFollowersPostFragment.FollowersPostFragmentSubcomponent create(FollowersPostFragment followersPostFragment) {
      Preconditions.checkNotNull(followersPostFragment);
      return new FollowersPostFragmentSubcomponentImpl(followersPostFragment);
    }
  }

  /**
   * Subcomponent for FeedSearchListFragment. It gets the same offline-aware and feed list members
   * as the record feed, plus a search service.
   */
  private final class FeedSearchListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent {
    private FeedSearchListFragmentSubcomponentImpl(FeedSearchListFragment fragment) {
    }

    @Override
    public void inject(FeedSearchListFragment feedSearchListFragment) {
      injectFeedSearchListFragment(feedSearchListFragment);
    }

    @CanIgnoreReturnValue
    private FeedSearchListFragment injectFeedSearchListFragment(FeedSearchListFragment instance) {
      // Same order as the record feed: offline-aware members, then feed list members, then the
      // search-specific one.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      FeedListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      FeedListFragment_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
      FeedListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      FeedListFragment_MembersInjector.injectFeedAdapterFactory(instance, getFeedAdapterFactory());
      FeedListFragment_MembersInjector.injectAccounts(instance, accountsProvider.get());
      FeedListFragment_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
      FeedListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      FeedListFragment_MembersInjector.injectAnalyticsService(instance, analyticsServiceProvider.get());
      // The search service is injected last, after every inherited feed list member is set.
      FeedSearchListFragment_MembersInjector.injectSearchService(instance, searchServiceProvider.get());
      return instance;
    }
  }

  private final class FeedSearchListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent create(FeedSearchListFragment feedSearchListFragment) {
      // A null fragment fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(feedSearchListFragment);
      return new FeedSearchListFragmentSubcomponentImpl(feedSearchListFragment);
    }
  }

  private Provider<AccountValidationService> bindAccountValidationServiceProvider;

  /**
   * Subcomponent for EditAccountFragment. It fills the members shared with adding an account, then
   * the edit-only intent provider.
   */
  private final class EditAccountFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent {
    private EditAccountFragmentSubcomponentImpl(EditAccountFragment fragment) {
    }

    @Override
    public void inject(EditAccountFragment editAccountFragment) {
      injectEditAccountFragment(editAccountFragment);
    }

    @CanIgnoreReturnValue
    private EditAccountFragment injectEditAccountFragment(EditAccountFragment instance) {
      // Preferences and the account validation service come from AddEditAccountFragment's
      // injector. The intent provider below comes from EditAccountFragment's own.
      AddEditAccountFragment_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
      AddEditAccountFragment_MembersInjector.injectAccountValidationService(instance, bindAccountValidationServiceProvider.get());
      EditAccountFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      return instance;
    }
  }

  private final class EditAccountFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent create(EditAccountFragment editAccountFragment) {
      Preconditions.checkNotNull(editAccountFragment);
      return new EditAccountFragmentSubcomponentImpl(editAccountFragment);
    }
  }

  /**
   * Subcomponent for DefaultNewsFeedListFragment.
   */
  private final class DefaultNewsFeedListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent {
    private DefaultNewsFeedListFragmentSubcomponentImpl(DefaultNewsFeedListFragment fragment) {
    }

    @Override
    public void inject(DefaultNewsFeedListFragment defaultNewsFeedListFragment) {
      injectDefaultNewsFeedListFragment(defaultNewsFeedListFragment);
    }
  }
}
