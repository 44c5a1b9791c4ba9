/*
 * Holds one offline form record: its identifying UUID, the URL it was fetched from, a hash, an
 * optional title, its submission status and UI type. Alongside these it holds either an in-memory
 * original body or files with the original and updated UI config JSON. New forms and clones carry
 * the body as a string, while forms rebuilt from database rows carry only files, so
 * getOriginalFormBody throws for them. Config reads go through the files and prefer the updated
 * one. getContentValues turns the record into a database row, storing status and UI type as the
 * integer keys of the two nested enums.
 */
package com.talsatra.android.database;

import android.content.ContentValues;

import com.talsatra.android.service.SessionManager;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.io.CharStreams;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Timestamp;
import java.util.UUID;

import org.springframework.http.HttpHeaders;

public class OfflineForm {

    /**
     * Database row id; only the row constructor sets it, so it is null for forms created or cloned
     * in memory.
     */
    private Long id;
    private String formUuid;
    private String formGetUrl;
    private String formTitle;
    private String formHash;
    /**
     * Set only through the in-memory constructor path; the row constructor passes null here, which
     * is what makes getOriginalFormBody throw.
     */
    private String originalFormBody;
    private Timestamp retrieved;
    /**
     * getContentValues writes only the file name, not the full path. When updatedFormFile is set,
     * it takes priority over this one for the latest config.
     */
    private File originalFormFile;
    private File updatedFormFile;
    private OfflineFormStatus status;
    private boolean submitPending;
    private String formError;
    private UiType uiType;
    private String fileUploadState;
    private Timestamp submitted;

    /**
     * Filled only from a database row and exposed through getLastEvaluatedRequestIndex;
     * getContentValues doesn't write it.
     */
    private Long lastReevaluationRequestIndex;

    public OfflineForm(String formUuid, String formGetUrl, String formHash, String formTitle, String originalFormBody,
                       OfflineFormStatus status, Timestamp retrieved, UiType uiType, String fileUploadState) {
        this.formUuid = formUuid;
        this.formGetUrl = formGetUrl;
        this.formHash = formHash;
        this.formTitle = formTitle;
        this.originalFormBody = originalFormBody;
        this.retrieved = retrieved;
        this.status = status;
        this.uiType = uiType;
        this.fileUploadState = fileUploadState;
    }

    /**
     * Creates a new offline form that needs uploaded to the server
     */
    public static OfflineForm createAction(String formGetUrl, String formHash, String originalFormBody, boolean isModern) {
        // Actions get a fresh random UUID and no title, unlike tasks, whose UUID and title come
        // from the caller.
        String formUuid = UUID.randomUUID().toString();
        return create(formUuid, null, formGetUrl, formHash, originalFormBody, isModern);
    }

    /**
     * Creates a new offline form that needs uploaded to the server
     */
    public static OfflineForm createTask(String formUuid, String formTitle, String formGetUrl, String formHash,
                                         String originalFormBody, boolean isModern) {
        return create(formUuid, formTitle, formGetUrl, formHash, originalFormBody, isModern);
    }

    private static OfflineForm create(String formUuid, String formTitle, String formGetUrl, String formHash, String originalFormBody, boolean isModern) {
        // Every new form starts as NOT_SUBMITTED, with the current time as retrieved and no file
        // upload state; isModern picks MODERN_STATIC_FORM, otherwise LEGACY_SAIL_FORM.
        UiType uiType = isModern ? UiType.MODERN_STATIC_FORM : UiType.LEGACY_SAIL_FORM;
        return new OfflineForm(formUuid, formGetUrl, formHash, formTitle, originalFormBody, OfflineFormStatus.NOT_SUBMITTED,
                new Timestamp(System.currentTimeMillis()), uiType, null);
    }

    /**
     * Used to create a new copy of a form for editing.
     */
    public static OfflineForm cloneForEdit(OfflineForm offlineForm, OfflineFormStatus status) throws IOException {
        // A fresh random UUID gives the copy its own identity, and the caller chooses its status.
        String formUuid = UUID.randomUUID().toString();
        return clone(offlineForm, formUuid, status);
    }

    public static OfflineForm cloneWithUuid(OfflineForm offlineForm, String formUuid) throws IOException {
        return clone(offlineForm, formUuid, offlineForm.getStatus());
    }

    private static OfflineForm clone(OfflineForm offlineForm, String formUuid, OfflineFormStatus status) throws IOException {
        // Reads the source's original form file into the copy's in-memory body. The copy keeps
        // URL, hash, title, retrieved time, UI type and upload state, but not id, files, submit
        // flag, error, submitted time or reevaluation index. Because the copy has no original
        // file, setOriginalFormFile must be called before getContentValues, which rejects a null
        // file. If the source has no original file, the body is null and getOriginalFormBody on
        // the copy throws.
        String formBody = offlineForm.getOriginalUiConfigJson();
        return new OfflineForm(formUuid, offlineForm.getFormGetUrl(), offlineForm.getFormHash(),
                offlineForm.getFormTitle(), formBody, status, offlineForm.getRetrieved(), offlineForm.getUiType(), offlineForm.getFileUploadState());
    }

    /**
     * Creates a new offline form with a pre-generated uuid
     */
    @VisibleForTesting
    public static OfflineForm createWithUuid(String formUuid, String formGetUrl, String formHash, String originalFormBody) {
        // Unlike the other factories, this starts as SUBMITTED and always uses the legacy UI type.
        return new OfflineForm(formUuid, formGetUrl, formHash, null, originalFormBody, OfflineFormStatus.SUBMITTED,
                new Timestamp(System.currentTimeMillis()), UiType.LEGACY_SAIL_FORM, null);
    }

    /**
     * Creates an offline form from the db entities
     */
    @SuppressWarnings("CheckReturnValue")
    public OfflineForm(Long id, String formUuid, String formGetUrl, String formHash,
                       String formTitle, File originalFormFile, File updatedFormFile,
                       Long lastReevaluationRequestIndex, OfflineFormStatus status,
                       Timestamp retrieved, Timestamp submitted, boolean submitPending, String formError, UiType uiType,
                       String fileUploadState) {
        // Delegates with a null body and null upload state, then assigns the row-only fields;
        // fileUploadState is set again below from the row value.
        this(formUuid, formGetUrl, formHash, formTitle, null, status, retrieved, uiType, null);
        this.id = id;
        this.originalFormFile = originalFormFile;
        this.updatedFormFile = updatedFormFile;
        this.lastReevaluationRequestIndex = lastReevaluationRequestIndex;
        this.submitPending = submitPending;
        this.submitted = submitted;
        this.formError = formError;
        this.fileUploadState = fileUploadState;
    }

    public Long getId() {
        return id;
    }

    public String getFormUuid() {
        return formUuid;
    }

    public String getFormGetUrl() {
        return formGetUrl;
    }

    public String getFormHash() {
        return formHash;
    }

    public String getFormTitle() {
        return formTitle;
    }

    public String getOriginalFormBody() {
        // Throws for forms built from database rows, whose body lives in originalFormFile; the UI
        // config readers serve those forms.
        if (originalFormBody == null) {
            throw new IllegalStateException("The body should only be accessed via the form file.");
        }
        return originalFormBody;
    }

    public Timestamp getRetrieved() {
        return retrieved;
    }

    public void setOriginalFormFile(File file) {
        originalFormFile = file;
    }

    public File getOriginalFormFile() {
        return originalFormFile;
    }

    public File getUpdatedFormFile() {
        return updatedFormFile;
    }

    public Long getLastEvaluatedRequestIndex() {
        return lastReevaluationRequestIndex;
    }

    public OfflineFormStatus getStatus() {
        return status;
    }

    public boolean isSubmitPending() {
        return submitPending;
    }

    public String getSubmissionError() {
        return formError;
    }

    public UiType getUiType() {
        return uiType;
    }

    public String getFileUploadState() {
        return fileUploadState;
    }

    /**
     * Update form has priority over original form when getting latest config json.
     *
     * @return the UI config json
     * @throws IOException if there is an issue reading the ui config
     */
    public String getLatestUiConfigJson(SessionManager sessionManager) throws IOException {
        // Example: a form with both files reads the updated one, and a form with only the original
        // file reads that one. The stream comes from SQLiteTable.getFileInputStream and is decoded
        // with the platform default charset, since the reader is given none.
        File formFile = getUpdatedFormFile() != null ? getUpdatedFormFile() : getOriginalFormFile();
        String uiConfigJson;
        try (InputStreamReader reader = new InputStreamReader(SQLiteTable.getFileInputStream(formFile))) {
            uiConfigJson = CharStreams.toString(reader);
        }
        // Reading the config also registers its URI templates with the session, using empty
        // headers, so every call has this side effect.
        sessionManager.addUriTemplatesFromSailResponse(new HttpHeaders(), uiConfigJson);
        return uiConfigJson;
    }

    /**
     * Update form has priority over original form when getting latest config typed value.
     *
     * @return the UI config type value
     * @throws IOException if there is an issue reading the ui config
     */
    public TypedValue getLatestUiConfigTv(JsonContext context, SessionManager sessionManager) throws IOException {
        String jsonUiConfig = getLatestUiConfigJson(sessionManager);
        // Parses the same JSON as getLatestUiConfigJson into a TypedValue using the given context,
        // including that method's session side effect.
        return JsonConverter.fromJson(jsonUiConfig, context);
    }

    /**
     * @return the updated UI config json, or null if the form has not been updated for offline submission.
     * @throws IOException if there is an issue reading the ui config
     */
    public String getUpdatedUiConfigJson() throws IOException {
        // Unlike getLatestUiConfigJson, this neither falls back to the original file nor touches
        // the session.
        File formFile = getUpdatedFormFile();
        if (formFile == null) {
            return null;
        }
        try (InputStreamReader reader = new InputStreamReader(SQLiteTable.getFileInputStream(formFile))) {
            return CharStreams.toString(reader);
        }
    }

    /**
     * @return the original UI config json, or null if there is no original form file.
     * @throws IOException if there is an issue reading the ui config
     */
    public String getOriginalUiConfigJson() throws IOException {
        File formFile = getOriginalFormFile();
        if (formFile == null) {
            return null;
        }
        try (InputStreamReader reader = new InputStreamReader(SQLiteTable.getFileInputStream(formFile))) {
            return CharStreams.toString(reader);
        }
    }

    public ContentValues getContentValues() {
        // Throws NullPointerException if any required field is null. status and uiType are also
        // dereferenced below, so they must be set too. A cloned form fails here until
        // setOriginalFormFile is called.
        Preconditions.checkNotNull(formUuid);
        Preconditions.checkNotNull(formGetUrl);
        Preconditions.checkNotNull(formHash);
        Preconditions.checkNotNull(originalFormFile);
        Preconditions.checkNotNull(retrieved);

        ContentValues values = new ContentValues();
        values.put("form_uuid", formUuid);
        values.put("form_url", formGetUrl);
        values.put("form_title", formTitle);
        values.put("original_form_path", originalFormFile.getName());
        values.put("time_retrieved", retrieved.getTime());
        values.put("form_hash", formHash);
        // The id, submitted time and reevaluation index are not part of the row built here.
        values.put("submit_pending", (submitPending) ? Boolean.TRUE : Boolean.FALSE);
        values.put("submit_status", status.key());
        values.put("submit_error", formError);
        values.put("ui_type", uiType.key());
        values.put("file_upload_state", fileUploadState);
        // form_path is left out rather than written as null when there is no updated file, so a
        // write using these values doesn't set that column.
        if (updatedFormFile != null) {
            values.put("form_path", updatedFormFile.getName());
        }
        return values;
    }

    public Timestamp getSubmittedTimestamp() {
        return submitted;
    }

    /**
     * The integer keys are what is stored in submit_status. fromKey must map each key back to the
     * same constant, so a new constant needs both a new key and a new case.
     */
    public enum OfflineFormStatus {
        NOT_SUBMITTED(1),
        SUBMITTED(2),
        FORM_CHANGED(3),
        VALIDATION_FAILED(4),
        REQUEST_FAILED(5),
        EDITING_SUBMITTED_FORM(6),
        SAVED(7),
        EDITING_SAVED_FORM(8);

        private int dbKey;

        OfflineFormStatus(int key) {
            dbKey = key;
        }

        public int key() {
            return dbKey;
        }

        public static OfflineFormStatus fromKey(int key) {
            switch (key) {
                case 1:
                    return NOT_SUBMITTED;
                case 2:
                    return SUBMITTED;
                case 3:
                    return FORM_CHANGED;
                case 4:
                    return VALIDATION_FAILED;
                case 5:
                    return REQUEST_FAILED;
                case 6:
                    return EDITING_SUBMITTED_FORM;
                case 7:
                    return SAVED;
                case 8:
                    return EDITING_SAVED_FORM;
                default:
                    // Any stored value outside 1 to 8 fails fast instead of mapping to a default
                    // state.
                    throw new IllegalStateException("Value is not a valid State: " + key);
            }
        }

        public static boolean isRequiresUserAttention(OfflineFormStatus offlineFormState) {
            // Only VALIDATION_FAILED, FORM_CHANGED and EDITING_SUBMITTED_FORM count; any other
            // state, or null, gives false.
            return VALIDATION_FAILED == offlineFormState
                    || FORM_CHANGED == offlineFormState
                    || EDITING_SUBMITTED_FORM == offlineFormState;
        }
    }

    /**
     * Stored in the ui_type column as 0 for legacy and 1 for modern; fromKey rejects any other
     * value.
     */
    public enum UiType {
        LEGACY_SAIL_FORM(0),
        MODERN_STATIC_FORM(1);

        private int dbKey;

        UiType(int key) {
            dbKey = key;
        }

        public int key() {
            return dbKey;
        }

        public static UiType fromKey(int key) {
            switch (key) {
                case 0:
                    return LEGACY_SAIL_FORM;
                case 1:
                    return MODERN_STATIC_FORM;
                default:
                    throw new IllegalStateException("Not a valid UI Type: " + key);
            }
        }
    }
}
