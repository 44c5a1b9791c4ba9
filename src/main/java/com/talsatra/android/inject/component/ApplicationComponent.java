/*
 * Builds the application-wide Dagger graph from five modules and exposes it through one provision
 * getter and member-injection methods for tasks, workers, form models and views.
 * AndroidInjectionModule supplies the injector maps that dagger-android subcomponent bindings
 * fill. The Builder needs the Application as a bound instance before build.
 */
package com.talsatra.android.inject.component;

import android.app.Application;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.background.OfflineFormsDownloadWorker;
import com.talsatra.android.background.OfflineSubmissionWorker;
import com.talsatra.android.inject.module.AndroidComponentsModule;
import com.talsatra.android.inject.module.ApplicationBindingsModule;
import com.talsatra.android.inject.module.ApplicationProvidesModule;
import com.talsatra.android.inject.module.ViewModelModule;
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
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.forms.ButtonLayoutView;
import com.talsatra.android.ui.forms.ButtonView;
import com.talsatra.android.ui.forms.TableGridView;
import com.talsatra.android.ui.tasks.AddCommentTask;
import com.talsatra.android.ui.tasks.AddFavoriteTask;
import com.talsatra.android.ui.tasks.AddParticipantsTask;
import com.talsatra.android.ui.tasks.GetGridPageTask;
import com.talsatra.android.ui.tasks.InitializeFromBootstrapTask;
import com.talsatra.android.ui.tasks.IntentNavigationTask;
import com.talsatra.android.ui.tasks.LoadAccountImagesTask;
import com.talsatra.android.ui.tasks.LoadFormTask;
import com.talsatra.android.ui.tasks.LoadPendingFormTask;
import com.talsatra.android.ui.tasks.LoadRecordDetailsTask;
import com.talsatra.android.ui.tasks.LoadRelatedRecordsTask;
import com.talsatra.android.ui.tasks.LoadReportDetailsTask;
import com.talsatra.android.ui.tasks.LoadSitePageTask;
import com.talsatra.android.ui.tasks.LoadSiteTask;
import com.talsatra.android.ui.tasks.LoadStartFormTask;
import com.talsatra.android.ui.tasks.LoadUiTask;
import com.talsatra.android.ui.tasks.OpenCaseTask;
import com.talsatra.android.ui.tasks.PickerSuggestionsTask;
import com.talsatra.android.ui.tasks.QuickTaskTransparentIdLoader;
import com.talsatra.android.ui.tasks.RefreshEntryDetailsTask;
import com.talsatra.android.ui.tasks.RemoveFavoriteTask;
import com.talsatra.android.ui.tasks.SaveFormValuesTask;
import com.talsatra.android.ui.tasks.SendMessageTask;
import com.talsatra.android.ui.tasks.SubmitTaskFormTask;
import com.talsatra.android.ui.tasks.UnsubscribeTask;
import com.talsatra.android.ui.tasks.UpdateTaskFavoriteStatusTask;
import com.talsatra.android.ui.tasks.UploadAttachmentTask;
import com.talsatra.android.ui.tasks.VerifyTempoUrlTask;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
    AndroidInjectionModule.class,
    ApplicationBindingsModule.class,
    ApplicationProvidesModule.class,
    AndroidComponentsModule.class,
    ViewModelModule.class})
public interface ApplicationComponent {
  // Provision method: code that holds the component can fetch the SessionManager directly instead
  // of being member-injected.
  SessionManager getSessionManager();

  // Fills the @Inject fields and methods of the application object, because the platform
  // constructs it and Dagger cannot.
  void inject(TalsatraApplication target);
  // Dagger chooses the overload by the argument's static type at compile time. Each task class
  // therefore needs its own entry, and a subclass passed here gets only the members declared up to
  // the parameter type.
  void inject(VerifyTempoUrlTask target);
  void inject(InitializeFromBootstrapTask target);
  void inject(LoadRecordDetailsTask target);
  void inject(LoadRelatedRecordsTask target);
  void inject(LoadReportDetailsTask target);
  void inject(LoadSitePageTask target);
  void inject(LoadSiteTask target);
  void inject(LoadUiTask target);
  void inject(PickerSuggestionsTask target);
  void inject(RefreshEntryDetailsTask target);
  void inject(UploadAttachmentTask target);
  void inject(AddCommentTask target);
  void inject(AddParticipantsTask target);
  void inject(IntentNavigationTask target);
  void inject(LoadAccountImagesTask target);
  void inject(AddFavoriteTask target);
  void inject(GetGridPageTask target);
  void inject(LoadFormTask target);
  void inject(LoadStartFormTask target);
  void inject(OpenCaseTask target);
  void inject(LoadPendingFormTask target);
  void inject(RemoveFavoriteTask target);
  void inject(SaveFormValuesTask target);
  void inject(SendMessageTask target);
  void inject(SubmitTaskFormTask target);
  void inject(UnsubscribeTask target);
  void inject(UpdateTaskFavoriteStatusTask target);
  void inject(QuickTaskTransparentIdLoader target);
  // Workers also get their dependencies through member injection, so their fields are filled only
  // when code calls these methods on an instance that already exists.
  void inject(OfflineFormsDownloadWorker target);
  void inject(OfflineSubmissionWorker target);
  // Form models start here. For an abstract parameter such as AbstractChartField or
  // AbstractImageContainerField, @Inject members declared only on concrete subclasses stay unset.
  void inject(FeedItemContainer target);
  void inject(RecordFeedItemContainerCreator target);
  void inject(BarcodeField target);
  void inject(LinkField target);
  void inject(TempoGridField target);
  void inject(DynamicGridField target);
  void inject(AbstractChartField target);
  void inject(FileUploadField target);
  void inject(MultipleFileUploadField target);
  void inject(LocationField target);
  void inject(RichTextDisplayField target);
  void inject(AbstractImageContainerField target);
  void inject(VideoField target);
  void inject(PeopleField target);
  void inject(HierarchyField target);
  void inject(PickerField target);
  void inject(RecordNewsField target);
  void inject(ComponentSection target);
  void inject(UserSummaryLayout target);
  void inject(GridLayout target);
  // View classes use the same member injection. Something must call these methods on each view
  // after it is constructed, because the component never creates views.
  void inject(ButtonLayoutView target);
  void inject(TableGridView target);
  void inject(ButtonView target);

  // Dagger implements this builder, and build throws IllegalStateException if a @BindsInstance
  // setter was not called first.
  @Component.Builder
  interface Builder {
    /**
     * Puts the given Application into the graph as a binding, so modules can inject Application
     * without a provider method.
     */
    @BindsInstance
    Builder application(Application application);

    /**
     * Each call returns a separate component with its own singletons, and two components do not
     * share them.
     */
    ApplicationComponent build();
  }
}
