package com.talsatra.android.inject.component;

import android.app.Application;
import com.talsatra.android.SSLSocketFactoryManagerImpl;
import com.talsatra.android.SSLSocketFactoryProvider;
import com.talsatra.android.database.SitesTaskRepositoryImpl;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactRecordDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactSailActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactSailFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactSitesHomeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordNewsFeedListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordSearchResultsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordTypesListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordsListActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRecordsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesRelatedActionsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportSearchResultsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReportsListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSailDialogMenuFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSailFormActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSailPickerActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSearchListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSettingsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSitesHomeActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSitesTaskListActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSitesTaskListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSocialTaskFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesStandaloneSailActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportDatePickerDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportTimePickerDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTaskAcceptanceDialog;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTaskListOptionsDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTasksFeedListFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesTempoFilterDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesWebAuthActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesWebAuthDialogFragment;
import com.talsatra.android.inject.module.ApplicationProvidesModule;
import com.talsatra.android.service.RecordService;
import com.talsatra.android.service.SailService;
import com.talsatra.android.service.SearchService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.SitesService;
import com.talsatra.android.service.TaskManager;
import com.talsatra.android.service.okhttp.RequestInterceptor;
import com.talsatra.android.ui.viewmodels.ReactSailViewModel;
import com.talsatra.android.ui.viewmodels.SitesTaskListViewModel;

import javax.inject.Provider;

/**
 * The application-wide component. It holds the provider fields, the module and the Application,
 * and hands them out through ApplicationComponent. Its only entry point is builder(), and the
 * provider fields are filled in while the constructor runs.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider of this Subcomponent.Factory kind yields, on get(), the factory for the screen,
   * fragment or dialog named in its type parameter. There is one field per contributed Android
   * class, and the field name mirrors that class.
   */
  private Provider<AndroidComponentsModule_ContributesReactRecordDetailsActivity.ReactRecordDetailsActivitySubcomponent.Factory> reactRecordDetailsActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesReactSailActivity.ReactSailActivitySubcomponent.Factory> reactSailActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesReactSailFragment.ReactSailFragmentSubcomponent.Factory> reactSailFragmentSubcomponentFactoryProvider;
  /**
   * The two view model providers are held beside the services because both kinds are handed out
   * from this same component.
   */
  private Provider<ReactSailViewModel> reactSailViewModelProvider;
  private Provider<AndroidComponentsModule_ContributesReactSitesHomeActivity.ReactSitesHomeActivitySubcomponent.Factory> reactSitesHomeActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesRecordDetailsActivity.RecordDetailsActivitySubcomponent.Factory> recordDetailsActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesRecordNewsFeedListFragment.RecordNewsFeedListFragmentSubcomponent.Factory> recordNewsFeedListFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesRecordSearchListFragment.RecordSearchListFragmentSubcomponent.Factory> recordSearchListFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesRecordSearchResultsActivity.RecordSearchResultsActivitySubcomponent.Factory> recordSearchResultsActivitySubcomponentFactoryProvider;
  /**
   * Service providers such as RecordService, SailService, SearchService, SessionManager,
   * SitesService and TaskManager are typed by interface or class alone. Which instance each one
   * returns is decided where the field is assigned, not by its declaration.
   */
  private Provider<RecordService> recordServiceProvider;
  private Provider<AndroidComponentsModule_ContributesRecordTypesListFragment.RecordTypesListFragmentSubcomponent.Factory> recordTypesListFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesRecordsListActivity.RecordsListActivitySubcomponent.Factory> recordsListActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesRecordsListFragment.RecordsListFragmentSubcomponent.Factory> recordsListFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesRelatedActionsListFragment.RelatedActionsListFragmentSubcomponent.Factory> relatedActionsListFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesReportDetailsActivity.ReportDetailsActivitySubcomponent.Factory> reportDetailsActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesReportSearchListFragment.ReportSearchListFragmentSubcomponent.Factory> reportSearchListFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesReportSearchResultsActivity.ReportSearchResultsActivitySubcomponent.Factory> reportSearchResultsActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesReportsListFragment.ReportsListFragmentSubcomponent.Factory> reportsListFragmentSubcomponentFactoryProvider;
  /**
   * Typed by RequestInterceptor alone, like the service providers, so the field does not fix which
   * instance get() returns.
   */
  private Provider<RequestInterceptor> requestInterceptorProvider;
  /**
   * SSLSocketFactoryManagerImpl and SSLSocketFactoryProvider have separate providers. A caller
   * asking for the concrete class and a caller asking for the SSLSocketFactoryProvider type go
   * through different fields.
   */
  private Provider<SSLSocketFactoryManagerImpl> sSLSocketFactoryManagerImplProvider;
  private Provider<SSLSocketFactoryProvider> sSLSocketFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesSailDialogMenuFragment.SailDialogMenuFragmentSubcomponent.Factory> sailDialogMenuFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesSailFormActivity.SailFormActivitySubcomponent.Factory> sailFormActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesSailPickerActivity.SailPickerActivitySubcomponent.Factory> sailPickerActivitySubcomponentFactoryProvider;
  private Provider<SailService> sailServiceProvider;
  private Provider<AndroidComponentsModule_ContributesSearchListFragment.SearchListFragmentSubcomponent.Factory> searchListFragmentSubcomponentFactoryProvider;
  private Provider<SearchService> searchServiceProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<AndroidComponentsModule_ContributesSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesSitesHomeActivity.SitesHomeActivitySubcomponent.Factory> sitesHomeActivitySubcomponentFactoryProvider;
  private Provider<SitesService> sitesServiceProvider;
  private Provider<AndroidComponentsModule_ContributesSitesTaskListActivity.SitesTaskListActivitySubcomponent.Factory> sitesTaskListActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesSitesTaskListFragment.SitesTaskListFragmentSubcomponent.Factory> sitesTaskListFragmentSubcomponentFactoryProvider;
  private Provider<SitesTaskListViewModel> sitesTaskListViewModelProvider;
  /**
   * Typed by the concrete SitesTaskRepositoryImpl rather than an interface, so anything that takes
   * this provider gets that class itself.
   */
  private Provider<SitesTaskRepositoryImpl> sitesTaskRepositoryImplProvider;
  private Provider<AndroidComponentsModule_ContributesSocialTaskFragment.SocialTaskFragmentSubcomponent.Factory> socialTaskFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesStandaloneSailActivity.StandaloneSailActivitySubcomponent.Factory> standaloneSailActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesSupportDatePickerDialogFragment.SupportDatePickerDialogFragmentSubcomponent.Factory> supportDatePickerDialogFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesSupportTimePickerDialogFragment.SupportTimePickerDialogFragmentSubcomponent.Factory> supportTimePickerDialogFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesTaskAcceptanceDialog.TaskAcceptanceDialogSubcomponent.Factory> taskAcceptanceDialogSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesTaskListOptionsDialogFragment.TaskListOptionsDialogFragmentSubcomponent.Factory> taskListOptionsDialogFragmentSubcomponentFactoryProvider;
  private Provider<TaskManager> taskManagerProvider;
  private Provider<AndroidComponentsModule_ContributesTasksFeedListFragment.TasksFeedListFragmentSubcomponent.Factory> tasksFeedListFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesTempoFilterDialogFragment.TempoFilterDialogFragmentSubcomponent.Factory> tempoFilterDialogFragmentSubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesWebAuthActivity.WebAuthActivitySubcomponent.Factory> webAuthActivitySubcomponentFactoryProvider;
  private Provider<AndroidComponentsModule_ContributesWebAuthDialogFragment.WebAuthDialogFragmentSubcomponent.Factory> webAuthDialogFragmentSubcomponentFactoryProvider;
  /**
   * Final and set exactly once, in the constructor. It keeps the same instance that was passed to
   * both initialize steps for as long as the component lives.
   */
  private final ApplicationProvidesModule applicationProvidesModule;
  /**
   * The Application given to the builder. It is final, so every later read returns the one
   * instance passed in at construction.
   */
  private final Application application;

  /**
   * Private, so callers can only get a component through builder(). The module and Application
   * arrive as arguments rather than being built here, so every provider shares the one instance of
   * each that the builder passes in.
   */
  private DaggerApplicationComponent(ApplicationProvidesModule applicationProvidesModule, Application application) {
    this.applicationProvidesModule = applicationProvidesModule;
    this.application = application;
    // Both fields are assigned before initialize runs, so anything read from
    // this.applicationProvidesModule or this.application while the providers are set up already
    // holds the values passed in. Keep the assignments above these calls.
    initialize(applicationProvidesModule, application);
    // initialize2 always runs after initialize, on the same arguments. Any provider set up in the
    // second step can use fields the first step has already set.
    initialize2(applicationProvidesModule, application);
  }

  /**
   * Returns a new builder for the application component.
   */
  public static ApplicationComponent.Builder builder() {
    // Each call makes a fresh Builder, so builders never share state. Callers see only the
    // ApplicationComponent.Builder interface, so the concrete Builder can change without touching
    // them.
    return new Builder();
  }

}
