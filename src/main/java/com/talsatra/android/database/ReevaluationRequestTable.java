package com.talsatra.android.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talsatra.android.Json;
import com.talsatra.android.Utils;
import com.talsatra.android.dui.ReevaluationRequest;
import com.talsatra.android.model.forms.FileUploadExtraData;
import com.talsatra.android.react.modules.ReactReevaluationRequest;
import com.talsatra.android.service.TypeService;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.List;

import timber.log.Timber;

/**
 * Table that stores and retrieves ReevaluationRequest objects.
 */
public class ReevaluationRequestTable extends SQLiteTable {

    private AccountDataDb accountData;
    private TypeService typeService;

    public ReevaluationRequestTable(AccountDataDb accountData, TypeService typeService) {
        this.accountData = accountData;
        this.typeService = typeService;
    }

    @Override
    SQLiteDatabase getDatabase() {
        return accountData.database();
    }

    /**
     * Returns the ReevaluationRequests for the form with UUID=formUuid. The requests are returned
     * in ascending index order.
     *
     * @param formUuid   the UUID of the form
     * @param afterIndex only requests with an index greater than this one are returned
     * @param isReact    boolean that tells whether the calling SAIL form is a react form (true) or
     *                   not (false)
     * @return the list of ReevaluationRequests found for the form with UUID=formUuid
     */
    protected List<ReevaluationRequest> getRequestsForForm(String formUuid, long afterIndex, boolean isReact) {
        List<ReevaluationRequest> requests = Lists.newArrayList();
        SQLiteDatabase db = accountData.database();
        // Any exception, including one thrown while decoding a row, is logged and not rethrown, so
        // callers can get a partial list rather than an error.
        db.beginTransaction();
        Cursor cursor = null;
        ReevaluationRequest reevaluationRequest;
        // React requests keep their value as raw JSON and never go through JsonConverter, so they
        // need no JsonContext.
        JsonContext jsonContext = isReact ? null : new JsonContext(typeService);
        try {
            // Selection arguments are always bound as strings; the cast makes "idx > ?" a numeric
            // comparison, so 10 sorts after 9 and not between 1 and 2.
            cursor = db.query("reevaluation_requests",
                    AccountDataDb.ReevaluationRequestEntity.COLUMNS,
                    "form_uuid=? AND idx > CAST(? AS INTEGER) ",
                    new String[]{formUuid, "" + afterIndex},
                    null,
                    null,
                    "idx ASC");
            if (cursor.getCount() > 0) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    reevaluationRequest = getFromCursor(cursor, jsonContext, isReact);
                    requests.add(reevaluationRequest);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "Error while retrieving the ReevaluationRequests for UUID=%s", formUuid);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.endTransaction();
        }

        return requests;
    }

    /**
     * Adds the request to the database. Returns the row ID of the newly inserted request or null if
     * the request could not be inserted.
     *
     * @param request the request to add
     * @return the row ID of the newly inserted request or null if the request could not be inserted.
     */
    public Long createReevaluationRequest(ReevaluationRequest request) {
        Preconditions.checkNotNull(request, "The request cannot be null.");
        SQLiteDatabase db = accountData.database();
        // Non-react values are serialized through a JsonContext built on typeService, so without
        // it the database is left untouched and null is returned.
        if (!(request instanceof ReactReevaluationRequest) && typeService == null) {
            return null;
        }
        db.beginTransaction();
        try {
            ContentValues values = getContentValues(request, new JsonContext(typeService));
            // insertOrThrow is used so a failed insert reaches the catch and returns null rather
            // than -1.
            long id = db.insertOrThrow("reevaluation_requests", null, values);
            db.setTransactionSuccessful();
            return id;
        } catch (Exception e) {
            Timber.e(e, "An exception occurred when adding a response to the database.");
            return null;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Updates the request with the id that matches the request instance id
     *
     * @param request the request with the desired change
     * @return true if the update was successful, false otherwise.
     */
    public boolean updateReevaluationRequest(ReevaluationRequest request) {
        Preconditions.checkNotNull(request, "The request cannot be null.");
        Preconditions.checkNotNull(request.getId(), "The request to update MUST have an ID.");
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        try {
            ContentValues values = getContentValues(request, new JsonContext(typeService));
            // The row count from update is ignored, so this returns true even when no row has the
            // given id. Every column in values is overwritten, so a null error on the request
            // clears the stored one.
            db.update("reevaluation_requests",
                    values,
                    "_id=?",
                    new String[]{request.getId().toString()});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An exception occurred when updating the request for ID=%d", request.getId());
            return false;
        } finally {
            db.endTransaction();
        }
        return true;
    }

    /**
     * Add (or upsert) the given {@code error} for the given {@code request}. If the given request
     * already has an error, it replaces the old error message with the given one.
     *
     * @return True if the error was successfully added. False otherwise.
     */
    protected boolean updateRequestError(ReevaluationRequest request, String error) {
        Preconditions.checkNotNull(request, "The request cannot be null.");
        Preconditions.checkNotNull(request.getId(), "The request to update MUST have an ID.");
        SQLiteDatabase db = accountData.database();
        ContentValues contentValues = new ContentValues(1);
        // Only the error column is written; passing null clears a stored error.
        contentValues.put("error", error);
        db.beginTransaction();
        try {
            db.update("reevaluation_requests",
                contentValues,
                "_id=?",
                new String[]{request.getId().toString()});
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            Timber.e(e, "An exception occurred while adding an error for the request with ID=%d", request.getId());
            return false;
        } finally {
            db.endTransaction();
        }
    }


    /**
     * Deletes all requests with the same given formUuid.
     *
     * @return true if the deletion succeeded (even if no ReevaluationRequests were found)
     */
    protected boolean deleteRequestsForForm(String formUuid) {
        // A blank UUID throws IllegalArgumentException instead of deleting. The result is true
        // even when no rows matched.
        Preconditions.checkArgument(!Utils.isStringBlank(formUuid), "The form UUID cannot be blank.");
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        try {
            db.delete("reevaluation_requests",
                    "form_uuid=?",
                    new String[]{formUuid});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An exception occurred when deleting the requests for ID=%s", formUuid);
            return false;
        } finally {
            db.endTransaction();
        }
        return true;
    }

    /**
     * Returns the pending file uploads (requests to upload a file) filtered by form UUID.
     *
     * @param formUuid the form UUID to filter the requests
     * @return the list of ReevaluationRequests that corresponds to file upload requests for the
     *         given form UUID.
     */
    protected List<ReevaluationRequest> getPendingFileUploads(String formUuid) {
        Preconditions.checkArgument(!Utils.isStringBlank(formUuid), "The form UUID cannot be blank.");
        List<ReevaluationRequest> requests = Lists.newArrayList();
        SQLiteDatabase db = accountData.database();
        Cursor cursor = null;
        db.beginTransaction();
        try {
            ReevaluationRequest reevaluationRequest;
            // Only rows still in the UNSET state that have a stored upload file name qualify,
            // oldest index first.
            cursor = db.query("reevaluation_requests",
                    AccountDataDb.ReevaluationRequestEntity.COLUMNS,
                    "form_uuid=? AND " +
                            "state == CAST(? AS INTEGER)" +
                            " AND " + "upload_file_name IS NOT NULL",
                    new String[]{formUuid, String.valueOf(ReevaluationRequest.State.UNSET.key())},
                    null,
                    null,
                    "idx ASC");
            if (cursor.getCount() > 0) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    // Rows are always decoded as non-react requests, with a JsonContext. A
                    // failure part way through is logged and the rows read so far are returned.
                    reevaluationRequest = getFromCursor(cursor, new JsonContext(typeService), false);
                    requests.add(reevaluationRequest);
                }
            }
        } catch (Exception e) {
            Timber.e(e, "An exception occurred while retrieving the pending file uploads for ID=%s", formUuid);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.endTransaction();
        }

        Timber.d("Found %d file upload requests for ID=%s", requests.size(), formUuid);
        return requests;
    }

    /**
     * React rows carry only the raw JSON value, state and ids; save_into, restore value, file and
     * error are not read for them.
     */
    private ReevaluationRequest getFromCursor(Cursor cursor, JsonContext jsonContext, boolean isReact) {
        if (cursor == null) {
            return null;
        }
        Long id = getLong(cursor, "_id");
        String uuid = getString(cursor, "form_uuid");
        Long index = getLong(cursor, "idx");
        String componentId = getString(cursor, "component");
        String saveInto = getString(cursor, "save_into");
        ReevaluationRequest.State state = ReevaluationRequest.State.fromKey(getInt(cursor, "state"));
        String jsonValue = getString(cursor, "save_value");
        ReevaluationRequest reevaluationRequest;
        if (isReact) {
            reevaluationRequest = new ReactReevaluationRequest(uuid, index, componentId, jsonValue, state, null, id);
        } else {
            TypedValue saveValue = jsonValue != null ? JsonConverter.fromJson(jsonValue, jsonContext) : null;
            String restoreValue = getString(cursor, "restore_value");
            FileUploadExtraData extraData;
            // Unreadable extra data becomes null so that one bad column does not drop the whole
            // request.
            try {
                extraData = FileUploadExtraData.fromJson(restoreValue);
            } catch (Exception e) {
                Timber.e("Error when converting Json to FileUploadExtraData");
                extraData = null;
            }
            String fileName = getString(cursor, "upload_file_name");
            // The file is resolved from the form UUID plus the stored name, not a full path.
            File uploadFile = fileName != null ? accountData.getFileUpload(uuid, fileName) : null;
            String error = getString(cursor, "error");
            reevaluationRequest = new ReevaluationRequest(id, uuid, index, componentId, saveInto, saveValue, extraData, state, uploadFile, error, true);
        }
        return reevaluationRequest;
    }

    /**
     * A missing form UUID, index or state throws NullPointerException here; create and update
     * catch it and return null or false.
     */
    private ContentValues getContentValues(ReevaluationRequest request, JsonContext jsonContext) {
        Preconditions.checkNotNull(request.getFormUuid());
        Preconditions.checkNotNull(request.getIndex());
        Preconditions.checkNotNull(request.getState());

        ContentValues values = new ContentValues();
        values.put("_id", request.getId());
        values.put("component", request.getComponentId());
        values.put("form_uuid", request.getFormUuid());
        values.put("idx", request.getIndex());
        values.put("state", request.getState().key());
        values.put("error", request.getError());
        // React requests leave save_into, restore_value and upload_file_name out of values, so an
        // update keeps whatever those columns already held.
        if (request instanceof ReactReevaluationRequest) {
            values.put("save_value", ((ReactReevaluationRequest) request).getReactValue());
        } else {
            values.put("save_into", request.getSaveInto());
            values.put("save_value", request.getValue() != null ? JsonConverter.toJson(request.getValue(), jsonContext) : null);
            try {
                // If extra data cannot be serialized, the row is still saved, with no
                // restore_value.
                values.put("restore_value", Json.m().writeValueAsString(request.getExtraData()));
            } catch (Exception e) {
                Timber.e("Cannot convert FileUploadExtraData into Json");
            }
            // With no upload file the column is left out, so an update keeps any previously stored
            // file name.
            if (request.getUploadFile() != null) {
                values.put("upload_file_name", request.getUploadFile().getName());
            }
        }
        return values;
    }

    @Override
    String getTableName() {
        return "reevaluation_requests";
    }
}
