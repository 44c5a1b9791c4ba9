package com.talsatra.android.inject.component;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.TalsatraApplication_MembersInjector;
import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.background.OfflineFormsDownloadWorker;
import com.talsatra.android.background.OfflineSubmissionWorker;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.inject.module.ApplicationProvidesModule;
import com.talsatra.android.inject.module.ApplicationProvidesModule_ProvidesAppCenterServiceFactory;
import com.talsatra.android.model.forms.AbstractChartField;
import com.talsatra.android.model.forms.AbstractImageContainerField;
import com.talsatra.android.model.forms.BarcodeField;
import com.talsatra.android.model.forms.ComponentSection;
import com.talsatra.android.model.forms.DynamicGridField;
import com.talsatra.android.model.forms.FeedItemContainer;
import com.talsatra.android.model.forms.FileUploadField;
import com.talsatra.android.model.forms.GridLayout;
import com.talsatra.android.model.forms.HierarchyField;
import com.talsatra.android.model.forms.LinkField;
import com.talsatra.android.model.forms.LocationField;
import com.talsatra.android.model.forms.MultipleFileUploadField;
import com.talsatra.android.model.forms.PeopleField;
import com.talsatra.android.model.forms.PickerField;
import com.talsatra.android.model.forms.RecordFeedItemContainerCreator;
import com.talsatra.android.model.forms.RecordNewsField;
import com.talsatra.android.model.forms.RichTextDisplayField;
import com.talsatra.android.model.forms.TempoGridField;
import com.talsatra.android.model.forms.UserSummaryLayout;
import com.talsatra.android.model.forms.VideoField;
import com.talsatra.android.service.AccountValidationService;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.service.CountDownLatchProvider;
import com.talsatra.android.service.CustomFontDownloadManager;
import com.talsatra.android.service.DiagnosticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.LinkService;
import com.talsatra.android.service.RecordService;
import com.talsatra.android.service.SailService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.SitesService;
import com.talsatra.android.service.TemplateFactory;
import com.talsatra.android.service.receivers.TalsatraAppNetworkChangeReceiver;
import com.talsatra.android.ui.forms.ButtonLayoutView;
import com.talsatra.android.ui.forms.ButtonView;
import com.talsatra.android.ui.forms.TableGridView;
import com.talsatra.android.ui.tasks.AddCommentTask;
import com.talsatra.android.ui.tasks.AddCommentTask_MembersInjector;
import com.talsatra.android.ui.tasks.AddFavoriteTask;
import com.talsatra.android.ui.tasks.AddFavoriteTask_MembersInjector;
import com.talsatra.android.ui.tasks.AddParticipantsTask;
import com.talsatra.android.ui.tasks.AddParticipantsTask_MembersInjector;
import com.talsatra.android.ui.tasks.GetGridPageTask;
import com.talsatra.android.ui.tasks.GetGridPageTask_MembersInjector;
import com.talsatra.android.ui.tasks.InitializeFromBootstrapTask;
import com.talsatra.android.ui.tasks.InitializeFromBootstrapTask_MembersInjector;
import com.talsatra.android.ui.tasks.IntentNavigationTask;
import com.talsatra.android.ui.tasks.IntentNavigationTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadAccountImagesTask;
import com.talsatra.android.ui.tasks.LoadAccountImagesTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadFormTask;
import com.talsatra.android.ui.tasks.LoadFormTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadPendingFormTask;
import com.talsatra.android.ui.tasks.LoadPendingFormTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadRecordDetailsTask;
import com.talsatra.android.ui.tasks.LoadRecordDetailsTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadRelatedRecordsTask;
import com.talsatra.android.ui.tasks.LoadRelatedRecordsTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadReportDetailsTask;
import com.talsatra.android.ui.tasks.LoadReportDetailsTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadSitePageTask;
import com.talsatra.android.ui.tasks.LoadSitePageTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadSiteTask;
import com.talsatra.android.ui.tasks.LoadSiteTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadStartFormTask;
import com.talsatra.android.ui.tasks.LoadStartFormTask_MembersInjector;
import com.talsatra.android.ui.tasks.LoadUiTask;
import com.talsatra.android.ui.tasks.LoadUiTask_MembersInjector;
import com.talsatra.android.ui.tasks.OpenCaseTask;
import com.talsatra.android.ui.tasks.OpenCaseTask_MembersInjector;
import com.talsatra.android.ui.tasks.PickerSuggestionsTask;
import com.talsatra.android.ui.tasks.PickerSuggestionsTask_MembersInjector;
import com.talsatra.android.ui.tasks.QuickTaskTransparentIdLoader;
import com.talsatra.android.ui.tasks.RefreshEntryDetailsTask;
import com.talsatra.android.ui.tasks.RefreshEntryDetailsTask_MembersInjector;
import com.talsatra.android.ui.tasks.RemoveFavoriteTask;
import com.talsatra.android.ui.tasks.RemoveFavoriteTask_MembersInjector;
import com.talsatra.android.ui.tasks.SaveFormValuesTask;
import com.talsatra.android.ui.tasks.SaveFormValuesTask_MembersInjector;
import com.talsatra.android.ui.tasks.SendMessageTask;
import com.talsatra.android.ui.tasks.SendMessageTask_MembersInjector;
import com.talsatra.android.ui.tasks.SubmitTaskFormTask;
import com.talsatra.android.ui.tasks.UnsubscribeTask;
import com.talsatra.android.ui.tasks.UpdateTaskFavoriteStatusTask;
import com.talsatra.android.ui.tasks.UploadAttachmentTask;
import com.talsatra.android.ui.tasks.UploadAttachmentTask_MembersInjector;
import com.talsatra.android.ui.tasks.VerifyTempoUrlTask;
import com.talsatra.android.ui.tasks.VerifyTempoUrlTask_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

/**
 * Application component. Each inject overload fills the members of an object that was already
 * constructed elsewhere, such as a task, worker, form field or view. Those members are still unset
 * inside the target's constructor and can only be used after inject returns. Each overload hands
 * off to a private helper that sets the fields one by one through the target's MembersInjector.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Consulted directly for bindings that have no stored provider, such as the App Center service.
   * Because it is final, one module instance serves every injection this component performs.
   */
  private final ApplicationProvidesModule applicationProvidesModule;
  /**
   * Every provider field must be assigned before the first inject or getSessionManager call, or
   * the first get() on it throws NullPointerException. The provider decides whether get() returns
   * a shared instance or a new one on each call; the helpers below only call get() once per field
   * they set.
   */
  private Provider<TalsatraPreferences> bindTalsatraPreferencesProvider;
  private Provider<AccountDataDbProvider> accountDataDbProvider;
  private Provider<CustomFontDownloadManager> customFontDownloadManagerProvider;
  private Provider<TemplateFactory> bindTemplateFactoryProvider;
  private Provider<AccountsProvider> accountsProvider;
  private Provider<DiagnosticsService> diagnosticsServiceProvider;
  private Provider<TalsatraAppNetworkChangeReceiver> talsatraAppNetworkChangeReceiverProvider;
  private Provider<AccountValidationService> bindAccountValidationServiceProvider;
  private Provider<FeedService> feedServiceProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<RecordService> recordServiceProvider;
  private Provider<SailService> sailServiceProvider;
  private Provider<SitesService> sitesServiceProvider;
  private Provider<FormService> formServiceProvider;
  private Provider<AvatarCache> avatarCacheProvider;
  private Provider<LinkService> linkServiceProvider;

  @Override
  public SessionManager getSessionManager() {
    // Reads through the same provider the tasks are injected from, so callers get whatever
    // instance that binding yields for them too.
    return sessionManagerProvider.get();
  }

  @Override
  public void inject(TalsatraApplication application) {
    // The application's injected fields stay unset until this call has returned.
    injectTalsatraApplication(application);
  }

  @Override
  public void inject(VerifyTempoUrlTask target) {
    injectVerifyTempoUrlTask(target);
  }

  @Override
  public void inject(InitializeFromBootstrapTask target) {
    injectInitializeFromBootstrapTask(target);
  }

  @Override
  public void inject(LoadRecordDetailsTask target) {
    injectLoadRecordDetailsTask(target);
  }

  @Override
  public void inject(LoadRelatedRecordsTask target) {
    injectLoadRelatedRecordsTask(target);
  }

  @Override
  public void inject(LoadReportDetailsTask target) {
    injectLoadReportDetailsTask(target);
  }

  @Override
  public void inject(LoadSitePageTask target) {
    injectLoadSitePageTask(target);
  }

  @Override
  public void inject(LoadSiteTask target) {
    injectLoadSiteTask(target);
  }

  @Override
  public void inject(LoadUiTask target) {
    injectLoadUiTask(target);
  }

  @Override
  public void inject(PickerSuggestionsTask target) {
    injectPickerSuggestionsTask(target);
  }

  @Override
  public void inject(RefreshEntryDetailsTask target) {
    injectRefreshEntryDetailsTask(target);
  }

  @Override
  public void inject(UploadAttachmentTask target) {
    injectUploadAttachmentTask(target);
  }

  @Override
  public void inject(AddCommentTask target) {
    injectAddCommentTask(target);
  }

  @Override
  public void inject(AddParticipantsTask target) {
    injectAddParticipantsTask(target);
  }

  @Override
  public void inject(IntentNavigationTask target) {
    injectIntentNavigationTask(target);
  }

  @Override
  public void inject(LoadAccountImagesTask target) {
    injectLoadAccountImagesTask(target);
  }

  @Override
  public void inject(AddFavoriteTask target) {
    injectAddFavoriteTask(target);
  }

  @Override
  public void inject(GetGridPageTask target) {
    injectGetGridPageTask(target);
  }

  @Override
  public void inject(LoadFormTask target) {
    injectLoadFormTask(target);
  }

  @Override
  public void inject(LoadStartFormTask target) {
    injectLoadStartFormTask(target);
  }

  @Override
  public void inject(OpenCaseTask target) {
    injectOpenCaseTask(target);
  }

  @Override
  public void inject(LoadPendingFormTask target) {
    injectLoadPendingFormTask(target);
  }

  @Override
  public void inject(RemoveFavoriteTask target) {
    injectRemoveFavoriteTask(target);
  }

  @Override
  public void inject(SaveFormValuesTask target) {
    injectSaveFormValuesTask(target);
  }

  @Override
  public void inject(SendMessageTask target) {
    injectSendMessageTask(target);
  }

  @Override
  public void inject(SubmitTaskFormTask target) {
    injectSubmitTaskFormTask(target);
  }

  @Override
  public void inject(UnsubscribeTask target) {
    injectUnsubscribeTask(target);
  }

  @Override
  public void inject(UpdateTaskFavoriteStatusTask target) {
    injectUpdateTaskFavoriteStatusTask(target);
  }

  @Override
  public void inject(QuickTaskTransparentIdLoader target) {
    injectQuickTaskTransparentIdLoader(target);
  }

  @Override
  public void inject(OfflineFormsDownloadWorker target) {
    injectOfflineFormsDownloadWorker(target);
  }

  @Override
  public void inject(OfflineSubmissionWorker target) {
    injectOfflineSubmissionWorker(target);
  }

  @Override
  public void inject(FeedItemContainer target) {
    injectFeedItemContainer(target);
  }

  @Override
  public void inject(RecordFeedItemContainerCreator target) {
    injectRecordFeedItemContainerCreator(target);
  }

  @Override
  public void inject(BarcodeField target) {
    injectBarcodeField(target);
  }

  @Override
  public void inject(LinkField target) {
    injectLinkField(target);
  }

  @Override
  public void inject(TempoGridField target) {
    injectTempoGridField(target);
  }

  @Override
  public void inject(DynamicGridField target) {
    injectDynamicGridField(target);
  }

  @Override
  public void inject(AbstractChartField target) {
    injectAbstractChartField(target);
  }

  @Override
  public void inject(FileUploadField target) {
    injectFileUploadField(target);
  }

  @Override
  public void inject(MultipleFileUploadField target) {
    injectMultipleFileUploadField(target);
  }

  @Override
  public void inject(LocationField target) {
    injectLocationField(target);
  }

  @Override
  public void inject(RichTextDisplayField target) {
    injectRichTextDisplayField(target);
  }

  @Override
  public void inject(AbstractImageContainerField target) {
    injectAbstractImageContainerField(target);
  }

  @Override
  public void inject(VideoField target) {
    injectVideoField(target);
  }

  @Override
  public void inject(PeopleField target) {
    injectPeopleField(target);
  }

  @Override
  public void inject(HierarchyField target) {
    injectHierarchyField(target);
  }

  @Override
  public void inject(PickerField target) {
    injectPickerField(target);
  }

  @Override
  public void inject(RecordNewsField target) {
    injectRecordNewsField(target);
  }

  @Override
  public void inject(ComponentSection target) {
    injectComponentSection(target);
  }

  @Override
  public void inject(UserSummaryLayout target) {
    injectUserSummaryLayout(target);
  }

  @Override
  public void inject(GridLayout target) {
    injectGridLayout(target);
  }

  @Override
  public void inject(ButtonLayoutView target) {
    injectButtonLayoutView(target);
  }

  @Override
  public void inject(TableGridView target) {
    injectTableGridView(target);
  }

  @Override
  public void inject(ButtonView target) {
    injectButtonView(target);
  }

  @CanIgnoreReturnValue
  private TalsatraApplication injectTalsatraApplication(TalsatraApplication instance) {
    // Fields are set in this order, one call at a time. If a later get() throws, the fields before
    // it are already set and the rest stay unset, leaving the application partly injected.
    TalsatraApplication_MembersInjector.injectPreferences(instance, bindTalsatraPreferencesProvider.get());
    TalsatraApplication_MembersInjector.injectAccountsProvider(instance, accountsProvider.get());
    TalsatraApplication_MembersInjector.injectDiagnosticsService(instance, diagnosticsServiceProvider.get());
    // This binding has no provider field, so the module method runs on every injection of an
    // application. Injecting twice calls it twice, and whether both calls return the same object
    // is up to the module.
    TalsatraApplication_MembersInjector.injectAppCenterService(instance, ApplicationProvidesModule_ProvidesAppCenterServiceFactory.providesAppCenterService(applicationProvidesModule));
    TalsatraApplication_MembersInjector.injectTalsatraAppNetworkChangeReceiver(instance, talsatraAppNetworkChangeReceiverProvider.get());
    TalsatraApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    TalsatraApplication_MembersInjector.injectTalsatraReactPackage(instance, getTalsatraReactPackage());
    return instance;
  }

  /**
   * The validation service and the account data store are both taken fresh from their providers on
   * every call, so each task receives whatever those providers hand out at that moment.
   */
  @CanIgnoreReturnValue
  private VerifyTempoUrlTask injectVerifyTempoUrlTask(VerifyTempoUrlTask instance) {
    VerifyTempoUrlTask_MembersInjector.injectService(instance, bindAccountValidationServiceProvider.get());
    VerifyTempoUrlTask_MembersInjector.injectAccountDataProvider(instance, accountDataDbProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private InitializeFromBootstrapTask injectInitializeFromBootstrapTask(InitializeFromBootstrapTask instance) {
    InitializeFromBootstrapTask_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    return instance;
  }

  /**
   * Session, accounts and sail service come from the same providers used by other tasks and by the
   * application (accounts is also set at 403). Whether these tasks share instances therefore
   * depends only on how those providers are scoped.
   */
  @CanIgnoreReturnValue
  private LoadRecordDetailsTask injectLoadRecordDetailsTask(LoadRecordDetailsTask instance) {
    LoadRecordDetailsTask_MembersInjector.injectRecordService(instance, recordServiceProvider.get());
    LoadRecordDetailsTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    LoadRecordDetailsTask_MembersInjector.injectAccounts(instance, accountsProvider.get());
    LoadRecordDetailsTask_MembersInjector.injectSailService(instance, sailServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoadRelatedRecordsTask injectLoadRelatedRecordsTask(LoadRelatedRecordsTask instance) {
    LoadRelatedRecordsTask_MembersInjector.injectService(instance, feedServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoadReportDetailsTask injectLoadReportDetailsTask(LoadReportDetailsTask instance) {
    LoadReportDetailsTask_MembersInjector.injectService(instance, sailServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoadSitePageTask injectLoadSitePageTask(LoadSitePageTask instance) {
    LoadSitePageTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    LoadSitePageTask_MembersInjector.injectFormService(instance, formServiceProvider.get());
    return instance;
  }

  /**
   * This task has the widest set of dependencies here. All eight fields are assigned before the
   * instance is returned, and a failure in any get() leaves the later ones unset.
   */
  @CanIgnoreReturnValue
  private LoadSiteTask injectLoadSiteTask(LoadSiteTask instance) {
    LoadSiteTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    LoadSiteTask_MembersInjector.injectSailService(instance, sailServiceProvider.get());
    LoadSiteTask_MembersInjector.injectSitesService(instance, sitesServiceProvider.get());
    LoadSiteTask_MembersInjector.injectTemplates(instance, bindTemplateFactoryProvider.get());
    LoadSiteTask_MembersInjector.injectAccountsProvider(instance, accountsProvider.get());
    LoadSiteTask_MembersInjector.injectAccountDataDbProvider(instance, accountDataDbProvider.get());
    LoadSiteTask_MembersInjector.injectCustomFontDownloadManager(instance, customFontDownloadManagerProvider.get());
    // A new CountDownLatchProvider is constructed for each LoadSiteTask instead of being drawn
    // from a provider. Two tasks therefore never share one through this path, and any latch state
    // it holds stays with a single site load.
    LoadSiteTask_MembersInjector.injectCountDownLatchProvider(instance, new CountDownLatchProvider());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoadUiTask injectLoadUiTask(LoadUiTask instance) {
    LoadUiTask_MembersInjector.injectService(instance, sailServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PickerSuggestionsTask injectPickerSuggestionsTask(PickerSuggestionsTask instance) {
    PickerSuggestionsTask_MembersInjector.injectFormService(instance, formServiceProvider.get());
    PickerSuggestionsTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RefreshEntryDetailsTask injectRefreshEntryDetailsTask(RefreshEntryDetailsTask instance) {
    RefreshEntryDetailsTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    RefreshEntryDetailsTask_MembersInjector.injectService(instance, feedServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private UploadAttachmentTask injectUploadAttachmentTask(UploadAttachmentTask instance) {
    UploadAttachmentTask_MembersInjector.injectService(instance, formServiceProvider.get());
    UploadAttachmentTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddCommentTask injectAddCommentTask(AddCommentTask instance) {
    AddCommentTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    AddCommentTask_MembersInjector.injectService(instance, feedServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddParticipantsTask injectAddParticipantsTask(AddParticipantsTask instance) {
    AddParticipantsTask_MembersInjector.injectService(instance, feedServiceProvider.get());
    return instance;
  }

  /**
   * Link, feed, session and form services are all set here, and each is taken from its own
   * provider. Reordering these lines changes only which field is left unset if a get() throws part
   * way through.
   */
  @CanIgnoreReturnValue
  private IntentNavigationTask injectIntentNavigationTask(IntentNavigationTask instance) {
    IntentNavigationTask_MembersInjector.injectLinkService(instance, linkServiceProvider.get());
    IntentNavigationTask_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
    IntentNavigationTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    IntentNavigationTask_MembersInjector.injectFormService(instance, formServiceProvider.get());
    return instance;
  }

  /**
   * Mixes provider lookups with a direct method call. Only the file service is obtained without a
   * stored provider.
   */
  @CanIgnoreReturnValue
  private LoadAccountImagesTask injectLoadAccountImagesTask(LoadAccountImagesTask instance) {
    LoadAccountImagesTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    // Unlike the neighbouring fields, this one is not read from a provider field. getFileService()
    // is called again on every injection of this task.
    LoadAccountImagesTask_MembersInjector.injectService(instance, getFileService());
    LoadAccountImagesTask_MembersInjector.injectAccounts(instance, accountsProvider.get());
    LoadAccountImagesTask_MembersInjector.injectCache(instance, avatarCacheProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddFavoriteTask injectAddFavoriteTask(AddFavoriteTask instance) {
    AddFavoriteTask_MembersInjector.injectService(instance, feedServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private GetGridPageTask injectGetGridPageTask(GetGridPageTask instance) {
    GetGridPageTask_MembersInjector.injectService(instance, formServiceProvider.get());
    return instance;
  }

  /**
   * Form service and session are injected here, while LoadStartFormTask below receives only the
   * form service. Any session it needs must come from somewhere other than this component.
   */
  @CanIgnoreReturnValue
  private LoadFormTask injectLoadFormTask(LoadFormTask instance) {
    LoadFormTask_MembersInjector.injectService(instance, formServiceProvider.get());
    LoadFormTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoadStartFormTask injectLoadStartFormTask(LoadStartFormTask instance) {
    LoadStartFormTask_MembersInjector.injectService(instance, formServiceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OpenCaseTask injectOpenCaseTask(OpenCaseTask instance) {
    OpenCaseTask_MembersInjector.injectService(instance, feedServiceProvider.get());
    OpenCaseTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoadPendingFormTask injectLoadPendingFormTask(LoadPendingFormTask instance) {
    LoadPendingFormTask_MembersInjector.injectService(instance, formServiceProvider.get());
    LoadPendingFormTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private RemoveFavoriteTask injectRemoveFavoriteTask(RemoveFavoriteTask instance) {
    RemoveFavoriteTask_MembersInjector.injectService(instance, feedServiceProvider.get());
    return instance;
  }

  /**
   * Receives only the form service and no session, unlike LoadFormTask and LoadPendingFormTask.
   */
  @CanIgnoreReturnValue
  private SaveFormValuesTask injectSaveFormValuesTask(SaveFormValuesTask instance) {
    SaveFormValuesTask_MembersInjector.injectService(instance, formServiceProvider.get());
    return instance;
  }

  /**
   * Feed service and session are both set. If get() on the session provider throws, the service
   * field is already assigned.
   */
  @CanIgnoreReturnValue
  private SendMessageTask injectSendMessageTask(SendMessageTask instance) {
    SendMessageTask_MembersInjector.injectService(instance, feedServiceProvider.get());
    SendMessageTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
    return instance;
  }
}
