/*
 * Registers, for dagger-android, each listed activity, fragment, dialog fragment and the messaging
 * service as a target that can receive member injection from the application graph. Each abstract
 * method, through @ContributesAndroidInjector, makes Dagger generate a subcomponent and an
 * injector factory for its return type. That factory goes into the class-keyed map that a
 * DispatchingAndroidInjector reads. Nothing here is called directly: an object is injected only
 * when it asks, usually by calling AndroidInjection.inject or AndroidSupportInjection.inject early
 * in its lifecycle, which then looks up its own class in that map. The methods share no state, and
 * their order has no effect.
 */
package com.talsatra.android.inject.module

import com.talsatra.android.service.TalsatraFirebaseMessagingService
import com.talsatra.android.ui.AccountsActivity
import com.talsatra.android.ui.AddAccountActivity
import com.talsatra.android.ui.AddCommentActivity
import com.talsatra.android.ui.BarcodeScanningActivity
import com.talsatra.android.ui.ChartDrilldownActivity
import com.talsatra.android.ui.ComposeMessageActivity
import com.talsatra.android.ui.DrawNoteActivity
import com.talsatra.android.ui.EditAccountActivity
import com.talsatra.android.ui.EditPendingFormActivity
import com.talsatra.android.ui.EntryDetailsActivity
import com.talsatra.android.ui.FacetActivity
import com.talsatra.android.ui.FeedSearchResultsActivity
import com.talsatra.android.ui.FiltersActivity
import com.talsatra.android.ui.FullSizeVideoViewActivity
import com.talsatra.android.ui.GridItemDetailsActivity
import com.talsatra.android.ui.HomeActivity
import com.talsatra.android.ui.ImageViewerActivity
import com.talsatra.android.ui.InAppBrowserAuthActivity
import com.talsatra.android.ui.LegacyMobileFormActivity
import com.talsatra.android.ui.LinksToAppActivity
import com.talsatra.android.ui.MyAccountActivity
import com.talsatra.android.ui.OpenCaseActivity
import com.talsatra.android.ui.PasscodeActivity
import com.talsatra.android.ui.PendingFormsActivity
import com.talsatra.android.ui.PeoplePickerActivity
import com.talsatra.android.ui.ReactRecordDetailsActivity
import com.talsatra.android.ui.ReactSailActivity
import com.talsatra.android.ui.ReactSitesHomeActivity
import com.talsatra.android.ui.RecordDetailsActivity
import com.talsatra.android.ui.RecordSearchResultsActivity
import com.talsatra.android.ui.RecordsListActivity
import com.talsatra.android.ui.ReportDetailsActivity
import com.talsatra.android.ui.ReportSearchResultsActivity
import com.talsatra.android.ui.SailFormActivity
import com.talsatra.android.ui.SailPickerActivity
import com.talsatra.android.ui.SettingsActivity
import com.talsatra.android.ui.SitesHomeActivity
import com.talsatra.android.ui.SitesTaskListActivity
import com.talsatra.android.ui.StandaloneSailActivity
import com.talsatra.android.ui.WebAuthActivity
import com.talsatra.android.ui.fragments.ActionsListFragment
import com.talsatra.android.ui.fragments.AddAccountFragment
import com.talsatra.android.ui.fragments.AttachmentOptionsDialogFragment
import com.talsatra.android.ui.fragments.BroadcastMessageFragment
import com.talsatra.android.ui.fragments.ContextualRelatedActionsDialogFragment
import com.talsatra.android.ui.fragments.CustomInterfaceFragment
import com.talsatra.android.ui.fragments.DefaultNewsFeedListFragment
import com.talsatra.android.ui.fragments.EditAccountFragment
import com.talsatra.android.ui.fragments.FeedSearchListFragment
import com.talsatra.android.ui.fragments.FollowersPostFragment
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment
import com.talsatra.android.ui.fragments.GridLayoutValidationMessagesDialogFragment
import com.talsatra.android.ui.fragments.ImageViewerFragment
import com.talsatra.android.ui.fragments.PendingFormsListFragment
import com.talsatra.android.ui.fragments.ReactSailFragment
import com.talsatra.android.ui.fragments.RecordNewsFeedListFragment
import com.talsatra.android.ui.fragments.RecordSearchListFragment
import com.talsatra.android.ui.fragments.RecordTypesListFragment
import com.talsatra.android.ui.fragments.RecordsListFragment
import com.talsatra.android.ui.fragments.RelatedActionsListFragment
import com.talsatra.android.ui.fragments.ReportSearchListFragment
import com.talsatra.android.ui.fragments.ReportsListFragment
import com.talsatra.android.ui.fragments.SailDialogMenuFragment
import com.talsatra.android.ui.fragments.SearchListFragment
import com.talsatra.android.ui.fragments.SitesTaskListFragment
import com.talsatra.android.ui.fragments.SocialTaskFragment
import com.talsatra.android.ui.fragments.TaskAcceptanceDialog
import com.talsatra.android.ui.fragments.TaskListOptionsDialogFragment
import com.talsatra.android.ui.fragments.TasksFeedListFragment
import com.talsatra.android.ui.fragments.TempoFilterDialogFragment
import com.talsatra.android.ui.fragments.dialogFragments.DatePickerFragment
import com.talsatra.android.ui.fragments.dialogFragments.LegacySailTimePickerFragment
import com.talsatra.android.ui.fragments.dialogFragments.WebAuthDialogFragment
import com.talsatra.android.ui.fragments.dialogFragments.react.SupportDatePickerDialogFragment
import com.talsatra.android.ui.fragments.dialogFragments.react.SupportTimePickerDialogFragment
import com.facebook.react.devsupport.DevSettingsActivity
import com.facebook.react.modules.dialog.AlertFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * A component that installs this module must also install dagger-android's injection module
 * (AndroidInjectionModule or its support variant), so that a DispatchingAndroidInjector can be
 * built from the maps these methods feed.
 */
@Module
abstract class AndroidComponentsModule {

  /**
   * Only the return type matters: the method is never invoked, its name is free, and it must take
   * no parameters. Lookup uses the runtime class of the object being injected, so the exact class
   * counts, and a subclass of AccountsActivity gets no injector from this entry.
   */
  @ContributesAndroidInjector
  abstract fun contributesAccountsActivity(): AccountsActivity

  @ContributesAndroidInjector
  abstract fun contributesActionsListFragment(): ActionsListFragment

  @ContributesAndroidInjector
  abstract fun contributesAddAccountActivity(): AddAccountActivity

  @ContributesAndroidInjector
  abstract fun contributesAddAccountFragment(): AddAccountFragment

  @ContributesAndroidInjector
  abstract fun contributesAddCommentActivity(): AddCommentActivity

  @ContributesAndroidInjector
  abstract fun contributesTalsatraFirebaseMessagingService(): TalsatraFirebaseMessagingService

  @ContributesAndroidInjector
  abstract fun contributesAttachmentOptionsDialogFragment(): AttachmentOptionsDialogFragment

  @ContributesAndroidInjector
  abstract fun contributesBarcodeScanningActivity(): BarcodeScanningActivity

  @ContributesAndroidInjector
  abstract fun contributesBroadcastMessageFragment(): BroadcastMessageFragment

  @ContributesAndroidInjector
  abstract fun contributesChartDrilldownActivity(): ChartDrilldownActivity

  @ContributesAndroidInjector
  abstract fun contributesComposeMessageActivity(): ComposeMessageActivity

  @ContributesAndroidInjector
  abstract fun contributesContextualRelatedActionsDialogFragment(): ContextualRelatedActionsDialogFragment

  @ContributesAndroidInjector
  abstract fun contributesCustomInterfaceFragment(): CustomInterfaceFragment

  @ContributesAndroidInjector
  abstract fun contributesDatePickerFragment(): DatePickerFragment

  @ContributesAndroidInjector
  abstract fun contributesDefaultNewsFeedListFragment(): DefaultNewsFeedListFragment

  @ContributesAndroidInjector
  abstract fun contributesDevSettingsActivity(): DevSettingsActivity


  @ContributesAndroidInjector
  abstract fun contributesDrawNoteActivity(): DrawNoteActivity

  @ContributesAndroidInjector
  abstract fun contributesEditAccountActivity(): EditAccountActivity

  @ContributesAndroidInjector
  abstract fun contributesEditAccountFragment(): EditAccountFragment

  @ContributesAndroidInjector
  abstract fun contributesEditPendingFormActivity(): EditPendingFormActivity

  @ContributesAndroidInjector
  abstract fun contributesEntryDetailsActivity(): EntryDetailsActivity

  @ContributesAndroidInjector
  abstract fun contributesFacetActivity(): FacetActivity

  @ContributesAndroidInjector
  abstract fun contributesFeedSearchListFragment(): FeedSearchListFragment

  @ContributesAndroidInjector
  abstract fun contributesFeedSearchResultsActivity(): FeedSearchResultsActivity

  @ContributesAndroidInjector
  abstract fun contributesFiltersActivity(): FiltersActivity

  @ContributesAndroidInjector
  abstract fun contributesFollowersPostFragment(): FollowersPostFragment

  @ContributesAndroidInjector
  abstract fun contributesFullSizeVideoViewActivity(): FullSizeVideoViewActivity

  @ContributesAndroidInjector
  abstract fun contributesGenericAlertDialogFragment(): GenericAlertDialogFragment

  @ContributesAndroidInjector
  abstract fun contributesGridItemDetailsActivity(): GridItemDetailsActivity

  @ContributesAndroidInjector
  abstract fun contributesGridLayoutValidationMessagesDialogFragment(): GridLayoutValidationMessagesDialogFragment

  @ContributesAndroidInjector
  abstract fun contributesHomeActivity(): HomeActivity

  @ContributesAndroidInjector
  abstract fun contributesImageViewerActivity(): ImageViewerActivity

  /**
   * No annotation here passes modules, so each generated subcomponent adds no bindings of its own.
   * Every activity, fragment or service therefore sees exactly the parent component's graph, and a
   * fragment gets nothing extra from the activity that hosts it.
   */
  @ContributesAndroidInjector
  abstract fun contributesImageViewerFragment(): ImageViewerFragment

  @ContributesAndroidInjector
  abstract fun contributesInAppBrowserAuthActivity(): InAppBrowserAuthActivity

  @ContributesAndroidInjector
  abstract fun contributesLegacyMobileFormActivity(): LegacyMobileFormActivity

  @ContributesAndroidInjector
  abstract fun contributesLegacySailTimePickerFragment(): LegacySailTimePickerFragment

  @ContributesAndroidInjector
  abstract fun contributesLinksToAppActivity(): LinksToAppActivity

  @ContributesAndroidInjector
  abstract fun contributesMyAccountActivity(): MyAccountActivity

  @ContributesAndroidInjector
  abstract fun contributesOpenCaseActivity(): OpenCaseActivity

  @ContributesAndroidInjector
  abstract fun contributesPasscodeActivity(): PasscodeActivity

  @ContributesAndroidInjector
  abstract fun contributesPendingFormsActivity(): PendingFormsActivity

  @ContributesAndroidInjector
  abstract fun contributesPendingFormsListFragment(): PendingFormsListFragment

  @ContributesAndroidInjector
  abstract fun contributesPeoplePickerActivity(): PeoplePickerActivity

  @ContributesAndroidInjector
  abstract fun contributesReactRecordDetailsActivity(): ReactRecordDetailsActivity

  @ContributesAndroidInjector
  abstract fun contributesReactSailActivity(): ReactSailActivity

  /**
   * Hosting a fragment in a registered activity does not register the fragment. ReactSailFragment
   * needs this separate entry: without it, its injection request finds no factory and
   * dagger-android throws IllegalArgumentException.
   */
  @ContributesAndroidInjector
  abstract fun contributesReactSailFragment(): ReactSailFragment

  @ContributesAndroidInjector
  abstract fun contributesReactSitesHomeActivity(): ReactSitesHomeActivity

  @ContributesAndroidInjector
  abstract fun contributesRecordDetailsActivity(): RecordDetailsActivity

  @ContributesAndroidInjector
  abstract fun contributesRecordNewsFeedListFragment(): RecordNewsFeedListFragment

  @ContributesAndroidInjector
  abstract fun contributesRecordSearchListFragment(): RecordSearchListFragment

  @ContributesAndroidInjector
  abstract fun contributesRecordSearchResultsActivity(): RecordSearchResultsActivity

  @ContributesAndroidInjector
  abstract fun contributesRecordTypesListFragment(): RecordTypesListFragment

  @ContributesAndroidInjector
  abstract fun contributesRecordsListActivity(): RecordsListActivity

  @ContributesAndroidInjector
  abstract fun contributesRecordsListFragment(): RecordsListFragment

  @ContributesAndroidInjector
  abstract fun contributesRelatedActionsListFragment(): RelatedActionsListFragment

  @ContributesAndroidInjector
  abstract fun contributesReportDetailsActivity(): ReportDetailsActivity

  @ContributesAndroidInjector
  abstract fun contributesReportSearchListFragment(): ReportSearchListFragment

  @ContributesAndroidInjector
  abstract fun contributesReportSearchResultsActivity(): ReportSearchResultsActivity

  @ContributesAndroidInjector
  abstract fun contributesReportsListFragment(): ReportsListFragment

  @ContributesAndroidInjector
  abstract fun contributesSailDialogMenuFragment(): SailDialogMenuFragment

  @ContributesAndroidInjector
  abstract fun contributesSailFormActivity(): SailFormActivity

  @ContributesAndroidInjector
  abstract fun contributesSailPickerActivity(): SailPickerActivity

  @ContributesAndroidInjector
  abstract fun contributesSearchListFragment(): SearchListFragment

  @ContributesAndroidInjector
  abstract fun contributesSettingsActivity(): SettingsActivity

  @ContributesAndroidInjector
  abstract fun contributesSitesHomeActivity(): SitesHomeActivity

  @ContributesAndroidInjector
  abstract fun contributesSitesTaskListActivity(): SitesTaskListActivity

  @ContributesAndroidInjector
  abstract fun contributesSitesTaskListFragment(): SitesTaskListFragment

  @ContributesAndroidInjector
  abstract fun contributesSocialTaskFragment(): SocialTaskFragment

  @ContributesAndroidInjector
  abstract fun contributesStandaloneSailActivity(): StandaloneSailActivity

  /**
   * Registering the same class twice, for example under another method name, creates a duplicate
   * map key and fails Dagger's build-time validation, so each class may appear only once in this
   * module.
   */
  @ContributesAndroidInjector
  abstract fun contributesSupportAlertFragment(): AlertFragment

  /**
   * These two picker dialogs are registered one by one even though they share a package, because
   * registration is per concrete class, never per package or supertype.
   */
  @ContributesAndroidInjector
  abstract fun contributesSupportDatePickerDialogFragment(): SupportDatePickerDialogFragment

  @ContributesAndroidInjector
  abstract fun contributesSupportTimePickerDialogFragment(): SupportTimePickerDialogFragment

  @ContributesAndroidInjector
  abstract fun contributesTaskAcceptanceDialog(): TaskAcceptanceDialog

  @ContributesAndroidInjector
  abstract fun contributesTaskListOptionsDialogFragment(): TaskListOptionsDialogFragment

  @ContributesAndroidInjector
  abstract fun contributesTasksFeedListFragment(): TasksFeedListFragment

  @ContributesAndroidInjector
  abstract fun contributesTempoFilterDialogFragment(): TempoFilterDialogFragment

  @ContributesAndroidInjector
  abstract fun contributesWebAuthActivity(): WebAuthActivity

  @ContributesAndroidInjector
  abstract fun contributesWebAuthDialogFragment(): WebAuthDialogFragment
}
