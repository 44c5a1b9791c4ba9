/*
 * Stores offline forms as rows of the SQLite table "forms", keyed by form_uuid, while the form
 * bodies live as files on disk that the rows point to by name. The original body file is written
 * once by createForm. A separate updated body file is created, rewritten, reverted or deleted as
 * the form is re-evaluated, and getFormFromCursor resolves both files back through the account
 * data store. Each public operation runs its own transaction on accountData.database(), logs
 * failures with Timber and returns null, false, zero or an empty collection instead of throwing.
 * The exceptions are the Preconditions checks, which throw before any transaction opens. Status
 * and metadata changes go through updateSimpleTableFields, and the list and count queries filter
 * on the integer submit_status keys of OfflineFormStatus.
 */
package com.talsatra.android.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.talsatra.android.Utils;
import com.talsatra.android.database.OfflineForm.OfflineFormStatus;
import com.talsatra.android.database.OfflineForm.UiType;
import com.talsatra.android.model.CachedResponse;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.Timestamp;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

/**
 * SQLite database logic for storing / reading / enqueueing offline forms
 */
public class OfflineFormTable extends SQLiteTable {

    /**
     * Owner of the database handle and of the on-disk form files; every query and every file path
     * in this class goes through it.
     */
    private AccountDataDb accountData;

    public OfflineFormTable(AccountDataDb data) {
        accountData = data;
    }

    /**
     * Supplies the same database that every method here fetches directly from accountData.
     */
    @Override
    SQLiteDatabase getDatabase() {
        return accountData.database();
    }

    /**
     * Must match the literal "forms" that every query below hardcodes.
     */
    @Override
    String getTableName() {
        return "forms";
    }

    /**
     * Returns the first row matching the UUID as an OfflineForm, or null when there is no row or
     * the query throws.
     */
    @Nullable
    public OfflineForm getOfflineForm(String formUuid) {
        final SQLiteDatabase database = accountData.database();
        database.beginTransaction();
        Cursor cursor = null;
        OfflineForm form = null;
        try {
            cursor = database.query(
                    "forms",
                    AccountDataDb.FormEntity.COLUMNS,
                    "form_uuid=?",
                    new String[] {formUuid},
                    null,
                    null,
                    null
            );
            // Both checks are needed: an empty cursor leaves form null, and moveToFirst guards the
            // read in getFormFromCursor, which expects a positioned cursor.
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    form = getFormFromCursor(cursor);
                    database.setTransactionSuccessful();
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Exception when getting a response from the database");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.endTransaction();
        }
        return form;
    }

    /**
     * Fetches the URL for the given form.
     */
    @Nullable
    String getOfflineFormUrl(final String formUuid) {
        final SQLiteDatabase database = accountData.database();
        database.beginTransaction();
        final String[] FORM_URL = {"form_url"};
        String result = null;
        // Only the form_url column is projected, so this avoids building a full OfflineForm;
        // try-with-resources closes the cursor before the finally block ends the transaction.
        try (Cursor cursor = database.query("forms",
                FORM_URL,
                "form_uuid=?",
                new String[] {formUuid},
                null,
                null,
                null))
        {
            if (cursor != null && cursor.moveToFirst()) {
                result = getString(cursor, "form_url");
            }
            // Marked successful even when no row matched, in which case the result stays null.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "Exception when getting a response from the database");
        } finally {
            database.endTransaction();
        }

        return result;
    }

    /**
     * Inserts the new row and writes the original body to a freshly created file. The same
     * instance is returned on success and null when the insert or the write throws.
     */
    @Nullable
    public OfflineForm createForm(OfflineForm newForm) {
        // Fails fast with a NullPointerException before any file is created or transaction opened.
        Preconditions.checkNotNull(newForm.getOriginalFormBody(), "Cannot save a Form with a null body.");
        final String formUuid = newForm.getFormUuid();
        File file = accountData.createNewOfflineFormFile(formUuid);
        // The file is attached to the form before getContentValues() builds the row, so the
        // inserted values are built from a form that already has its original file set.
        newForm.setOriginalFormFile(file);

        final SQLiteDatabase database = accountData.database();
        database.beginTransaction();
        try {
            long result = database.insertOrThrow(
                    "forms",
                    null,
                    newForm.getContentValues());
            // insertOrThrow returns the new row id, so a positive value means the row exists; any
            // SQL failure throws instead and lands in the catch, which returns null.
            if (result > 0) {
                writeStringToDisk(newForm.getOriginalFormFile(), newForm.getOriginalFormBody());
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An exception occurred when adding a response to the database.");
            return null;
        } finally {
            database.endTransaction();
        }
        return newForm;
    }

    /**
     * Points the row at an updated body file and writes the new response into it. Returns false
     * when the form is missing or an exception occurs, and true otherwise.
     */
    public boolean updateLatestFormResponse(String formUuid, String newFormResponse) {
        Preconditions.checkNotNull(newFormResponse, "The updated form contents cannot be null.");
        File formFile;
        OfflineForm form = getOfflineForm(formUuid);
        if (form == null) {
            Timber.e("Form not found when updating latest form response, UUID = %s", formUuid);
            return false;
        }
        // Reuses the updated file if one exists, so repeated updates overwrite a single file; only
        // the first update after creation or a full revert makes a new one.
        formFile = form.getUpdatedFormFile();
        if (formFile == null) {
            Timber.d("Creating new Form file");
            formFile = accountData.createNewOfflineFormFile(formUuid);
        } else {
            Timber.d("Using existing Form file: %s", formFile);
        }

        final SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            // Only the file name is stored; getFormFromCursor rebuilds the full path from the UUID
            // and this name.
            cv.put("form_path", formFile.getName());
            // time_reeval records when the body last changed, in epoch milliseconds.
            cv.put("time_reeval", System.currentTimeMillis());
            long result = db.update(
                    "forms",
                    cv,
                    "form_uuid=?",
                    new String[] {formUuid});
            // The file is written only after the row update succeeds, and inside the transaction,
            // so an exception from the write skips setTransactionSuccessful and endTransaction
            // rolls the row change back.
            if (result > 0) {
                // The operation was successful
                writeStringToDisk(formFile, newFormResponse);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e,
                    "An exception occurred when updating the form for UUID=%s",
                    formUuid);
            return false;
        } finally {
            db.endTransaction();
        }
        return true;
    }

    /**
     * Removes only the database row; neither body file is deleted here. Returns true when no
     * exception occurs, including when no row matched the UUID.
     */
    protected boolean deleteForm(String uuid) {
        Preconditions.checkArgument(!Utils.isStringBlank(uuid), "Form UUID cannot be blank.");
        final SQLiteDatabase database = accountData.database();
        database.beginTransaction();
        try {
            database.delete("forms",
                    "form_uuid=?",
                    new String[] {uuid});
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e,
                    "An exception occurred when updating the form for UUID=%s",
                    uuid);
            return false;
        } finally {
            database.endTransaction();
        }
        return true;
    }

    /**
     * Records the index of the last successful re-evaluation together with the current time,
     * through the shared single-row update.
     */
    public void updateLastEvaluatedRequest(String uuid, Long lastEvaluatedRequestIndex) {
        Preconditions.checkArgument(!Utils.isStringBlank(uuid), "Form UUID cannot be blank.");
        Preconditions.checkNotNull(lastEvaluatedRequestIndex);
        ContentValues cv = new ContentValues();
        cv.put("time_reeval", System.currentTimeMillis());
        cv.put("last_successful_reeval_id", lastEvaluatedRequestIndex);
        updateSimpleTableFields(uuid, cv);
    }

    /**
     * Rolls the form back after re-evaluation. With a non-null lastValidationError the updated
     * file is rewritten with serializedForm, or deleted if that is null. With a null
     * lastValidationError the row drops its form_path and the updated file is deleted, leaving
     * only the original body.
     */
    protected void revertFormChanges(String uuid, Long lastValidationError, String serializedForm) {
        Preconditions.checkArgument(!Utils.isStringBlank(uuid), "Form UUID cannot be blank.");
        // The form is read before this method's own transaction begins, because getOfflineForm
        // opens and ends a transaction of its own.
        OfflineForm form = getOfflineForm(uuid);
        File formBodyFile = form == null ? null : form.getUpdatedFormFile();
        final SQLiteDatabase database = accountData.database();
        database.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            cv.put("last_successful_reeval_id", lastValidationError);
            if (lastValidationError == null) {
                // if we don't have any validation errors, then we're reverting to the original form
                // remove the relative path
                cv.put("form_path", (String) null);
            }
            long result = database.update(
                    "forms",
                    cv,
                    "form_uuid=?",
                    new String[] {uuid});
            // File changes happen only when the row update matched a row and an updated file
            // existed; when form_path was already null there is nothing on disk to touch.
            if (result > 0 && formBodyFile != null) {
                if (lastValidationError != null && serializedForm != null) {
                    writeStringToDisk(formBodyFile, serializedForm);
                } else {
                    // delete the updated form file
                    formBodyFile.delete();
                }
            }
            // Exceptions are only logged; callers get no signal that the revert failed.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e,
                    "An exception occurred when reverting the form for UUID=%s",
                    uuid);
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sets the submit status. The submit time is stamped only when the caller asks for it and the
     * status is SUBMITTED; for example, REQUEST_FAILED with shouldUpdateSubmitTime true leaves
     * time_submitted unchanged.
     */
    public void updateFormStatus(
            String uuid,
            OfflineFormStatus status,
            boolean shouldUpdateSubmitTime) {
        Preconditions.checkArgument(!Utils.isStringBlank(uuid), "Form UUID cannot be blank.");
        Preconditions.checkNotNull(status);
        ContentValues cv = new ContentValues();
        if (shouldUpdateSubmitTime && status == OfflineFormStatus.SUBMITTED) {
            cv.put("time_submitted", System.currentTimeMillis());
        }
        // Statuses are stored by their integer key, which OfflineFormStatus.fromKey maps back when
        // reading.
        cv.put("submit_status", status.key());
        updateSimpleTableFields(uuid, cv);
    }

    /**
     * Sets VALIDATION_FAILED and moves the last successful re-evaluation id back one step from the
     * last evaluated index.
     */
    protected void markAsValidationError(String uuid) {
        Preconditions.checkArgument(!Utils.isStringBlank(uuid), "Form UUID cannot be blank.");
        OfflineForm form = getOfflineForm(uuid);
        Long lastEvaluatedRequestIndex = form == null ? null : form.getLastEvaluatedRequestIndex();
        // Null means no row or no evaluation. A negative index is refused too. The row is
        // left unchanged and nothing is thrown.
        if (lastEvaluatedRequestIndex == null || lastEvaluatedRequestIndex < 0) {
            Timber.e("Could not mark form as Validation Error. The form has not been evaluated yet.");
            return;
        }
        // Worked example: index 5 stores 4, meaning re-evaluation 5 is the one that failed; index
        // 0 stores null, since no earlier evaluation succeeded.
        Long lastSuccessfulReEvalId = lastEvaluatedRequestIndex == 0 ? null : lastEvaluatedRequestIndex - 1;
        ContentValues cv = new ContentValues();
        cv.put("last_successful_reeval_id", lastSuccessfulReEvalId);
        cv.put("submit_status", OfflineFormStatus.VALIDATION_FAILED.key());
        updateSimpleTableFields(uuid, cv);
    }

    /**
     * A null name is written as SQL NULL, since ContentValues accepts null for a string column.
     */
    protected void updateFormName(String uuid, String name) {
        Preconditions.checkArgument(!Utils.isStringBlank(uuid), "Form UUID cannot be blank.");
        ContentValues cv = new ContentValues();
        cv.put("form_title", name);
        updateSimpleTableFields(uuid, cv);
    }

    /**
     * Stores the JSON text as given. Unlike its neighbours it runs no UUID precondition before the
     * update.
     */
    public void persistFileUploadState(String uuid, String fileUploadStateJson) {
        ContentValues cv = new ContentValues();
        cv.put("file_upload_state", fileUploadStateJson);
        updateSimpleTableFields(uuid, cv);
    }

    protected void updateFormSubmitPending(String uuid, boolean pending) {
        Preconditions.checkArgument(!Utils.isStringBlank(uuid), "Form UUID cannot be blank.");
        ContentValues cv = new ContentValues();
        // Stored as 1 or 0 so that getBoolean in getFormFromCursor reads it back as a boolean.
        cv.put("submit_pending", pending ? 1 : 0);
        updateSimpleTableFields(uuid, cv);
    }

    /**
     * Accepts the server's latest version of the form. It marks the row SUBMITTED and not pending,
     * stamps the submit time, stores the new form hash, and replaces the original body file with
     * the cached response body.
     */
    protected void resolveFormConflicts(String uuid, CacheController cacheController) {
        Preconditions.checkArgument(!Utils.isStringBlank(uuid), "Form UUID cannot be blank.");
        OfflineForm mostRecentForm = getOfflineForm(uuid);
        if (mostRecentForm == null) {
            Timber.w("Could not resolve form conflicts, form not found: %s", uuid);
            return;
        }
        // The cached response is looked up by the form's GET URL, and the hash comes from its
        // first value of the offline-cached-form-hash header.
        CachedResponse mostRecentCachedForm = cacheController.getCachedResponse(mostRecentForm.getFormGetUrl());
        String newFormHash = mostRecentCachedForm.getHttpHeaders().getFirst("X-Talsatra-Offline-Cached-Form-Hash");
        // A blank hash throws IllegalArgumentException here, before the transaction begins, so
        // nothing in the row or on disk has changed yet.
        Preconditions.checkArgument(!Utils.isStringBlank(newFormHash), "Form hash cannot be blank.");

        final SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            cv.put("submit_pending", 0);
            cv.put("submit_status", OfflineFormStatus.SUBMITTED.key());
            cv.put("time_submitted", System.currentTimeMillis());
            cv.put("form_hash", newFormHash);
            db.update(
                    "forms",
                    cv,
                    "form_uuid=?",
                    new String[] {uuid});

            File mostRecentCachedFile = mostRecentCachedForm.getFileInDisk();
            File newOriginalFormFile = mostRecentForm.getOriginalFormFile();
            // An IOException from opening or copying the files is caught below before
            // setTransactionSuccessful, so the row update above is rolled back.
            try (FileInputStream in = new FileInputStream(mostRecentCachedFile);
                 FileOutputStream out = new FileOutputStream(newOriginalFormFile)) {
                ByteStreams.copy(in, out);
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An exception occurred when updating the form for UUID=%s", uuid);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Builds an OfflineForm from the current cursor row, reading each column by name. The cursor
     * must already be positioned and must project every column read here, as FormEntity.COLUMNS
     * does for the callers in this class.
     */
    @Nullable
    private OfflineForm getFormFromCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        Long id = getLong(cursor, "_id");
        String uuid = getString(cursor, "form_uuid");
        String url = getString(cursor, "form_url");
        String hash = getString(cursor, "form_hash");
        String title = getString(cursor, "form_title");
        String originalPath = getString(cursor, "original_form_path");
        // The original file is always resolved, while the updated file below exists only when
        // form_path is non-null; revertFormChanges clears form_path to fall back to the original.
        File originalFormFile = accountData.getOfflineFormFile(uuid, originalPath);
        String updatedPath = getString(cursor, "form_path");
        Long lastSuccessfulReEvalIndex = getLong(cursor, "last_successful_reeval_id");
        boolean pendingSubmission = getBoolean(cursor, "submit_pending");
        OfflineFormStatus formStatus = OfflineFormStatus.fromKey(getInt(cursor, "submit_status"));
        UiType uiType = UiType.fromKey(getInt(cursor, "ui_type"));
        String fileState = getString(cursor, "file_upload_state");

        File updatedFormFile = null;
        if (updatedPath != null) {
            updatedFormFile = accountData.getOfflineFormFile(uuid, updatedPath);
        }

        Timestamp timeRetrieved = getTimestamp(cursor, "time_retrieved");
        Timestamp timeSubmitted = getTimestamp(cursor, "time_submitted");
        String errorMessage = getString(cursor, "submit_error");

        return new OfflineForm(
                id,
                uuid,
                url,
                hash,
                title,
                originalFormFile,
                updatedFormFile,
                lastSuccessfulReEvalIndex,
                formStatus,
                timeRetrieved,
                timeSubmitted,
                pendingSubmission,
                errorMessage,
                uiType,
                fileState);
    }

    /**
     * Reads every row into a list. If an exception occurs midway, the rows already read are still
     * returned.
     */
    @VisibleForTesting
    public List<OfflineForm> getAllOfflineForms() {
        final SQLiteDatabase database = accountData.database();
        database.beginTransaction();
        List<OfflineForm> cachedItems = Lists.newArrayList();
        Cursor cursor = null;
        try {
            cursor = database.query(
                    "forms",
                    AccountDataDb.FormEntity.COLUMNS,
                    null,
                    null,
                    null,
                    null,
                    null
            );
            // The loop is guarded by the count because moveToFirst on an empty cursor would leave
            // nothing to read.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    cachedItems.add(getFormFromCursor(cursor));
                    cursor.moveToNext();
                }
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An error occurred while retrieving the Accounts.");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.endTransaction();
        }
        return cachedItems;
    }

    /**
     * Fetches all forms that have been submitted.
     *
     * @return {@link List} of those Offline Forms, most recently submitted first.
     */
    public List<OfflineForm> getPendingFormsByTime() {
        final SQLiteDatabase database = accountData.database();
        database.beginTransaction();
        List<OfflineForm> cachedItems = Lists.newArrayList();
        Cursor cursor = null;
        try {
            cursor = database.query(
                    "forms",
                    AccountDataDb.FormEntity.COLUMNS,
                    "submit_status !=? AND time_submitted IS NOT NULL",
                    new String[]{String.valueOf(OfflineFormStatus.NOT_SUBMITTED.key())},
                    null,
                    null,
                    "time_submitted DESC",
                    null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    cachedItems.add(getFormFromCursor(cursor));
                    cursor.moveToNext();
                }
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An error occurred while retrieving the Pending Actions.");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.endTransaction();
        }
        return cachedItems;
    }

    /**
     * Fetches form with status {@link OfflineFormStatus#SUBMITTED} or {@link OfflineFormStatus#REQUEST_FAILED}
     *
     * @return {@link List} of {@link OfflineForm}
     */
    public List<OfflineForm> getSubmittablePendingForms() {
        final SQLiteDatabase database = accountData.database();
        database.beginTransaction();
        final List<OfflineForm> cachedItems = Lists.newArrayList();
        Cursor cursor = null;
        try {
            cursor = database.query("forms",
                AccountDataDb.FormEntity.COLUMNS,
                "submit_status=? OR submit_status=?",
                new String[] {
                    OfflineFormStatus.SUBMITTED.key() + "",
                    OfflineFormStatus.REQUEST_FAILED.key() + ""
                },
                null,
                null,
                "time_submitted ASC");
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    cachedItems.add(getFormFromCursor(cursor));
                    cursor.moveToNext();
                }
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An error occurred while retrieving the Pending Forms.");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.endTransaction();
        }
        return cachedItems;
    }

    /**
     * Returns the UUIDs of every form in the given status, never null; the set is empty when none
     * match or the query fails.
     */
    @NonNull
    public Set<String> getFormsWithStatus(OfflineFormStatus status) {
        final SQLiteDatabase database = accountData.database();
        database.beginTransaction();
        final Set<String> localFormNames = Sets.newHashSet();
        final String[] column = {"form_uuid"};
        try (Cursor cursor = database.query(
                "forms",
                column,
                "submit_status=? ",
                new String[] {status.key() + ""},
                null,
                null,
                null)) {
            if (cursor != null) {
                // moveToNext from the initial position before the first row visits every row and
                // stops at once on an empty cursor.
                while (cursor.moveToNext()) {
                    String formName = getString(cursor, "form_uuid");
                    localFormNames.add(formName);
                }
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An error occurred while retrieving the Forms with status: "
                     + status.name());
        } finally {
            database.endTransaction();
        }

        return localFormNames;
    }

    /**
     * Collects UUIDs of forms in any status other than NOT_SUBMITTED or SAVED, that is, forms that
     * have entered the submission flow.
     */
    public Set<String> getAllPendingServerSubmissionFormIds() {
        SQLiteDatabase database = accountData.database();
        database.beginTransaction();
        Cursor cursor = null;
        Set<String> pendingFormUuids = Sets.newHashSet();
        try {
            cursor = database.query("forms",
                    new String[]{"form_uuid"},
                    "submit_status !=? AND submit_status !=? ",
                    new String[]{
                        String.valueOf(OfflineFormStatus.NOT_SUBMITTED.key()),
                        String.valueOf(OfflineFormStatus.SAVED.key())
                    },
                    null,
                    null,
                    null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String formId = getString(cursor, "form_uuid");
                    pendingFormUuids.add(formId);
                }
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An error occurred while all Pending Forms.");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.endTransaction();
        }
        return pendingFormUuids;
    }

    /**
     * @return the count of submitted forms that are still pending.
     */
    public long getPendingFormCount() {
        final SQLiteDatabase db = accountData.database();
        return DatabaseUtils.queryNumEntries(
                db,
                "forms",
                "submit_status !=? AND "
                        + "time_submitted"
                        + " IS NOT NULL",
                new String[]{String.valueOf(OfflineFormStatus.NOT_SUBMITTED.key())});
    }

    /**
     * Counts the forms in any of three statuses: VALIDATION_FAILED, FORM_CHANGED and
     * EDITING_SUBMITTED_FORM.
     */
    public long getFailedSubmissionsCount() {
        final SQLiteDatabase db = accountData.database();
        return DatabaseUtils.queryNumEntries(
                db,
                "forms",
                "submit_status=? OR "
                        + "submit_status=?"
                        + "OR " + "submit_status=?",
                new String[]{
                        OfflineFormStatus.VALIDATION_FAILED.key() + "",
                        OfflineFormStatus.FORM_CHANGED.key() + "",
                        OfflineFormStatus.EDITING_SUBMITTED_FORM.key() + ""
                });
    }

    /**
     * Get the number of submittable forms
     *
     * @return the number of submittable pending forms
     */
    public long getSubmittablePendingFormCount() {
        final SQLiteDatabase db = accountData.database();
        return DatabaseUtils.queryNumEntries(
                db,
                "forms",
                "submit_status=? OR submit_status=?",
                new String[] {
                        OfflineFormStatus.SUBMITTED.key() + "",
                        OfflineFormStatus.REQUEST_FAILED.key() + ""
                });
    }

    /**
     * Changes only the error text; the submit status is left as it was.
     */
    public void updateFormSubmissionError(String formId, String errorMessage) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("submit_error", errorMessage);
        updateSimpleTableFields(formId, contentValues);
    }

    /**
     * Writes the status and the error text in one update, so both change together or not at all.
     */
    public void updateFormServerError(String formId, OfflineFormStatus status, String errorMessage) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("submit_status", status.key());
        contentValues.put("submit_error", errorMessage);
        updateSimpleTableFields(formId, contentValues);
    }

    /**
     * Applies the given values to the row with this UUID in its own transaction and returns the
     * number of rows updated. That number is 0 when no row matched or when the update threw, and
     * the exception is logged, not rethrown.
     */
    private int updateSimpleTableFields(String uuid, ContentValues cv) {
        final SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        int count = 0;
        try {
            count = db.update(
                    "forms",
                    cv,
                    "form_uuid=?",
                    new String[] {uuid});
            // Marked successful even when zero rows changed, since an update that matches nothing
            // has nothing to roll back.
            db.setTransactionSuccessful();
            if (count == 0) {
                // If the operation was successful, the count should have been non-zero
                Timber.d("No rows updated when trying to update form with ID=%s", uuid);
            }
        } catch (Exception e) {
            count = 0;
            Timber.e(e, "An error occurred while updating form with ID=%s", uuid);
        } finally {
            db.endTransaction();
        }
        return count;
    }
}
