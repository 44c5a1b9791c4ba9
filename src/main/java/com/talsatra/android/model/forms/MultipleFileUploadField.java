/*
 * A form field for a list of files, where each file is keyed by its id and the same id is used
 * across three maps: file data, on-screen views and running uploads. A file picked in the chooser
 * goes to handleInteraction, which adds it, shows it and starts an UploadInlineFileTask2.
 * onUploadComplete then records the document id and sends the list of uploaded files through the
 * file's reevaluation setter. Removing a file cancels its upload, drops its view and sends the
 * list that is left. For offline forms, updateInitialModelValue replays saved requests; the
 * uploads that are still pending wait in pendingRequests until buildInput binds them to the
 * engine. Submission waits until no upload is running.
 */
package com.talsatra.android.model.forms;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsatra.android.R;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.model.InlineFileUploadResponse;
import com.talsatra.android.model.forms.interfaces.PerformsSubmissionActions;
import com.talsatra.android.model.forms.interfaces.SupportsMultipleValueRestoration;
import com.talsatra.android.model.forms.listeners.PermissionListener;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TypeService;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.forms.FileUploadView;
import com.talsatra.android.ui.forms.FileUploadView2;
import com.talsatra.android.ui.forms.ValueSetter;
import com.talsatra.android.ui.tasks.PendingActionCompletedCallback;
import com.talsatra.android.ui.tasks.UploadInlineFileTask2;
import com.torneno.core.expr.portable.cdt.FileMetadataConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.cdt.FileMetadata;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * A field holding several uploaded files. Each picked file is uploaded at once; every addition or
 * removal sends the whole list of files to the server. Offline forms keep each change as a saved
 * request, uploaded and replayed later.
 */
public class MultipleFileUploadField extends Field implements SupportsMultipleValueRestoration, SupportsActivityCreation,
    PermissionListener, PerformsSubmissionActions {

  /**
   * These stay null until inject runs; session also supplies the TypeService that builds the sent
   * value.
   */
  @Inject public IntentProvider intentProvider;
  @Inject public FormService formService;
  @Inject public FileManager fileManager;
  @Inject public SessionManager session;

  /**
   * A LinkedHashMap, so insertion order sets both the order of the views and the order of files in
   * the value.
   */
  private final Map<String, FileUploadData> files = Maps.newLinkedHashMap();
  /**
   * Cleared and rebuilt on each buildInput call, so it holds only the current layout's views.
   */
  private final Map<String, FileUploadView2> fileViews = Maps.newHashMap();
  /**
   * An upload stays here from execute until onUploadComplete; its emptiness is what
   * isReadyForSubmission reports.
   */
  private final Map<String, UploadInlineFileTask2> uploads = Maps.newHashMap();
  /**
   * Passed in every FileUploadExtraData as the list of files the change starts from.
   */
  private List<FileMetadata> defaultValue = Lists.newArrayList();
  /**
   * When null, buildInput adds no chooser, so no files can be added.
   */
  private Uri uploadHref;
  private FieldHelper<?> helper;
  private ReevaluationEngine engine;
  private LinearLayout fileList;
  private FileUploadView chooser;
  /**
   * Set only while uploads are running at submission time; it is run once and then cleared.
   */
  private PendingActionCompletedCallback onCompleteCallback;

  private final ValueSetter<FileUploadView.FileUploadViewValue> chooserSetter = new ValueSetter<FileUploadView.FileUploadViewValue>() {
    @Override
    public void setValue(FileUploadView.FileUploadViewValue value) {
      // Only new picks are handled here; clear and retry values from the chooser are ignored.
      if (value == null || value.isClear() || value.isRetry()) {
        return;
      }
      // A file that was not copied is read from its URI; otherwise the copied path and thumbnail
      // are used, with no base data.
      FileUploadData data = value.isFileNotCopied() ? FileUploadData.fromUri(value.getUri(), value.getFileName())
          : FileUploadData.create(value.getUploadSourcePath(), value.getThumbnail(), null);
      handleInteraction(data);
      // Resets the chooser for the next pick, since the file now has a view of its own in the
      // list.
      chooser.setValue(null);
      chooser.setState(FileUploadField.UploadState.IDLE);
    }
  };

  public static MultipleFileUploadField createField(com.torneno.type.cdt.MultipleFileUploadField component, DynamicUserInterface ui) {
    MultipleFileUploadField field = new MultipleFileUploadField();
    field.initializeFromComponentConfiguration(component);
    field.multiple = true;
    // A null href from the UI makes the field read-only in buildInput.
    field.uploadHref = ui.getUploadHref();
    field.setInitialValue(component.getValue());
    return field;
  }

  @Override
  public void inject(ApplicationComponent applicationComponent) {
    applicationComponent.inject(this);
  }

  public List<FileMetadata> getDefaultValue() {
    return defaultValue;
  }

  /** Shows these files as previously uploaded; they are also the value changes start from. */
  public void setInitialValue(List<FileMetadata> value) {
    // Copies the list, and null becomes empty. Existing entries in files are kept, and an entry
    // with the same id is replaced.
    defaultValue = value != null ? Lists.newArrayList(value) : Lists.<FileMetadata>newArrayList();
    for (FileMetadata file : defaultValue) {
      // The document id wrapper is unwrapped here; metadata without one gives a null id.
      FileUploadData data = FileUploadData.previouslyUploaded(file.getClientUuid(),
          file.getDocumentId() != null ? file.getDocumentId().getId() : null, file.getFileName(), file.getFileSizeBytes());
      files.put(data.getId(), data);
    }
  }

  public void clearValue() {
    // Running uploads are cancelled before the maps are emptied, so their results find no file and
    // are dropped.
    for (UploadInlineFileTask2 task : uploads.values()) {
      task.cancel(true);
    }
    uploads.clear();
    files.clear();
    defaultValue = Lists.newArrayList();
  }

  @Override
  public View buildInput(LayoutInflater inflater, ViewGroup parent, FieldHelper<?> helper, ReevaluationEngine engine) {
    this.helper = helper;
    this.engine = engine;
    LinearLayout layout = new LinearLayout(inflater.getContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    fileList = new LinearLayout(inflater.getContext());
    fileList.setOrientation(LinearLayout.VERTICAL);
    layout.addView(fileList);
    // Views from an earlier build are forgotten; each file gets a new view below.
    fileViews.clear();
    for (FileUploadData data : files.values()) {
      // Binding comes before the view is created, so the view is given data that already carries
      // its setter.
      bindPendingUpload(data);
      addFileView(data);
    }
    // Files are added only when the field is enabled, writable and has somewhere to upload.
    boolean editable = !disabled && !readOnly && uploadHref != null;
    if (editable) {
      chooser = new FileUploadView(helper.getActivity(), id, Collections.singleton(FileUploadField.AcceptType.ALL));
      chooser.initialize(false, FileUploadField.UploadState.IDLE, helper, null, chooserSetter, intentProvider, fileManager);
      chooser.setState(FileUploadField.UploadState.IDLE);
      layout.addView(chooser);
    }
    return layout;
  }

  private void bindPendingUpload(FileUploadData data) {
    // Binds only files that are offline, have no setter yet and have a saved request, and only
    // once an engine exists. Removing the request means it is bound once.
    if (data.getUploadState() == FileUploadData.UploadState.OFFLINE && data.getReevaluationValueSetter() == null && engine != null
        && pendingRequests.containsKey(data.getId())) {
      data.setReevaluationValueSetter(engine.bindPendingReevaluationRequest(pendingRequests.remove(data.getId())));
    }
  }

  private void addFileView(FileUploadData data) {
    // Before buildInput runs there is no list to add to; the data stays in files and is shown when
    // buildInput runs.
    if (fileList == null || helper == null) {
      return;
    }
    FileUploadView2 view = new FileUploadView2(data, disabled || readOnly, helper, intentProvider, this);
    fileViews.put(data.getId(), view);
    fileList.addView(view);
  }

  /** A new file is added and uploaded; a clear value removes the file with its id. */
  public void handleInteraction(FileUploadData data) {
    // The field is marked as changed for both additions and removals.
    markAsChanged();
    if (data.isClear()) {
      // The id is removed from all three maps, and any running upload is cancelled so that its
      // result is not applied.
      FileUploadData removed = files.remove(data.getId());
      UploadInlineFileTask2 task = uploads.remove(data.getId());
      if (task != null) {
        task.cancel(true);
      }
      FileUploadView2 view = fileViews.remove(data.getId());
      if (view != null && fileList != null) {
        fileList.removeView(view);
      }
      // getTypedValue runs after the file is removed, so the value sent leaves it out. Nothing is
      // sent for an unknown id or when there is no engine.
      if (removed != null && engine != null) {
        ReevaluationEngine.ReevaluationValueSetter setter = engine.prepareValueSetter(id, saveInto,
            new FileUploadExtraData(data.getId(), true, removed.getFileName(), null, defaultValue));
        setter.set(id, getTypedValue(typeService()), saveInto);
      }
      return;
    }
    // An entry with the same id is replaced, so a retried file keeps one slot.
    files.put(data.getId(), data);
    addFileView(data);
    startUpload(data);
  }

  private void startUpload(final FileUploadData data) {
    // A setter is prepared once per file; a file that already has one, for example a pending
    // offline request bound in buildInput, keeps using it.
    if (engine != null && data.getReevaluationValueSetter() == null) {
      data.setReevaluationValueSetter(engine.prepareValueSetter(id, saveInto,
          new FileUploadExtraData(data.getId(), false, data.getFileName(), data.getFileSize(), defaultValue)));
    }
    // The in-progress state is shown before the task starts. helper must be set by buildInput,
    // since the task takes its activity.
    data.setUploadState(FileUploadData.UploadState.IN_PROGRESS);
    updateFileUploadData(data);
    UploadInlineFileTask2 task = new UploadInlineFileTask2(uploadHref, this, data, formService, helper.getActivity(), engine, fileManager) {
      @Override
      protected void onSuccess(InlineFileUploadResponse response) throws Exception {
        // The result is applied only when the task's isValid check holds.
        if (response != null && isValid()) {
          onUploadComplete(getFileUploadData(), response.getId());
        }
      }

      @Override
      protected void onException(Exception e) throws RuntimeException {
        if (isValid()) {
          Timber.e(e, "File upload failed for %s", getPath());
          // A failure is handled as a completion with no document id; onUploadComplete then picks
          // FAILED or OFFLINE.
          onUploadComplete(getFileUploadData(), null);
        }
      }
    };
    // The task is stored before it runs, so uploads is never empty while it is in flight.
    uploads.put(data.getId(), task);
    task.execute();
  }

  private void onUploadComplete(FileUploadData data, Long documentId) {
    // The task is removed first, so a file removed during upload still clears its task, and the
    // emptiness check below counts it as done.
    uploads.remove(data.getId());
    if (!files.containsKey(data.getId())) {
      return;
    }
    data.setDocumentId(documentId);
    // Document id 42 gives SUCCESS; null gives OFFLINE in an offline form and FAILED otherwise.
    data.setUploadState(documentId != null ? FileUploadData.UploadState.SUCCESS
        : engine != null && engine.isOfflineForm() ? FileUploadData.UploadState.OFFLINE : FileUploadData.UploadState.FAILED);
    updateFileUploadData(data);
    ReevaluationEngine.ReevaluationValueSetter setter = data.getReevaluationValueSetter();
    if (setter != null) {
      // On success the whole uploaded list, now including this file, is sent and the setter is
      // released. An offline failure keeps the setter bound and shows no error.
      if (documentId != null) {
        setter.set(id, getTypedValue(typeService()), saveInto);
        data.setReevaluationValueSetter(null);
      } else if (!engine.isOfflineForm()) {
        setter.setError("File upload failed.");
      }
    }
    // The submission callback runs only when the last running upload finishes.
    if (uploads.isEmpty() && onCompleteCallback != null) {
      onCompleteCallback.onPendingActionCompleted();
      onCompleteCallback = null;
    }
  }

  /** A newer version of a file's data (copied, rotated, uploaded); the file's view shows it. */
  public void updateFileUploadData(FileUploadData data) {
    // Unknown ids are ignored, so a late update for a removed file cannot add it back.
    if (!files.containsKey(data.getId())) {
      return;
    }
    files.put(data.getId(), data);
    FileUploadView2 view = fileViews.get(data.getId());
    if (view != null) {
      view.updateFileUploadData(data);
    }
  }

  private TypeService typeService() {
    // Null before injection.
    return session != null ? session.getTypeService() : null;
  }

  /** The uploaded files, as a list of file metadata. */
  public TypedValue getTypedValue(TypeService typeService) {
    List<FileMetadata> metadata = Lists.newArrayList();
    for (FileUploadData data : files.values()) {
      // Only files with a document id are included, so in-progress, failed and offline files are
      // left out. A negative size is sent as null.
      if (data.getDocumentId() != null) {
        metadata.add(FileUploadExtraData.toMetadata(data.getId(), data.getDocumentId(), data.getFileName(),
            data.getFileSize() >= 0 ? data.getFileSize() : null, typeService));
      }
    }
    // typeService is used directly here, so callers must pass one.
    Datatype fileType = typeService.getTypeByQualifiedName(FileMetadataConstants.QNAME);
    return MultipleFileUploadData.toListValue(metadata, fileType, typeService);
  }

  /**
   * Saved offline requests for uploads not yet done, keyed by file id. They are filled by
   * updateInitialModelValue and drained by bindPendingUpload.
   */
  private final Map<String, ReevaluationRequest> pendingRequests = Maps.newHashMap();

  /** Replays a saved change from its deferred request: a pending upload, an uploaded file or a removal; other values are ignored. */
  @Override
  public void updateInitialModelValue(TypedValue typedValue) {
    if (typedValue == null) {
      return;
    }
    // Only deferred values, which carry a saved ReevaluationRequest, are replayed; any other typed
    // value is ignored.
    if (TalsatraTypeLong.DEFERRED.equals(typedValue.getInstanceType())) {
      ReevaluationRequest request = (ReevaluationRequest) typedValue.getValue();
      FileUploadExtraData extraData = request.getExtraData();
      if (extraData == null) {
        return;
      }
      if (extraData.isClear()) {
        files.remove(extraData.getFileId());
      } else if (request.getUploadFile() != null) {
        // The saved file name, id, document id and size become the base data, and the saved upload
        // file provides the local path.
        FileUploadData base = FileUploadData.previouslyUploaded(extraData.getFileId(), extraData.getDocumentId(),
            extraData.getFileName(), extraData.getFileSizeBytes());
        FileUploadData data = FileUploadData.create(request.getUploadFile().getAbsolutePath(), null, base);
        data.setFileName(extraData.getFileName());
        // An unset request means its upload has not been done yet: the file is marked OFFLINE and
        // its request is kept for binding. Otherwise the file counts as uploaded.
        if (request.isUnset()) {
          data.setUploadState(FileUploadData.UploadState.OFFLINE);
          pendingRequests.put(data.getId(), request);
        } else {
          data.setUploadState(FileUploadData.UploadState.SUCCESS);
        }
        files.put(data.getId(), data);
      }
    }
  }

  @Override
  public boolean isReadyForSubmission() {
    return uploads.isEmpty();
  }

  @Override
  public void performSubmissionActions(PendingActionCompletedCallback callback) {
    // With no uploads running, the callback runs at once; otherwise onUploadComplete runs it after
    // the last one finishes.
    if (uploads.isEmpty()) {
      callback.onPendingActionCompleted();
    } else {
      onCompleteCallback = callback;
    }
  }

  @Override
  public boolean validate(boolean validateRequired) {
    boolean empty = true;
    for (FileUploadData data : files.values()) {
      // A file counts as present if it was uploaded or is waiting offline; failed and in-progress
      // files do not.
      if (data.getDocumentId() != null || data.getUploadState() == FileUploadData.UploadState.OFFLINE) {
        empty = false;
      }
    }
    // For example, a required field checked with validateRequired that holds only one failed file
    // is marked as required and invalid.
    return updateValidationResult(validateRequired && required && empty
        ? FieldValidation.invalidatedByClient(R.string.validation_required) : FieldValidation.valid()).isValid();
  }

  @Override
  public void onActivityResult(Intent data, FieldActivityCallbackMetadata metadata) {
    if (chooser != null) {
      // The metadata is cast for the chooser, and a null intent passes a null URI. Results that
      // arrive when there is no chooser are dropped.
      chooser.onPickerResult((FileUploadView.UploadActivityMetadata) metadata, data != null ? data.getData() : null);
    }
  }

  @Override
  public void onActivityClosed(FieldActivityCallbackMetadata metadata) {
  }

  @Override
  public void onPermissionGranted(int requestCode) {
    if (chooser == null) {
      return;
    }
    // Request code 2 takes a photo and 6 picks one through the chooser; other codes do nothing.
    if (requestCode == 2) {
      chooser.takePhoto();
    } else if (requestCode == 6) {
      chooser.pickPhoto();
    }
  }
}
