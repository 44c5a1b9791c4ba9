package com.talsatra.android.inject.component;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.background.OfflineFormsDownloadWorker;
import com.talsatra.android.background.OfflineFormsDownloadWorker_MembersInjector;
import com.talsatra.android.background.OfflineSubmissionWorker;
import com.talsatra.android.background.OfflineSubmissionWorker_MembersInjector;
import com.talsatra.android.database.FormsRepository;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesDevSettingsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesReactRecordDetailsActivity;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportAlertFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportDatePickerDialogFragment;
import com.talsatra.android.inject.module.AndroidComponentsModule_ContributesSupportTimePickerDialogFragment;
import com.talsatra.android.model.forms.AbstractChartField;
import com.talsatra.android.model.forms.AbstractChartField_MembersInjector;
import com.talsatra.android.model.forms.AbstractFeedItemContainer_MembersInjector;
import com.talsatra.android.model.forms.AbstractImageContainerField;
import com.talsatra.android.model.forms.AbstractImageContainerField_MembersInjector;
import com.talsatra.android.model.forms.BarcodeField;
import com.talsatra.android.model.forms.BarcodeField_MembersInjector;
import com.talsatra.android.model.forms.ComponentSection;
import com.talsatra.android.model.forms.ComponentSection_MembersInjector;
import com.talsatra.android.model.forms.DynamicGridField;
import com.talsatra.android.model.forms.DynamicGridField_MembersInjector;
import com.talsatra.android.model.forms.FeedItemContainer;
import com.talsatra.android.model.forms.FileUploadField;
import com.talsatra.android.model.forms.FileUploadField_MembersInjector;
import com.talsatra.android.model.forms.GridField_MembersInjector;
import com.talsatra.android.model.forms.GridLayout;
import com.talsatra.android.model.forms.GridLayout_MembersInjector;
import com.talsatra.android.model.forms.HierarchyField;
import com.talsatra.android.model.forms.HierarchyField_MembersInjector;
import com.talsatra.android.model.forms.LinkField;
import com.talsatra.android.model.forms.LinkField_MembersInjector;
import com.talsatra.android.model.forms.LocationField;
import com.talsatra.android.model.forms.LocationField_MembersInjector;
import com.talsatra.android.model.forms.MultipleFileUploadField;
import com.talsatra.android.model.forms.MultipleFileUploadField_MembersInjector;
import com.talsatra.android.model.forms.PeopleField;
import com.talsatra.android.model.forms.PeopleField_MembersInjector;
import com.talsatra.android.model.forms.PickerField;
import com.talsatra.android.model.forms.PickerField_MembersInjector;
import com.talsatra.android.model.forms.RecordFeedItemContainerCreator;
import com.talsatra.android.model.forms.RecordNewsField;
import com.talsatra.android.model.forms.RecordNewsField_MembersInjector;
import com.talsatra.android.model.forms.RichTextDisplayField;
import com.talsatra.android.model.forms.RichTextDisplayField_MembersInjector;
import com.talsatra.android.model.forms.TempoGridField;
import com.talsatra.android.model.forms.UserSummaryLayout;
import com.talsatra.android.model.forms.UserSummaryLayout_MembersInjector;
import com.talsatra.android.model.forms.VideoField;
import com.talsatra.android.model.forms.VideoField_MembersInjector;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TemplateFactory;
import com.talsatra.android.service.receivers.NetworkChangeReceiverImpl;
import com.talsatra.android.ui.MediaMetadataServiceImpl;
import com.talsatra.android.ui.ReactRecordDetailsActivity;
import com.talsatra.android.ui.adapters.CompactPeoplePickerAdapter;
import com.talsatra.android.ui.forms.ButtonLayoutView;
import com.talsatra.android.ui.forms.ButtonLayoutView_MembersInjector;
import com.talsatra.android.ui.forms.ButtonView;
import com.talsatra.android.ui.forms.ButtonView_MembersInjector;
import com.talsatra.android.ui.forms.TableGridView;
import com.talsatra.android.ui.forms.TableGridView_MembersInjector;
import com.talsatra.android.ui.fragments.dialogFragments.react.SupportDatePickerDialogFragment;
import com.talsatra.android.ui.fragments.dialogFragments.react.SupportTimePickerDialogFragment;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.ui.tasks.QuickTaskTransparentIdLoader;
import com.talsatra.android.ui.tasks.QuickTaskTransparentIdLoader_MembersInjector;
import com.talsatra.android.ui.tasks.SubmitTaskFormTask;
import com.talsatra.android.ui.tasks.SubmitTaskFormTask_MembersInjector;
import com.talsatra.android.ui.tasks.UnsubscribeTask;
import com.talsatra.android.ui.tasks.UnsubscribeTask_MembersInjector;
import com.talsatra.android.ui.tasks.UpdateTaskFavoriteStatusTask;
import com.talsatra.android.ui.tasks.UpdateTaskFavoriteStatusTask_MembersInjector;
import com.talsatra.android.widget.ChartWebViewProvider;
import com.talsatra.android.widget.LocationUpdatesProvider;
import com.facebook.react.devsupport.DevSettingsActivity;
import com.facebook.react.modules.dialog.AlertFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide injector. Each field holds one Provider per dependency; every inject method
 * below pulls from these, so an object's dependencies always come from the same component instance
 * that injected it. The inner subcomponent classes are non-static so they can reach these
 * providers through the enclosing instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<ChartWebViewProvider> bindChartWebViewProvider;
    private Provider<FeedService> feedServiceProvider;
    private Provider<FormService> formServiceProvider;
    private Provider<FormsRepository> bindFormsRepositoryProvider;
    /**
     * Session provider used by tasks, grid and picker fields, layouts and charts. Each call to
     * get() is made at the moment of injection, so an object keeps whatever session object was
     * current then.
     */
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<TemplateFactory> bindTemplateFactoryProvider;
    /**
     * File manager provider, shared by most form fields below. Changing its binding affects links,
     * grids, uploads, rich text, hierarchy, sections and layouts at once.
     */
    private Provider<FileManager> fileManagerProvider;
    private Provider<DeviceAttributes> bindDeviceAttributesProvider;
    private Provider<IntentProvider> bindIntentProvider;
    private Provider<LocationUpdatesProvider> bindLocationUpdatesProvider;
    private Provider<MediaMetadataServiceImpl> mediaMetadataServiceImplProvider;
    private Provider<NetworkChangeReceiverImpl> networkChangeReceiverImplProvider;
    private Provider<LoadListAvatarsHelper> loadListAvatarsHelperProvider;
    private Provider<CompactPeoplePickerAdapter> compactPeoplePickerAdapterProvider;

    /**
     * Sets the form service and session on an already-constructed task and returns the same
     * instance, so a call can be chained or used as a statement. The annotation allows callers to
     * ignore the return value.
     */
    @CanIgnoreReturnValue
    private SubmitTaskFormTask injectSubmitTaskFormTask(SubmitTaskFormTask instance) {
        SubmitTaskFormTask_MembersInjector.injectService(instance, formServiceProvider.get());
        SubmitTaskFormTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private UnsubscribeTask injectUnsubscribeTask(UnsubscribeTask instance) {
        UnsubscribeTask_MembersInjector.injectService(instance, feedServiceProvider.get());
        UnsubscribeTask_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private UpdateTaskFavoriteStatusTask injectUpdateTaskFavoriteStatusTask(UpdateTaskFavoriteStatusTask instance) {
        UpdateTaskFavoriteStatusTask_MembersInjector.injectService(instance, feedServiceProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private QuickTaskTransparentIdLoader injectQuickTaskTransparentIdLoader(QuickTaskTransparentIdLoader instance) {
        QuickTaskTransparentIdLoader_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        QuickTaskTransparentIdLoader_MembersInjector.injectTemplates(instance, bindTemplateFactoryProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private OfflineFormsDownloadWorker injectOfflineFormsDownloadWorker(OfflineFormsDownloadWorker instance) {
        // The repository and the network receiver are set on the worker instance after it is
        // constructed, so the worker's constructor cannot use either one.
        OfflineFormsDownloadWorker_MembersInjector.injectFormsRepository(instance, bindFormsRepositoryProvider.get());
        // The same receiver binding is also given to RichTextDisplayField. Whether both get one
        // shared object depends on how that binding is scoped, which this method does not decide.
        OfflineFormsDownloadWorker_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverImplProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private OfflineSubmissionWorker injectOfflineSubmissionWorker(OfflineSubmissionWorker instance) {
        // The submitter comes from a component method rather than a stored provider field, so each
        // injection asks the component for it at the moment the worker is injected.
        OfflineSubmissionWorker_MembersInjector.injectSubmitter(instance, getPendingFormSubmitter());
        return instance;
    }

    @CanIgnoreReturnValue
    private FeedItemContainer injectFeedItemContainer(FeedItemContainer instance) {
        // FeedItemContainer gets its members through the injector of its abstract base, so it
        // receives exactly the adapter factory declared there and nothing else.
        AbstractFeedItemContainer_MembersInjector.injectAdapterFactory(instance, getFeedItemAdapterFactory());
        return instance;
    }

    @CanIgnoreReturnValue
    private RecordFeedItemContainerCreator injectRecordFeedItemContainerCreator(RecordFeedItemContainerCreator instance) {
        // RecordFeedItemContainerCreator shares the same base injector as FeedItemContainer; a
        // member added to the base class's injector reaches both types.
        AbstractFeedItemContainer_MembersInjector.injectAdapterFactory(instance, getFeedItemAdapterFactory());
        return instance;
    }

    @CanIgnoreReturnValue
    private BarcodeField injectBarcodeField(BarcodeField instance) {
        BarcodeField_MembersInjector.injectDeviceAttributes(instance, bindDeviceAttributesProvider.get());
        BarcodeField_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private LinkField injectLinkField(LinkField instance) {
        LinkField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private TempoGridField injectTempoGridField(TempoGridField instance) {
        // TempoGridField has no injector of its own here; only the three members it inherits from
        // GridField are set.
        GridField_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
        GridField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
        GridField_MembersInjector.injectImageLoader(instance, getImageLoader());
        return instance;
    }

    @CanIgnoreReturnValue
    private DynamicGridField injectDynamicGridField(DynamicGridField instance) {
        // The GridField members are set before the DynamicGridField member, base type first,
        // matching the order the injection library uses for inherited members. A subclass member
        // must not rely on being set before its superclass's members.
        GridField_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
        GridField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
        GridField_MembersInjector.injectImageLoader(instance, getImageLoader());
        DynamicGridField_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        return instance;
    }

    /**
     * Injects members declared on the abstract chart type, so every concrete chart routed through
     * this method receives the same web view provider and session.
     */
    @CanIgnoreReturnValue
    private AbstractChartField injectAbstractChartField(AbstractChartField instance) {
        AbstractChartField_MembersInjector.injectWebViewProvider(instance, bindChartWebViewProvider.get());
        AbstractChartField_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private FileUploadField injectFileUploadField(FileUploadField instance) {
        FileUploadField_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
        FileUploadField_MembersInjector.injectFormService(instance, formServiceProvider.get());
        FileUploadField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private MultipleFileUploadField injectMultipleFileUploadField(MultipleFileUploadField instance) {
        MultipleFileUploadField_MembersInjector.injectIntentProvider(instance, bindIntentProvider.get());
        MultipleFileUploadField_MembersInjector.injectFormService(instance, formServiceProvider.get());
        MultipleFileUploadField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
        MultipleFileUploadField_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private LocationField injectLocationField(LocationField instance) {
        LocationField_MembersInjector.injectLocationUpdatesProvider(instance, bindLocationUpdatesProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private RichTextDisplayField injectRichTextDisplayField(RichTextDisplayField instance) {
        RichTextDisplayField_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        RichTextDisplayField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
        RichTextDisplayField_MembersInjector.injectNetworkReceiver(instance, networkChangeReceiverImplProvider.get());
        return instance;
    }

    /**
     * Handles the abstract image container type; concrete subclasses injected through this method
     * get only the file manager declared on the base.
     */
    @CanIgnoreReturnValue
    private AbstractImageContainerField injectAbstractImageContainerField(AbstractImageContainerField instance) {
        AbstractImageContainerField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private VideoField injectVideoField(VideoField instance) {
        VideoField_MembersInjector.injectMetadataRetriever(instance, mediaMetadataServiceImplProvider.get());
        return instance;
    }

    /**
     * The only members set here are those listed. Any other dependency PeopleField needs must be
     * added to its own injector, or it stays unset.
     */
    @CanIgnoreReturnValue
    private PeopleField injectPeopleField(PeopleField instance) {
        // The Provider itself is handed over, not the result of get(). PeopleField therefore
        // decides when, and how often, to ask for a picker adapter, and no adapter is obtained at
        // injection time. Changing this to get() would fix a single adapter at injection and would
        // not match the field's Provider-typed member.
        PeopleField_MembersInjector.injectPickerAdapterProvider(instance, compactPeoplePickerAdapterProvider);
        return instance;
    }

    @CanIgnoreReturnValue
    private HierarchyField injectHierarchyField(HierarchyField instance) {
        HierarchyField_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private PickerField injectPickerField(PickerField instance) {
        PickerField_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private RecordNewsField injectRecordNewsField(RecordNewsField instance) {
        RecordNewsField_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        RecordNewsField_MembersInjector.injectFeedService(instance, feedServiceProvider.get());
        RecordNewsField_MembersInjector.injectFeedAdapterFactory(instance, getFeedAdapterFactory());
        // Same pattern as PeopleField: the avatar helper provider is passed unresolved so
        // RecordNewsField can request helpers on demand. The other three members are resolved
        // once, here.
        RecordNewsField_MembersInjector.injectLoadEntryAvatarTaskProvider(instance, loadListAvatarsHelperProvider);
        return instance;
    }

    @CanIgnoreReturnValue
    private ComponentSection injectComponentSection(ComponentSection instance) {
        ComponentSection_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private UserSummaryLayout injectUserSummaryLayout(UserSummaryLayout instance) {
        UserSummaryLayout_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        UserSummaryLayout_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private GridLayout injectGridLayout(GridLayout instance) {
        GridLayout_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        GridLayout_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ButtonLayoutView injectButtonLayoutView(ButtonLayoutView instance) {
        // ButtonLayoutView and ButtonView both receive device attributes through a member named
        // attributes. They are injected separately, so a change to one injector does not reach the
        // other.
        ButtonLayoutView_MembersInjector.injectAttributes(instance, bindDeviceAttributesProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private TableGridView injectTableGridView(TableGridView instance) {
        TableGridView_MembersInjector.injectSession(instance, sessionManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ButtonView injectButtonView(ButtonView instance) {
        ButtonView_MembersInjector.injectAttributes(instance, bindDeviceAttributesProvider.get());
        return instance;
    }

    private final class SupportDatePickerDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesSupportDatePickerDialogFragment.SupportDatePickerDialogFragmentSubcomponent {
        /**
         * The fragment is taken only to satisfy the factory's contract and is not stored.
         */
        private SupportDatePickerDialogFragmentSubcomponentImpl(SupportDatePickerDialogFragment fragment) {}

        /**
         * Sets no members. Calling inject leaves the fragment unchanged, so nothing in
         * SupportDatePickerDialogFragment may expect injected fields.
         */
        @Override
        public void inject(SupportDatePickerDialogFragment fragment) {
        }
    }

    private final class SupportDatePickerDialogFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesSupportDatePickerDialogFragment.SupportDatePickerDialogFragmentSubcomponent.Factory {
        @Override
        public AndroidComponentsModule_ContributesSupportDatePickerDialogFragment.SupportDatePickerDialogFragmentSubcomponent create(SupportDatePickerDialogFragment instance) {
            // create(null) throws NullPointerException here, before any subcomponent exists, so a
            // missing fragment fails at creation rather than later in inject.
            Preconditions.checkNotNull(instance);
            return new SupportDatePickerDialogFragmentSubcomponentImpl(instance);
        }
    }

    private final class SupportTimePickerDialogFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesSupportTimePickerDialogFragment.SupportTimePickerDialogFragmentSubcomponent {
        private SupportTimePickerDialogFragmentSubcomponentImpl(SupportTimePickerDialogFragment fragment) {}

        /**
         * Sets no members; the time picker fragment is left as it was passed in.
         */
        @Override
        public void inject(SupportTimePickerDialogFragment fragment) {
        }
    }

    private final class SupportTimePickerDialogFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesSupportTimePickerDialogFragment.SupportTimePickerDialogFragmentSubcomponent.Factory {
        @Override
        public AndroidComponentsModule_ContributesSupportTimePickerDialogFragment.SupportTimePickerDialogFragmentSubcomponent create(SupportTimePickerDialogFragment instance) {
            // Rejects a null fragment with NullPointerException before building the subcomponent.
            Preconditions.checkNotNull(instance);
            return new SupportTimePickerDialogFragmentSubcomponentImpl(instance);
        }
    }

    private final class AlertFragmentSubcomponentImpl implements AndroidComponentsModule_ContributesSupportAlertFragment.AlertFragmentSubcomponent {
        private AlertFragmentSubcomponentImpl(AlertFragment fragment) {}

        /**
         * Sets no members on the alert fragment.
         */
        @Override
        public void inject(AlertFragment fragment) {
        }
    }

    private final class AlertFragmentSubcomponentFactory implements AndroidComponentsModule_ContributesSupportAlertFragment.AlertFragmentSubcomponent.Factory {
        @Override
        public AndroidComponentsModule_ContributesSupportAlertFragment.AlertFragmentSubcomponent create(AlertFragment instance) {
            // Rejects a null fragment with NullPointerException before building the subcomponent.
            Preconditions.checkNotNull(instance);
            return new AlertFragmentSubcomponentImpl(instance);
        }
    }

    private final class ReactRecordDetailsActivitySubcomponentImpl implements AndroidComponentsModule_ContributesReactRecordDetailsActivity.ReactRecordDetailsActivitySubcomponent {
        private ReactRecordDetailsActivitySubcomponentImpl(ReactRecordDetailsActivity activity) {}

        /**
         * Unlike the dialog subcomponents, this one does inject, by delegating to the enclosing
         * component. The activity therefore receives members from the application-level providers
         * rather than from any per-activity state; the constructor argument is not kept.
         */
        @Override
        public void inject(ReactRecordDetailsActivity activity) {
            injectReactRecordDetailsActivity(activity);
        }
    }

    private final class DevSettingsActivitySubcomponentImpl implements AndroidComponentsModule_ContributesDevSettingsActivity.DevSettingsActivitySubcomponent {
        private DevSettingsActivitySubcomponentImpl(DevSettingsActivity activity) {}

        /**
         * Sets no members on the dev settings activity.
         */
        @Override
        public void inject(DevSettingsActivity activity) {
        }
    }

    private final class DevSettingsActivitySubcomponentFactory implements AndroidComponentsModule_ContributesDevSettingsActivity.DevSettingsActivitySubcomponent.Factory {
        @Override
        public AndroidComponentsModule_ContributesDevSettingsActivity.DevSettingsActivitySubcomponent create(DevSettingsActivity instance) {
            // Rejects a null activity with NullPointerException before building the subcomponent.
            Preconditions.checkNotNull(instance);
            return new DevSettingsActivitySubcomponentImpl(instance);
        }
    }
}
