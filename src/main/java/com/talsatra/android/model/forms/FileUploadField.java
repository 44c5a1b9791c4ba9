/*
 * Models a form field that lets a user pick a file, uploads it to an upload servlet in a
 * background task, and tracks the outcome as an UploadState that drives the view. The view reports
 * picks, retries and clears through valueSetter, which routes them to handleNewUpload, handleRetry
 * or handleClear; these start or cancel an UploadInlineFileTask whose callbacks end in
 * onFileUploadComplete. When a ReevaluationEngine is attached, a ReevaluationValueSetter must be
 * prepared before each upload or clear, and it is used once when the document id is pushed back.
 * Submission, validation and connectivity callbacks all read uploadState to decide whether to
 * wait, retry or report an error.
 */
package com.talsatra.android.model.forms;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.talsatra.android.R;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.dui.ReevaluationEngine.ReevaluationValueSetter;
import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.model.InlineFileUploadResponse;
import com.talsatra.android.model.JsonInterfaceField;
import com.talsatra.android.model.LabelValue;
import com.talsatra.android.model.ServerErrorMessage;
import com.talsatra.android.model.forms.interfaces.HasDefaultValue;
import com.talsatra.android.model.forms.interfaces.PerformsSubmissionActions;
import com.talsatra.android.model.forms.interfaces.ProvidesValue;
import com.talsatra.android.model.forms.listeners.PermissionListener;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.FormSubmissionException;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.TypeService;
import com.talsatra.android.service.http.ClientOfflineException;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.forms.FileUploadView;
import com.talsatra.android.ui.forms.FileUploadView.FileUploadViewValue;
import com.talsatra.android.ui.forms.FileUploadView.UploadActivityMetadata;
import com.talsatra.android.ui.forms.ValueSetter;
import com.talsatra.android.ui.tasks.PendingActionCompletedCallback;
import com.talsatra.android.ui.tasks.UploadInlineFileTask;
import com.talsatra.android.ui.utils.NoAppFoundDialogBuilderKt;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import javax.xml.namespace.QName;

import org.springframework.web.client.ResourceAccessException;

import timber.log.Timber;

import static com.talsatra.android.model.forms.FileUploadField.UploadState.COPYING_FILE;
import static com.talsatra.android.model.forms.FileUploadField.UploadState.FAILED;
import static com.talsatra.android.model.forms.FileUploadField.UploadState.FAILED_OFFLINE;
import static com.talsatra.android.model.forms.FileUploadField.UploadState.IDLE;
import static com.talsatra.android.model.forms.FileUploadField.UploadState.IDLE_FILE_PENDING;
import static com.talsatra.android.model.forms.FileUploadField.UploadState.IDLE_PREVIOUSLY_UPLOADED;
import static com.talsatra.android.model.forms.FileUploadField.UploadState.IN_PROGRESS;
import static com.talsatra.android.model.forms.FileUploadField.UploadState.OFFLINE;
import static com.talsatra.android.model.forms.FileUploadField.UploadState.SUCCESS;
import static com.talsatra.android.ui.forms.FileUploadView.FileUploadViewValue.pick;

/**
 * A field which allows for selecting a file from a user's device and uploading it.
 */
public class FileUploadField extends Field implements ProvidesValue<File>, PerformsSubmissionActions,
        HasDefaultValue<Long>, SupportsValidation, SupportsActivityCreation, GridLayoutComponent,
        NetworkChangeReceiver.OnNetworkChangeListener, PermissionListener {

    /**
     * Prefix for task-holder cache keys; id 42 yields "fileUploadThumbnail_42".
     */
    private static final String THUMB_CACHE_KEY = "fileUploadThumbnail_";
    /**
     * Foreign attribute whose space-separated value, when present, takes priority over the
     * configured accepted-types list.
     */
    private static final QName ACCEPT_TAG = QName.valueOf("accept");
    @Inject public IntentProvider intentProvider;
    @Inject public FormService formService;
    @Inject public FileManager fileManager;

    /**
     * The one callback handed to the view; every pick, retry or clear passes through it and marks
     * the field changed first.
     */
    private final ValueSetter<FileUploadViewValue> valueSetter;
    /**
     * Drives the view, submission readiness and validation; each handler and upload callback
     * overwrites it.
     */
    private UploadState uploadState = UploadState.IDLE;

    private FieldHelper<?> helper;
    private FileUploadView view;
    private UploadInlineFileTask uploadTask;
    /**
     * Prepared by the engine before an upload or clear and set back to null by updateValue, so a
     * non-null value means a push to the engine is still outstanding.
     */
    private ReevaluationValueSetter paramSetter;
    /**
     * Submission callback waiting on an upload; it is invoked once and cleared in
     * onUploadTaskComplete.
     */
    private PendingActionCompletedCallback onCompleteCallback = null;
    private ReevaluationEngine engine;
    /**
     * Deferred request kept by updateInitialModelValue until initializeViewState binds it and
     * nulls it.
     */
    private ReevaluationRequest pendingRequest;
    /**
     * First server message of the last failed upload, reported by validate and cleared on success.
     */
    private String fileUploadErrorMessage = null;
    /**
     * Document id of the uploaded file; null when there is none and while an upload runs.
     */
    private Long uploadedFileId;
    /**
     * Passed to each upload task; null when the field is built from a component configuration.
     */
    private String identityString;
    private FileUploadViewValue currentValue;
    private boolean offlineEnabled;
    /**
     * Defaults to ALL, so the field counts as supported unless the configuration narrows it.
     */
    private Set<AcceptType> acceptTypes = Collections.singleton(AcceptType.ALL);
    /**
     * When null, buildInput renders the view disabled.
     */
    private final Uri fileUploadServlet;

    private FileUploadField(String identityString, Uri servletUrl) {
        this.identityString = identityString;
        fileUploadServlet = servletUrl;
        valueSetter = new ValueSetter<FileUploadViewValue>() {
            @Override
            public void setValue(final FileUploadViewValue value) {
                markAsChanged();
                // Retry and clear flags are checked before the value is treated as a new pick.
                if (value.isRetry()) {
                    handleRetry();
                } else if (value.isClear()) {
                    handleClear();
                } else {
                    handleNewUpload(value);
                }
            }
        };
    }

    private void handleRetry() {
        // The pending state is shown first; startUploadTask then switches it to IN_PROGRESS.
        uploadState = IDLE_FILE_PENDING;
        view.setState(uploadState);
        // Without an engine the upload task is simply retried; with one, a value setter
        // must already have been prepared.
        if (engine == null || paramSetter != null) {
            startUploadTask();
        } else {
            Timber.w("Attempted to retry upload without a previously initialized Value Setter.");
        }
    }

    private void handleClear() {
        // Dropping the reference makes the old task's callbacks, which check uploadTask != null,
        // ignore any late result.
        if (uploadTask != null) {
            uploadTask.cancel(true);
            uploadTask = null;
        }
        uploadState = IDLE;
        uploadedFileId = null;
        currentValue = null;
        // Without an engine only local state is reset; with one, a clear setter is prepared if
        // none is outstanding and a null document id is pushed, which uses it up.
        if (engine != null) {
            if (paramSetter == null) {
                paramSetter = engine.prepareUploadClearValueSetter();
            }
            updateValue(null);
        }
    }

    /**
     * Parses the servlet string into a Uri for the main constructor.
     */
    private FileUploadField(String identityString, String servletUrl) {
        this(identityString, Uri.parse(servletUrl));
    }

    /**
     * Builds the field from JSON configuration; docDownloadHost becomes the identity string passed
     * to upload tasks. Only a numeric default is applied, narrowed to long, and setDefaultValue
     * also sets the state to IDLE_PREVIOUSLY_UPLOADED.
     */
    public static FileUploadField createField(final JsonInterfaceField configuration, final String docDownloadHost) {
        final FileUploadField field = new FileUploadField(docDownloadHost, configuration.getUploadServlet());
        field.initializeFromJsonConfig(configuration);
        if (configuration.getDefaultValue() instanceof Number) {
            field.setDefaultValue(((Number) configuration.getDefaultValue()).longValue());
        }
        return field;
    }

    /**
     * Builds the field from a component configuration: accept types come from the accept attribute
     * or the accepted-types list, and an existing value's id becomes the uploaded document id.
     */
    public static FileUploadField createField(final com.torneno.type.cdt.FileUploadField configuration,
            Uri fileUploadServletUrl) {
        final FileUploadField field = new FileUploadField(null, fileUploadServletUrl);
        field.initializeFromComponentConfiguration(configuration);
        field.acceptTypes = field.getAcceptedFileUploadTypes(ACCEPT_TAG, configuration);
        if (configuration.getValue() != null) {
            field.uploadedFileId = configuration.getValue().getId();
        }
        return field;
    }

    @Override
    public void inject(ApplicationComponent component) {
        component.inject(this);
    }

    /**
     * Returns the upload view only when the accept types include IMAGE, SIGNATURE or ALL;
     * otherwise it inflates an unsupported-element layout and stores no helper, engine or view, so
     * onActivityResult and onPermissionGranted return early.
     */
    @Override
    public View buildInput(final LayoutInflater inflater, final ViewGroup container,
            final FieldHelper<?> helper,
            final ReevaluationEngine engine) {

        final View layout;
        if (isSupportedFileType()) {
            this.helper = helper;
            this.engine = engine;
            // The helper and engine are stored first because initializeViewState reads both, and
            // it must run before the view is created since it sets the uploadState and
            // currentValue the view starts with.
            initializeViewState();
            view = new FileUploadView(
                    helper.getActivity(), getId(), acceptTypes);
            // Disabled, read-only, or having no servlet to upload to each make the view
            // non-interactive.
            final boolean shouldDisable = isDisabled() || isReadOnly() || fileUploadServlet == null;
            view.initialize(shouldDisable, uploadState, helper, currentValue, valueSetter, intentProvider, fileManager);
            this.engine = engine;

            if (engine != null) {
                // With an engine, any interaction with the view asks the engine to clear focus.
                view.setInteractionListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FileUploadField.this.engine.clearFocus();
                    }
                });
            }

            layout = view;
        } else {
            layout = inflater.inflate(R.layout.form_element_unsupported, container, false);
        }
        return layout;
    }

    /**
     * Does nothing without an engine; otherwise it restores state from a saved pending request
     * first, then from a previously uploaded document id, the latter overriding the former.
     */
    private void initializeViewState() {
        if (engine == null) {
            return;
        }
        offlineEnabled = engine.isOfflineForm();

        // If a SAIL form was saved with a pending upload, bind the engine param to the pending request
        if (pendingRequest != null && pendingRequest.getUploadFile() != null) {
            final boolean previousUploadError = pendingRequest.getError() != null;
            paramSetter = engine.bindPendingReevaluationRequest(pendingRequest);
            // A previous error means the upload failed; a bound setter means it is still pending,
            // otherwise it already succeeded and the thumbnail preview can be shown
            if (previousUploadError) {
                uploadState = UploadState.FAILED;
            } else if (paramSetter == null) {
                uploadState = UploadState.SUCCESS;
            } else {
                uploadState = UploadState.OFFLINE;
            }
            // The local file path is shown under the file name recorded in the request.
            currentValue = pick(pendingRequest.getUploadFile().getAbsolutePath(), null);
            currentValue.setFileName(pendingRequest.getUploadFileName());
        }
        // Cleared in every case, so a later rebuild does not bind the same request again.
        pendingRequest = null;

        if (uploadedFileId != null) {
            // For a previously uploaded file, try to get the value from the cache or from the
            // engine's uploaded file path.
            final Object cachedValue = helper.getTaskHolder().getCacheData(getThumbnailCacheKey(uploadedFileId));
            // A value cached by an earlier build avoids asking the engine; a path found through
            // the engine is cached for the next build.
            if (cachedValue instanceof FileUploadViewValue) {
                currentValue = (FileUploadViewValue) cachedValue;
                uploadState = UploadState.SUCCESS;
            } else {
                final String pathOnDiskToPreviouslyUploadedFile = engine.getUploadedFilePath(uploadedFileId);
                if (pathOnDiskToPreviouslyUploadedFile != null) {
                    currentValue = pick(pathOnDiskToPreviouslyUploadedFile, null);
                    helper.getTaskHolder().addCacheData(getThumbnailCacheKey(uploadedFileId), currentValue);
                    uploadState = UploadState.SUCCESS;
                } else {
                    // The id is known but there is no local copy to preview.
                    uploadState = UploadState.IDLE_PREVIOUSLY_UPLOADED;
                }
            }
        }
    }

    /**
     * Only DEFERRED values, which carry a ReevaluationRequest, are handled. An unset request is
     * kept for initializeViewState and clears the id; a request with a value takes the id from it
     * as a Long, or clears it when the inner value is null, and picks the attached local file if
     * any. Null input or any other type changes nothing.
     */
    @Override
    public void updateInitialModelValue(TypedValue typedValue) {
        if (typedValue == null) {
            return;
        }
        final Long typeId = typedValue.getInstanceType();
        final Object internalValue = typedValue.getValue();
        if (TalsatraTypeLong.DEFERRED.equals(typeId)) {
            final ReevaluationRequest request = (ReevaluationRequest) internalValue;
            if (request.isUnset()) {
                uploadedFileId = null;
                pendingRequest = request;
            } else if (request.getValue() != null) {
                if (request.getValue().getValue() != null) {
                    uploadedFileId = (Long) request.getValue().getValue();
                    if (request.getUploadFile() != null) {
                        currentValue = pick(request.getUploadFile().getAbsolutePath(), null);
                    }
                } else {
                    uploadedFileId = null;
                }
            }
        }
    }

    /**
     * With the default {ALL} this is true; a configuration whose types are all unknown parses to
     * an empty set and gives false.
     */
    private boolean isSupportedFileType() {
        return acceptTypes.contains(AcceptType.IMAGE) ||
                acceptTypes.contains(AcceptType.SIGNATURE) ||
                acceptTypes.contains(AcceptType.ALL);
    }

    /**
     * Passes the picker's Uri, or null when the activity returned no data, to the view; the
     * metadata is cast to UploadActivityMetadata.
     */
    @Override
    public void onActivityResult(final Intent data, FieldActivityCallbackMetadata metadata) {
        if (view == null) {
            return;
        }
        final Uri result = data != null ? data.getData() : null;
        view.onPickerResult((UploadActivityMetadata) metadata, result);
    }

    @Override
    public void onGainedConnectivity() {
        // Only uploads paused for lack of connection resume here; FAILED needs a retry or a
        // submission.
        if (uploadState == FAILED_OFFLINE || uploadState == OFFLINE) {
            startUploadTask();
        }
    }

    public enum UploadState {
        IDLE, IDLE_PREVIOUSLY_UPLOADED, IDLE_FILE_PENDING, COPYING_FILE, IN_PROGRESS, FAILED, FAILED_OFFLINE, OFFLINE, SUCCESS;

        /**
         * Offline-capable forms keep the upload as OFFLINE, others mark it FAILED_OFFLINE;
         * onGainedConnectivity resumes both.
         */
        private static UploadState offline(boolean supportsOffline) {
            return supportsOffline ? OFFLINE : FAILED_OFFLINE;
        }
    }

    private String getThumbnailCacheKey(Long id) {
        return THUMB_CACHE_KEY + id.toString();
    }

    /**
     * Updates view to show success state or error state, and notifies the param setter of the result.
     * Throws if a SAIL form has no param setter to notify.
     */
    private void onFileUploadComplete(Long uploadedDocumentId) {
        // A null id means failure; with an engine the outstanding setter receives the error, and
        // with no setter this throws.
        if (uploadedDocumentId == null && engine != null) {
            if (paramSetter != null) {
                paramSetter.setError("File upload failed.");
            } else {
                Timber.d("The param setter and doc id are null on a SAIL form.");
                throw new IllegalStateException("Could not notify the server of a failed upload.");
            }
        }
        // Stored before branching, so a failed upload leaves the id null.
        uploadedFileId = uploadedDocumentId;
        if (uploadedDocumentId == null) {
            uploadState = FAILED;
        } else {
            fileUploadErrorMessage = null;
            uploadState = SUCCESS;
            if (engine != null) {
                if (paramSetter != null) {
                    // Caching the current value under the new id lets a later build show the
                    // preview without asking the engine.
                    helper.getTaskHolder().addCacheData(getThumbnailCacheKey(uploadedFileId), currentValue);
                    updateValue(uploadedFileId);
                } else {
                    throw new IllegalStateException("Could not notify the server of a successful upload.");
                }
            }
        }
        view.setState(uploadState);
    }

    /**
     * Sends the id as a DOCUMENT typed value for this field's id and save target, then drops the
     * setter since each one is used once; paramSetter must be non-null.
     */
    private void updateValue(Long docId) {
        paramSetter.set(id, new TypedValue(TalsatraTypeLong.DOCUMENT, docId), saveInto);
        paramSetter = null;
    }

    /**
     * Sets the state from outside and repaints; needs the view created by buildInput.
     */
    public void updateState(final UploadState newState) {
        this.uploadState = newState;
        this.view.setState(this.uploadState);
    }

    /**
     * Replaces the shown value and refreshes the view without starting an upload.
     */
    public void updateFileUploadViewValue(final FileUploadViewValue newValue) {
        this.currentValue = newValue;
        this.view.setValue(this.currentValue);
        this.view.refresh();
    }

    private void handleNewUpload(final FileUploadViewValue newValue) {
        currentValue = newValue;
        uploadState = IDLE_FILE_PENDING;
        view.setState(uploadState);

        // Without an engine the upload starts at once. With one, an outstanding setter means an
        // earlier upload has not reported back, so this pick is logged and no upload starts,
        // although currentValue and the pending state are already updated.
        if (engine == null) {
            startUploadTask();
        } else {
            if (paramSetter != null) {
                Timber.w("Attempted to upload file while waiting for another one to finish");
                Timber.w("New value: %s", newValue);
                return;
            } else {
                // Prepared with no initial value; later used up by updateValue or given an error.
                paramSetter = engine.prepareValueSetter(id, saveInto, null);
                startUploadTask();
            }
        }
    }

    /**
     * Clears the id so getValue and validate see no document while the upload runs, then builds a
     * task over currentValue and paramSetter.
     */
    private void startUploadTask() {
        uploadedFileId = null;
        uploadTask = new UploadInlineFileTask(identityString, fileUploadServlet, this, formService, currentValue,
                paramSetter, helper.getActivity(), engine, fileManager) {
            @Override
            protected void onSuccess(InlineFileUploadResponse inlineFileUploadResponse) throws Exception {
                // A null response, a dropped task reference or a false isValid() makes the result
                // ignored.
                if (inlineFileUploadResponse != null &&
                        uploadTask != null &&
                        isValid()) {
                    // The server-assigned id becomes the field's document id.
                    uploadTask.getUploadField().onFileUploadComplete(inlineFileUploadResponse.getId());
                    onUploadTaskComplete();
                }
            }

            @Override
            protected void onException(Exception ex) throws RuntimeException {
                // The form may no longer be valid by the time the upload finishes
                if (uploadTask != null &&
                        isValid()) {
                    // An interruption is only logged; state and any waiting callback are left as
                    // they are.
                    if (ex instanceof InterruptedException) {
                        Timber.d("File upload interrupted");
                        Timber.d("for file at path: %s", uploadTask.getPath());
                    } else {
                        Timber.e(ex, "File upload failed");
                        Timber.e("for file path %s", uploadTask.getPath());
                        // Connection failures pause instead of failing: the state becomes OFFLINE
                        // or FAILED_OFFLINE so onGainedConnectivity restarts the upload, and no
                        // error is sent to the engine.
                        if (ClientOfflineException.isOfflineException(ex) || ex instanceof ResourceAccessException) {
                            Timber.d("Ignoring faulty connection exception; will retry once connection is established");
                            uploadState = UploadState.offline(offlineEnabled);
                            view.setState(uploadState);
                            onUploadTaskComplete();
                        } else {
                            // Any other error takes the failure path, which sets FAILED and
                            // reports the error to the engine's setter.
                            uploadTask.getUploadField().onFileUploadComplete(null);
                            if (ex instanceof FormSubmissionException) {
                                //TODO investigate showing all error messages.
                                List<?> errors = ((FormSubmissionException) ex).getFormErrors();
                                // Only the first server message is kept for validate.
                                if (errors.size() >= 1) {
                                    fileUploadErrorMessage = ((ServerErrorMessage) errors.get(0)).getMessage();
                                }
                            }
                            onUploadTaskComplete();
                        }
                    }
                }
            }
        };
        // Set after the task is built, so the state shown while it runs is IN_PROGRESS, replacing
        // any pending state.
        uploadState = IN_PROGRESS;
        view.setState(uploadState);
        uploadTask.execute();
    }

    /**
     * Releases a submission waiting in performSubmissionActions, once, and forgets the task so its
     * later callbacks are ignored.
     */
    private void onUploadTaskComplete() {
        if (onCompleteCallback != null) {
            onCompleteCallback.onPendingActionCompleted();
            onCompleteCallback = null;
        }
        uploadTask = null;
    }

    @Override
    public boolean isReadyForSubmission() {
        // Nothing pending or failed: IN_PROGRESS, COPYING_FILE, IDLE_FILE_PENDING, FAILED and both
        // offline states block submission.
        return uploadState == IDLE || uploadState == SUCCESS || uploadState == IDLE_PREVIOUSLY_UPLOADED;
    }

    @Override
    public void performSubmissionActions(final PendingActionCompletedCallback onCompleteCallback) {
        // Failed or not-yet-started uploads are started again and the callback waits for them;
        // running ones only register the callback; every other state completes at once.
        if (uploadState == FAILED || uploadState == IDLE_FILE_PENDING) {
            this.onCompleteCallback = onCompleteCallback;
            startUploadTask();
        } else if (uploadState == IN_PROGRESS || uploadState == COPYING_FILE) {
            this.onCompleteCallback = onCompleteCallback;
        } else {
            onCompleteCallback.onPendingActionCompleted();
        }
    }

    @Override
    public boolean validate(boolean validateRequired) {
        final FieldValidation validationResult;
        // A required field with no id fails as required when IDLE, and also when FAILED, since
        // this check comes before the server-error branch.
        if (validateRequired &&
                isRequired() &&
                uploadedFileId == null &&
                (uploadState == IDLE || uploadState == FAILED)) {
            validationResult = FieldValidation.invalidatedByClient(R.string.validation_required);
        } else if (uploadState == FAILED) {
            if (fileUploadErrorMessage != null) {
                validationResult = FieldValidation
                        .invalidatedByServer(Lists.newArrayList(fileUploadErrorMessage));
            } else {
                // Without a server message the failure is still reported, with one empty message.
                validationResult = FieldValidation.invalidatedByServer(ImmutableList.of(""));
            }
        } else {
            validationResult = FieldValidation.valid();
        }
        // Stores the result on the field and returns whether it is valid.
        return updateValidationResult(validationResult).isValid();
    }

    @Override
    public void setDefaultValue(Long defaultValue) {
        // A default id counts as an already uploaded file with no local preview yet.
        uploadedFileId = defaultValue;
        uploadState = IDLE_PREVIOUSLY_UPLOADED;
    }

    @Override
    public LabelValue getValue() {
        // Reports the document id, null when there is none, under the save-to label.
        return LabelValue.integer(saveToLabelValue, this.uploadedFileId);
    }

    @Override
    public TypedValue getTypedValue(final TypeService typeService) {
        // Wraps the document id as an INTEGER typed value; the type service is not used.
        return new TypedValue(TalsatraTypeLong.INTEGER, this.uploadedFileId);
    }

    @Override
    public String getSaveInto() {
        return saveToLabelValue;
    }

    @Override
    public File getInternalValue() {
        // Null when nothing is picked or the value is a clear request; otherwise a File for the
        // local upload path.
        return currentValue != null && !currentValue.isClear() ?
                new File(currentValue.getUploadFilePath()) : null;
    }

    @Override
    public void onPermissionGranted(int resultCode) {
        if (view == null) {
            return;
        }
        // When no app handles the photo action, ActivityNotFoundException shows a no-app dialog
        // instead.
        try {
            switch (resultCode) {
                // Other result codes are ignored. The dialog flag is true for codes 2 and 6.
                case 2:
                    view.takePhoto();
                    break;
                case 6:
                    view.pickPhoto();
                    break;
            }
        } catch (ActivityNotFoundException e) {
            Timber.d(e, "No app found on this device for result code: %s", resultCode);
            NoAppFoundDialogBuilderKt.getDialog(resultCode == 2 || resultCode == 6, helper.getActivity().getResources())
                    .show(helper.getActivity().getSupportFragmentManager(), "genericDialogFragmentTag");
        }
    }

    /**
     * The accept attribute wins, split on single spaces; otherwise a non-empty accepted-types list
     * is used; with neither, the current set (default {ALL}) is kept. For example "image
     * signature" gives {IMAGE, SIGNATURE}.
     */
    private Set<AcceptType> getAcceptedFileUploadTypes(QName acceptTag, com.torneno.type.cdt.FileUploadField field) {
        String foreignAttribute = (String) field.getForeignAttributes().get(acceptTag);
        Set<AcceptType> foreignAcceptTypes = acceptTypes;
        if (foreignAttribute != null) {
            foreignAcceptTypes = AcceptType.valueOf(foreignAttribute.split(" "));
        } else {
            final List<String> acceptedFileTypes = field.getAcceptedTypes();
            if (acceptedFileTypes != null && acceptedFileTypes.size() > 0) {
                // This local array only sizes the toArray call and shadows the field of the same
                // name.
                final String[] acceptTypes = new String[field.getAcceptedTypes().size()];
                foreignAcceptTypes = AcceptType.valueOf(field.getAcceptedTypes().toArray(acceptTypes));
            }
        }
        return foreignAcceptTypes;
    }

    /**
     * Closing the activity needs no action here.
     */
    @Override
    public void onActivityClosed(FieldActivityCallbackMetadata metadata) {
    }

    /**
     * A dropped connection is handled by the upload task's exception path instead.
     */
    @Override
    public void onLostConnectivity() {
    }

    /**
     * Grid layouts get the same view as the normal input.
     */
    @Override
    public View buildViewForGridLayout(LayoutInflater inflater, ViewGroup parentView, FieldHelper<?> helper,
            ReevaluationEngine engine) {
        return buildInput(inflater, parentView, helper, engine);
    }

    /**
     * Kinds of file the field accepts; any of the three counts as supported.
     */
    public enum AcceptType {
        IMAGE, SIGNATURE, ALL;

        /**
         * Matches names case-insensitively in the root locale and skips unknown ones, so {"Image",
         * "pdf"} yields {IMAGE}; all-unknown input yields an empty set.
         */
        public static Set<AcceptType> valueOf(String[] types) {
            Set<AcceptType> responseTypes = new HashSet<>();
            for (String each : types) {
                try {
                    responseTypes.add(AcceptType.valueOf(each.toUpperCase(Locale.ROOT)));
                } catch (Exception e) {
                    //Ignore unknown accept types
                }
            }
            return responseTypes;
        }
    }
}
