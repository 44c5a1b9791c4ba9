package com.talsatra.android.inject.component;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordNewsFeedListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordTypesListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRelatedActionsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSailDialogMenuFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSitesTaskListFragment;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.RecordService;
import com.talsatra.android.service.SailService;
import com.talsatra.android.service.SearchService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.ActivityLock;
import com.talsatra.android.ui.adapters.RecordTypesAdapterFactory;
import com.talsatra.android.ui.adapters.ReportsAdapterFactory;
import com.talsatra.android.ui.fragments.TalsatraListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.TalsatraTabListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.OfflineAwareListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.RecordNewsFeedListFragment;
import com.talsatra.android.ui.fragments.RecordSearchListFragment;
import com.talsatra.android.ui.fragments.RecordSearchListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.RecordTypesListFragment;
import com.talsatra.android.ui.fragments.RecordTypesListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.RecordsListFragment;
import com.talsatra.android.ui.fragments.RecordsListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.RelatedActionsListFragment;
import com.talsatra.android.ui.fragments.RelatedActionsListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.ReportSearchListFragment;
import com.talsatra.android.ui.fragments.ReportSearchListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.ReportsListFragment;
import com.talsatra.android.ui.fragments.ReportsListFragment_MembersInjector;
import com.talsatra.android.ui.fragments.SailDialogMenuFragment;
import com.talsatra.android.ui.fragments.SailDialogMenuFragment_MembersInjector;
import com.talsatra.android.ui.fragments.SearchListFragment;
import com.talsatra.android.ui.fragments.SitesTaskListFragment;
import com.talsatra.android.ui.fragments.SitesTaskListFragment_MembersInjector;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. Its Provider fields are shared by every nested per-fragment
 * subcomponent, and each fragment type has a Factory that builds its subcomponent and an Impl
 * whose inject fills that fragment's members.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final class ReportsListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent create(
        ReportsListFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent is built, so
      // inject never receives a null from this path.
      Preconditions.checkNotNull(fragment);
      return new ReportsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReportsListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent {
    /**
     * The fragment is not stored. The same instance comes back through inject, which does all
     * member assignment.
     */
    private ReportsListFragmentSubcomponentImpl(ReportsListFragment fragment) {

    }

    @Override
    public void inject(ReportsListFragment fragment) {
      injectReportsListFragment(fragment);
    }

    /**
     * Returns the instance it was given so calls can be chained. inject discards it, which the
     * annotation allows.
     */
    @CanIgnoreReturnValue
    private ReportsListFragment injectReportsListFragment(ReportsListFragment instance) {
      // Members declared on the OfflineAwareListFragment base are set before the members declared
      // on ReportsListFragment. Each call reads its provider at injection time, so all providers
      // must be assigned before any fragment is injected, or this throws NullPointerException.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      // The Provider itself is handed over, not a value from get(). The fragment obtains
      // LoadListAvatarsHelper instances when it needs them instead of holding one fixed at
      // injection.
      TalsatraTabListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      ReportsListFragment_MembersInjector.injectSailService(instance, sailServiceProvider.get());
      // Each injection builds its own ReportsAdapterFactory through the method below.
      ReportsListFragment_MembersInjector.injectAdapterFactory(instance, getReportsAdapterFactory());
      ReportsListFragment_MembersInjector.injectReactFeatures(instance, reactFeaturesProvider.get());
      ReportsListFragment_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
      return instance;
    }

    /**
     * A new factory on every call. The AvatarCache inside it comes from the shared
     * avatarCacheProvider, so whether two factories share a cache depends on that provider's
     * scoping.
     */
    private ReportsAdapterFactory getReportsAdapterFactory() {
      return new ReportsAdapterFactory(avatarCacheProvider.get());
    }
  }

  private final class ReportSearchListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent create(
        ReportSearchListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportSearchListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReportSearchListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent {
    private ReportSearchListFragmentSubcomponentImpl(ReportSearchListFragment fragment) {

    }

    @Override
    public void inject(ReportSearchListFragment fragment) {
      injectReportSearchListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ReportSearchListFragment injectReportSearchListFragment(
        ReportSearchListFragment instance) {
      // Base-class members are set first, then the one search member. This fragment receives no
      // adapter factory or record service.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      TalsatraListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      ReportSearchListFragment_MembersInjector.injectSearchService(instance, searchServiceProvider.get());
      return instance;
    }
  }

  private final class RelatedActionsListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent create(
        RelatedActionsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RelatedActionsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RelatedActionsListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent {
    private RelatedActionsListFragmentSubcomponentImpl(RelatedActionsListFragment fragment) {

    }

    @Override
    public void inject(RelatedActionsListFragment fragment) {
      injectRelatedActionsListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RelatedActionsListFragment injectRelatedActionsListFragment(
        RelatedActionsListFragment instance) {
      // Same base sequence as the other list fragments, then the record service and an actions
      // adapter factory.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      TalsatraListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      RelatedActionsListFragment_MembersInjector.injectRecordService(instance, recordServiceProvider.get());
      RelatedActionsListFragment_MembersInjector.injectAdapterFactory(instance, getActionsAdapterFactory());
      return instance;
    }
  }

  private final class RecordsListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent create(
        RecordsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecordsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RecordsListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent {
    private RecordsListFragmentSubcomponentImpl(RecordsListFragment fragment) {

    }

    @Override
    public void inject(RecordsListFragment fragment) {
      injectRecordsListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RecordsListFragment injectRecordsListFragment(RecordsListFragment instance) {
      // Only the base members and the avatar helper provider are injected for this fragment type.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      RecordsListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      return instance;
    }
  }

  private final class RecordTypesListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent create(
        RecordTypesListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecordTypesListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RecordTypesListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent {
    private RecordTypesListFragmentSubcomponentImpl(RecordTypesListFragment fragment) {

    }

    @Override
    public void inject(RecordTypesListFragment fragment) {
      injectRecordTypesListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RecordTypesListFragment injectRecordTypesListFragment(RecordTypesListFragment instance) {
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      TalsatraTabListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      // RecordTypesListFragment has its own session member, separate from the one the
      // OfflineAwareListFragment injector set just above. Both are filled from the same
      // sessionManagerProvider, so both see whatever instance that provider returns on each get().
      RecordTypesListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      RecordTypesListFragment_MembersInjector.injectRecordService(instance, recordServiceProvider.get());
      RecordTypesListFragment_MembersInjector.injectAdapterFactory(instance, getRecordTypesAdapterFactory());
      return instance;
    }

    /**
     * A fresh RecordTypesAdapterFactory per injection, built around the shared AvatarCache
     * provider like the reports factory.
     */
    private RecordTypesAdapterFactory getRecordTypesAdapterFactory() {
      return new RecordTypesAdapterFactory(avatarCacheProvider.get());
    }
  }

  private final class RecordSearchListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent create(
        RecordSearchListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecordSearchListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RecordSearchListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent {
    private RecordSearchListFragmentSubcomponentImpl(RecordSearchListFragment fragment) {

    }

    @Override
    public void inject(RecordSearchListFragment fragment) {
      injectRecordSearchListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RecordSearchListFragment injectRecordSearchListFragment(
        RecordSearchListFragment instance) {
      // Same base members as the records list, plus the search service from the shared
      // searchServiceProvider.
      OfflineAwareListFragment_MembersInjector.injectReceiver(instance, networkChangeReceiverImplProvider.get());
      OfflineAwareListFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      OfflineAwareListFragment_MembersInjector.injectLock(instance, bindActivityLockProvider.get());
      RecordsListFragment_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
      RecordSearchListFragment_MembersInjector.injectSearchService(instance, searchServiceProvider.get());
      return instance;
    }
  }

  private final class RecordNewsFeedListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent {
    private RecordNewsFeedListFragmentSubcomponentImpl(RecordNewsFeedListFragment fragment) {

    }

    @Override
    public void inject(RecordNewsFeedListFragment fragment) {
      // Delegates all member assignment to the inject helper for this fragment type.
      injectRecordNewsFeedListFragment(fragment);
    }
  }

  private final class SearchListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesSearchListFragment.SearchListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSearchListFragment.SearchListFragmentSubcomponent create(
        SearchListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SearchListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesSearchListFragment.SearchListFragmentSubcomponent {
    private SearchListFragmentSubcomponentImpl(SearchListFragment fragment) {

    }

    @Override
    public void inject(SearchListFragment fragment) {

    }
  }

  private final class SailDialogMenuFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent create(
        SailDialogMenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SailDialogMenuFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SailDialogMenuFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent {
    private SailDialogMenuFragmentSubcomponentImpl(SailDialogMenuFragment fragment) {

    }

    @Override
    public void inject(SailDialogMenuFragment fragment) {
      injectSailDialogMenuFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SailDialogMenuFragment injectSailDialogMenuFragment(SailDialogMenuFragment instance) {
      // This dialog fragment is not an offline-aware list. It gets only the session, with no
      // receiver, lock or avatar helper.
      SailDialogMenuFragment_MembersInjector.injectSession(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  private final class SitesTaskListFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesSitesTaskListFragment.SitesTaskListFragmentSubcomponent.Factory {
    @Override
    public AndroidComponentsModule_ContributesSitesTaskListFragment.SitesTaskListFragmentSubcomponent create(
        SitesTaskListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SitesTaskListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SitesTaskListFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesSitesTaskListFragment.SitesTaskListFragmentSubcomponent {
    private SitesTaskListFragmentSubcomponentImpl(SitesTaskListFragment fragment) {

    }

    @Override
    public void inject(SitesTaskListFragment fragment) {
      injectSitesTaskListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SitesTaskListFragment injectSitesTaskListFragment(SitesTaskListFragment instance) {
      // Only a view-model factory is injected. The fragment's other state is not set here.
      SitesTaskListFragment_MembersInjector.injectViewModelFactory(instance, getDaggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Used only by the adapter factories, which read it once per injection through get().
   */
  private Provider<AvatarCache> avatarCacheProvider;

  /**
   * This provider is passed to fragments whole and is never dereferenced inside this component.
   */
  private Provider<LoadListAvatarsHelper> loadListAvatarsHelperProvider;

  /**
   * Read for every offline-aware list fragment, and assigned to its lock member during injection.
   */
  private Provider<ActivityLock> bindActivityLockProvider;

  /**
   * Every offline-aware list fragment gets its receiver from this provider at injection time.
   * Whether they share one receiver depends on the provider's scoping.
   */
  private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;

  /**
   * Read by every subcomponent here except the sites task list, and twice per injection for the
   * record types list.
   */
  private Provider<SessionManager> sessionManagerProvider;

  private Provider<RecordService> recordServiceProvider;

  private Provider<SailService> sailServiceProvider;

  /**
   * Read only when injecting ReportsListFragment.
   */
  private Provider<ReactFeatures> reactFeaturesProvider;

  /**
   * Read only when injecting ReportsListFragment.
   */
  private Provider<IntentProvider> bindIntentProvider;

  /**
   * Shared by the report search and record search fragments.
   */
  private Provider<SearchService> searchServiceProvider;

}
