package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.Dates;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAccountsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesActionsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAddAccountActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAddAccountFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAddCommentActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesBarcodeScanningActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesBroadcastMessageFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesChartDrilldownActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesComposeMessageActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesCustomInterfaceFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDatePickerFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDefaultNewsFeedListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDevSettingsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDrawNoteActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesEditAccountActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesEditAccountFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesEditPendingFormActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesEntryDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFacetActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFeedSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesFeedSearchResultsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportAlertFragment;
import com.talsatra.android.react.TalsatraReactPackage;
import com.talsatra.android.service.TalsatraFirebaseMessagingService;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.FileService;
import com.talsatra.android.ui.AccountsActivity;
import com.talsatra.android.ui.AddAccountActivity;
import com.talsatra.android.ui.AddCommentActivity;
import com.talsatra.android.ui.BarcodeScanningActivity;
import com.talsatra.android.ui.ChartDrilldownActivity;
import com.talsatra.android.ui.ComposeMessageActivity;
import com.talsatra.android.ui.DrawNoteActivity;
import com.talsatra.android.ui.EditAccountActivity;
import com.talsatra.android.ui.EditPendingFormActivity;
import com.talsatra.android.ui.EntryDetailsActivity;
import com.talsatra.android.ui.FacetActivity;
import com.talsatra.android.ui.FeedSearchResultsActivity;
import com.talsatra.android.ui.FiltersActivity;
import com.talsatra.android.ui.FullSizeVideoViewActivity;
import com.talsatra.android.ui.GridItemDetailsActivity;
import com.talsatra.android.ui.HomeActivity;
import com.talsatra.android.ui.ImageViewerActivity;
import com.talsatra.android.ui.InAppBrowserAuthActivity;
import com.talsatra.android.ui.LegacyMobileFormActivity;
import com.talsatra.android.ui.LinksToAppActivity;
import com.talsatra.android.ui.MyAccountActivity;
import com.talsatra.android.ui.OpenCaseActivity;
import com.talsatra.android.ui.PasscodeActivity;
import com.talsatra.android.ui.PendingFormsActivity;
import com.talsatra.android.ui.PeoplePickerActivity;
import com.talsatra.android.ui.ReactRecordDetailsActivity;
import com.talsatra.android.ui.ReactSailActivity;
import com.talsatra.android.ui.ReactSitesHomeActivity;
import com.talsatra.android.ui.RecordDetailsActivity;
import com.talsatra.android.ui.RecordSearchResultsActivity;
import com.talsatra.android.ui.RecordsListActivity;
import com.talsatra.android.ui.ReportDetailsActivity;
import com.talsatra.android.ui.ReportSearchResultsActivity;
import com.talsatra.android.ui.SailFormActivity;
import com.talsatra.android.ui.SailPickerActivity;
import com.talsatra.android.ui.SettingsActivity;
import com.talsatra.android.ui.SitesHomeActivity;
import com.talsatra.android.ui.SitesTaskListActivity;
import com.talsatra.android.ui.StandaloneSailActivity;
import com.talsatra.android.ui.WebAuthActivity;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.fragments.ActionsListFragment;
import com.talsatra.android.ui.fragments.AddAccountFragment;
import com.talsatra.android.ui.fragments.AttachmentOptionsDialogFragment;
import com.talsatra.android.ui.fragments.BroadcastMessageFragment;
import com.talsatra.android.ui.fragments.ContextualRelatedActionsDialogFragment;
import com.talsatra.android.ui.fragments.CustomInterfaceFragment;
import com.talsatra.android.ui.fragments.DefaultNewsFeedListFragment;
import com.talsatra.android.ui.fragments.EditAccountFragment;
import com.talsatra.android.ui.fragments.FeedSearchListFragment;
import com.talsatra.android.ui.fragments.FollowersPostFragment;
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment;
import com.talsatra.android.ui.fragments.GridLayoutValidationMessagesDialogFragment;
import com.talsatra.android.ui.fragments.ImageViewerFragment;
import com.talsatra.android.ui.fragments.PendingFormsListFragment;
import com.talsatra.android.ui.fragments.ReactSailFragment;
import com.talsatra.android.ui.fragments.RecordNewsFeedListFragment;
import com.talsatra.android.ui.fragments.RecordSearchListFragment;
import com.talsatra.android.ui.fragments.RecordTypesListFragment;
import com.talsatra.android.ui.fragments.RecordsListFragment;
import com.talsatra.android.ui.fragments.RelatedActionsListFragment;
import com.talsatra.android.ui.fragments.ReportSearchListFragment;
import com.talsatra.android.ui.fragments.ReportsListFragment;
import com.talsatra.android.ui.fragments.SailDialogMenuFragment;
import com.talsatra.android.ui.fragments.SearchListFragment;
import com.talsatra.android.ui.fragments.SitesTaskListFragment;
import com.talsatra.android.ui.fragments.SocialTaskFragment;
import com.talsatra.android.ui.fragments.TaskAcceptanceDialog;
import com.talsatra.android.ui.fragments.TaskListOptionsDialogFragment;
import com.talsatra.android.ui.fragments.TasksFeedListFragment;
import com.talsatra.android.ui.fragments.TempoFilterDialogFragment;
import com.talsatra.android.ui.fragments.dialogFragments.DatePickerFragment;
import com.talsatra.android.ui.fragments.dialogFragments.LegacySailTimePickerFragment;
import com.talsatra.android.ui.fragments.dialogFragments.WebAuthDialogFragment;
import com.talsatra.android.ui.fragments.dialogFragments.react.SupportDatePickerDialogFragment;
import com.talsatra.android.ui.fragments.dialogFragments.react.SupportTimePickerDialogFragment;
import com.facebook.react.devsupport.DevSettingsActivity;
import com.facebook.react.modules.dialog.AlertFragment;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component of the app. It holds one provider per injectable activity, fragment or service,
 * and turns them into the class-keyed injector that those Android classes use. It also builds a
 * few objects directly, such as the date helper, the feed adapter factory, the React package and
 * the file service.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Each field below supplies the factory for one Android class's subcomponent. A field only takes
   * effect once it is put into the map built in
   * getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf under its class key. Declaring it alone
   * does nothing for injection.
   */
  private Provider<AndroidComponentsModule_ContributesAccountsActivity.AccountsActivitySubcomponent.Factory>
      accountsActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesActionsListFragment.ActionsListFragmentSubcomponent.Factory>
      actionsListFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesAddAccountActivity.AddAccountActivitySubcomponent.Factory>
      addAccountActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesAddAccountFragment.AddAccountFragmentSubcomponent.Factory>
      addAccountFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesAddCommentActivity.AddCommentActivitySubcomponent.Factory>
      addCommentActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesSupportAlertFragment.AlertFragmentSubcomponent.Factory>
      alertFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesTalsatraFirebaseMessagingService.TalsatraFirebaseMessagingServiceSubcomponent.Factory>
      talsatraFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesAttachmentOptionsDialogFragment.AttachmentOptionsDialogFragmentSubcomponent.Factory>
      attachmentOptionsDialogFragmentSubcomponentFactoryProvider;

  /**
   * Read with get() each time a feed adapter factory is built, so every factory receives whatever
   * instance this provider hands out at that moment.
   */
  private Provider<AvatarCache> avatarCacheProvider;

  private Provider<AndroidComponentsModule_ContributesBarcodeScanningActivity.BarcodeScanningActivitySubcomponent.Factory>
      barcodeScanningActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesBroadcastMessageFragment.BroadcastMessageFragmentSubcomponent.Factory>
      broadcastMessageFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesChartDrilldownActivity.ChartDrilldownActivitySubcomponent.Factory>
      chartDrilldownActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesComposeMessageActivity.ComposeMessageActivitySubcomponent.Factory>
      composeMessageActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesContextualRelatedActionsDialogFragment.ContextualRelatedActionsDialogFragmentSubcomponent.Factory>
      contextualRelatedActionsDialogFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesCustomInterfaceFragment.CustomInterfaceFragmentSubcomponent.Factory>
      customInterfaceFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesDatePickerFragment.DatePickerFragmentSubcomponent.Factory>
      datePickerFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesDefaultNewsFeedListFragment.DefaultNewsFeedListFragmentSubcomponent.Factory>
      defaultNewsFeedListFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesDevSettingsActivity.DevSettingsActivitySubcomponent.Factory>
      devSettingsActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesDrawNoteActivity.DrawNoteActivitySubcomponent.Factory>
      drawNoteActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesEditAccountActivity.EditAccountActivitySubcomponent.Factory>
      editAccountActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesEditAccountFragment.EditAccountFragmentSubcomponent.Factory>
      editAccountFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesEditPendingFormActivity.EditPendingFormActivitySubcomponent.Factory>
      editPendingFormActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesEntryDetailsActivity.EntryDetailsActivitySubcomponent.Factory>
      entryDetailsActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesFacetActivity.FacetActivitySubcomponent.Factory>
      facetActivitySubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesFeedSearchListFragment.FeedSearchListFragmentSubcomponent.Factory>
      feedSearchListFragmentSubcomponentFactoryProvider;

  private Provider<AndroidComponentsModule_ContributesFeedSearchResultsActivity.FeedSearchResultsActivitySubcomponent.Factory>
      feedSearchResultsActivitySubcomponentFactoryProvider;

  /**
   * The Application bound into this component. It is passed as the context for each new Dates and
   * FeedAdapterFactory.
   */
  private final Application application;

  // Maps each injectable Android class to the factory of its subcomponent.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The expected size of 78 equals the number of put calls below. It only presizes the builder,
    // so adding an entry without raising it still works. ImmutableMap.Builder.build() throws
    // IllegalArgumentException if the same class is put twice. It throws NullPointerException if
    // any provider field is still null, so every field must be assigned before this method runs.
    // The raw Map cast is needed because Java generics are invariant: a map whose values are
    // providers of specific subcomponent factories is not, to the compiler, a map of
    // Provider<AndroidInjector.Factory<?>>. The cast is unchecked. A new map is built on every
    // call; nothing is cached.
    return (Map) ImmutableMap.builderWithExpectedSize(78)
        .put(TalsatraFirebaseMessagingService.class, talsatraFirebaseMessagingServiceSubcomponentFactoryProvider)
        .put(HomeActivity.class, homeActivitySubcomponentFactoryProvider)
        .put(InAppBrowserAuthActivity.class, inAppBrowserAuthActivitySubcomponentFactoryProvider)
        .put(LinksToAppActivity.class, linksToAppActivitySubcomponentFactoryProvider)
        .put(SitesHomeActivity.class, sitesHomeActivitySubcomponentFactoryProvider)
        .put(ReactSitesHomeActivity.class, reactSitesHomeActivitySubcomponentFactoryProvider)
        .put(EntryDetailsActivity.class, entryDetailsActivitySubcomponentFactoryProvider)
        .put(AddCommentActivity.class, addCommentActivitySubcomponentFactoryProvider)
        .put(ComposeMessageActivity.class, composeMessageActivitySubcomponentFactoryProvider)
        .put(OpenCaseActivity.class, openCaseActivitySubcomponentFactoryProvider)
        .put(PeoplePickerActivity.class, peoplePickerActivitySubcomponentFactoryProvider)
        .put(SailPickerActivity.class, sailPickerActivitySubcomponentFactoryProvider)
        .put(LegacyMobileFormActivity.class, legacyMobileFormActivitySubcomponentFactoryProvider)
        .put(SailFormActivity.class, sailFormActivitySubcomponentFactoryProvider)
        .put(EditPendingFormActivity.class, editPendingFormActivitySubcomponentFactoryProvider)
        .put(GridItemDetailsActivity.class, gridItemDetailsActivitySubcomponentFactoryProvider)
        .put(RecordsListActivity.class, recordsListActivitySubcomponentFactoryProvider)
        .put(FiltersActivity.class, filtersActivitySubcomponentFactoryProvider)
        .put(FacetActivity.class, facetActivitySubcomponentFactoryProvider)
        .put(ReportDetailsActivity.class, reportDetailsActivitySubcomponentFactoryProvider)
        .put(StandaloneSailActivity.class, standaloneSailActivitySubcomponentFactoryProvider)
        .put(RecordDetailsActivity.class, recordDetailsActivitySubcomponentFactoryProvider)
        .put(AccountsActivity.class, accountsActivitySubcomponentFactoryProvider)
        .put(AddAccountActivity.class, addAccountActivitySubcomponentFactoryProvider)
        .put(EditAccountActivity.class, editAccountActivitySubcomponentFactoryProvider)
        .put(WebAuthActivity.class, webAuthActivitySubcomponentFactoryProvider)
        .put(ImageViewerActivity.class, imageViewerActivitySubcomponentFactoryProvider)
        .put(FullSizeVideoViewActivity.class, fullSizeVideoViewActivitySubcomponentFactoryProvider)
        .put(ChartDrilldownActivity.class, chartDrilldownActivitySubcomponentFactoryProvider)
        .put(DrawNoteActivity.class, drawNoteActivitySubcomponentFactoryProvider)
        .put(FeedSearchResultsActivity.class, feedSearchResultsActivitySubcomponentFactoryProvider)
        .put(RecordSearchResultsActivity.class, recordSearchResultsActivitySubcomponentFactoryProvider)
        .put(ReportSearchResultsActivity.class, reportSearchResultsActivitySubcomponentFactoryProvider)
        .put(BarcodeScanningActivity.class, barcodeScanningActivitySubcomponentFactoryProvider)
        .put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider)
        .put(PasscodeActivity.class, passcodeActivitySubcomponentFactoryProvider)
        .put(MyAccountActivity.class, myAccountActivitySubcomponentFactoryProvider)
        .put(PendingFormsActivity.class, pendingFormsActivitySubcomponentFactoryProvider)
        .put(ReactSailActivity.class, reactSailActivitySubcomponentFactoryProvider)
        .put(SitesTaskListActivity.class, sitesTaskListActivitySubcomponentFactoryProvider)
        .put(ActionsListFragment.class, actionsListFragmentSubcomponentFactoryProvider)
        .put(AddAccountFragment.class, addAccountFragmentSubcomponentFactoryProvider)
        .put(AttachmentOptionsDialogFragment.class, attachmentOptionsDialogFragmentSubcomponentFactoryProvider)
        .put(BroadcastMessageFragment.class, broadcastMessageFragmentSubcomponentFactoryProvider)
        .put(ContextualRelatedActionsDialogFragment.class, contextualRelatedActionsDialogFragmentSubcomponentFactoryProvider)
        .put(CustomInterfaceFragment.class, customInterfaceFragmentSubcomponentFactoryProvider)
        .put(DefaultNewsFeedListFragment.class, defaultNewsFeedListFragmentSubcomponentFactoryProvider)
        .put(EditAccountFragment.class, editAccountFragmentSubcomponentFactoryProvider)
        .put(FeedSearchListFragment.class, feedSearchListFragmentSubcomponentFactoryProvider)
        .put(FollowersPostFragment.class, followersPostFragmentSubcomponentFactoryProvider)
        .put(GridLayoutValidationMessagesDialogFragment.class, gridLayoutValidationMessagesDialogFragmentSubcomponentFactoryProvider)
        .put(ImageViewerFragment.class, imageViewerFragmentSubcomponentFactoryProvider)
        .put(PendingFormsListFragment.class, pendingFormsListFragmentSubcomponentFactoryProvider)
        .put(ReactSailFragment.class, reactSailFragmentSubcomponentFactoryProvider)
        .put(RecordNewsFeedListFragment.class, recordNewsFeedListFragmentSubcomponentFactoryProvider)
        .put(RecordSearchListFragment.class, recordSearchListFragmentSubcomponentFactoryProvider)
        .put(RecordTypesListFragment.class, recordTypesListFragmentSubcomponentFactoryProvider)
        .put(RecordsListFragment.class, recordsListFragmentSubcomponentFactoryProvider)
        .put(RelatedActionsListFragment.class, relatedActionsListFragmentSubcomponentFactoryProvider)
        .put(ReportSearchListFragment.class, reportSearchListFragmentSubcomponentFactoryProvider)
        .put(ReportsListFragment.class, reportsListFragmentSubcomponentFactoryProvider)
        .put(SailDialogMenuFragment.class, sailDialogMenuFragmentSubcomponentFactoryProvider)
        .put(SearchListFragment.class, searchListFragmentSubcomponentFactoryProvider)
        .put(SitesTaskListFragment.class, sitesTaskListFragmentSubcomponentFactoryProvider)
        .put(SocialTaskFragment.class, socialTaskFragmentSubcomponentFactoryProvider)
        .put(TaskListOptionsDialogFragment.class, taskListOptionsDialogFragmentSubcomponentFactoryProvider)
        .put(TasksFeedListFragment.class, tasksFeedListFragmentSubcomponentFactoryProvider)
        .put(TempoFilterDialogFragment.class, tempoFilterDialogFragmentSubcomponentFactoryProvider)
        .put(DatePickerFragment.class, datePickerFragmentSubcomponentFactoryProvider)
        .put(LegacySailTimePickerFragment.class, legacySailTimePickerFragmentSubcomponentFactoryProvider)
        .put(WebAuthDialogFragment.class, webAuthDialogFragmentSubcomponentFactoryProvider)
        .put(GenericAlertDialogFragment.class, genericAlertDialogFragmentSubcomponentFactoryProvider)
        .put(TaskAcceptanceDialog.class, taskAcceptanceDialogSubcomponentFactoryProvider)
        .put(ReactRecordDetailsActivity.class, reactRecordDetailsActivitySubcomponentFactoryProvider)
        .put(AlertFragment.class, alertFragmentSubcomponentFactoryProvider)
        .put(SupportTimePickerDialogFragment.class, supportTimePickerDialogFragmentSubcomponentFactoryProvider)
        .put(SupportDatePickerDialogFragment.class, supportDatePickerDialogFragmentSubcomponentFactoryProvider)
        .put(DevSettingsActivity.class, devSettingsActivitySubcomponentFactoryProvider)
        .build();
  }

  /**
   * Builds a fresh dispatcher from the class map each time it is called. An activity, fragment or
   * service whose class has no entry in that map cannot be injected through it. Lookup goes by the
   * instance's exact class, so a subclass needs its own entry.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map is left empty, so no injector is looked up by class name. Every lookup relies
    // entirely on the class-keyed map.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Not cached: each call returns a new Dates built on the application context.
   */
  private Dates getDates() {
    return new Dates(application);
  }

  private FeedAdapterFactory getFeedAdapterFactory() {
    // Each call creates a new factory with its own new Dates. The avatar cache, session manager
    // and file manager are taken from their providers at this moment. Whether two factories share
    // those objects depends on how the providers are scoped, not on this method.
    return new FeedAdapterFactory(avatarCacheProvider.get(), application, sessionManagerProvider.get(), getDates(), fileManagerProvider.get());
  }

  /**
   * Builds a new React package per call. All dependencies but one are resolved now with get(), in
   * the argument order the constructor expects. Reordering arguments of the same type would
   * compile but pass the wrong objects.
   */
  private TalsatraReactPackage getTalsatraReactPackage() {
    // loadListAvatarsHelperProvider is passed as the provider itself, not as an instance. The
    // package can then obtain the helper when it needs one, rather than holding a single instance
    // from construction. getFeedAdapterFactory() runs here too, so each package gets its own feed
    // adapter factory and its own Dates.
    return new TalsatraReactPackage(mediaMetadataServiceImplProvider.get(), sessionManagerProvider.get(), bindIntentProvider.get(), accountsProvider.get(), reactActivityTrackerProvider.get(), formServiceProvider.get(), analyticsServiceProvider.get(), bindOfflineFormManagerFactoryProvider.get(), fileManagerProvider.get(), feedServiceProvider.get(), getFeedAdapterFactory(), loadListAvatarsHelperProvider, accountDataDbProvider.get());
  }

  /**
   * Returns a new FileService on every call. The session manager and template factory are fixed at
   * construction; the request factory is not.
   */
  private FileService getFileService() {
    // The request factory is handed over as a provider, so FileService fetches one at use time
    // rather than once here. The raw Provider cast drops the field's type argument to fit the
    // constructor. It is unchecked, so a type mismatch would only surface when FileService calls
    // get().
    return new FileService((Provider) talsatraRequestFactoryProvider, sessionManagerProvider.get(), bindTemplateFactoryProvider.get());
  }
}
