package com.talsatra.android.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talsatra.android.model.CachedResponse;
import com.talsatra.android.model.SimpleCachedResponse;
import com.talsatra.android.service.MediaTypes;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

import timber.log.Timber;

/**
 * Table used used to store responses for offline actions and for general caching. The table
 * manages the response in the database as well as in the disk.
 * <p>
 * This class handles the following:
 * <ul> <li>reading data from the database <li>writing data from the database
 * <li>deleting data from the database <li>managing the files on disk </ul>
 * <p>
 */
public class CachedResponseTable extends SQLiteTable {

    /**
     * 14 days is the definition of a too old response. No matter if it was accessed or if it is
     * being used for an offline action
     */
    public static final long MAXIMUM_TIME_LIMIT_MS = 14L * 24L * 60L * 60L * 1000L;

    /**
     * Keys are stored in the offline_form_state column, so existing keys must not change.
     * Declaration order differs from key order (ALL_CACHED is 3), so persist getKey, never
     * ordinal.
     */
    public enum OfflineFormState {
        NOT_OFFLINE_FORM(1),
        DOWNLOADING(2),
        FORM_DOWNLOAD_FAILED(4),
        ATTACHMENT_DOWNLOAD_FAILED(5),
        ALL_CACHED(3);

        private final int key;

        OfflineFormState(int key) {
            this.key = key;
        }

        public int getKey() {
            return key;
        }

        /**
         * Any key not listed maps to NOT_OFFLINE_FORM rather than failing.
         */
        public static OfflineFormState fromKey(int key) {
            for (OfflineFormState offlineFormState : OfflineFormState.values()) {
                if (offlineFormState.key == key) {
                    return offlineFormState;
                }
            }
            return NOT_OFFLINE_FORM;
        }

        /**
         * Retryable states are the two failures plus DOWNLOADING. ALL_CACHED and NOT_OFFLINE_FORM
         * are not retried.
         */
        public boolean shouldRetry() {
            return (this == FORM_DOWNLOAD_FAILED) || (this == ATTACHMENT_DOWNLOAD_FAILED) || (this ==
                    DOWNLOADING);
        }

        /**
         * ATTACHMENT_DOWNLOAD_FAILED counts as downloaded: the form itself is cached even if some
         * attachments are not.
         */
        public boolean isFormDownloaded() {
            return (this == ATTACHMENT_DOWNLOAD_FAILED) || (this == ALL_CACHED);
        }

        public boolean isFailed() {
            return (this == ATTACHMENT_DOWNLOAD_FAILED) || (this == FORM_DOWNLOAD_FAILED);
        }
    }

    /**
     * Keys are stored in the cache_region column and bound in queries, so existing keys must stay
     * stable.
     */
    public enum CacheRegion {
        AVATAR(1),
        FEED(2),
        JSON(3),
        OTHER(4),
        OFFLINE_ACTION(5),
        OFFLINE_TASK(6),
        OFFLINE_FORM_ATTACHMENT(7);

        private final int key;

        CacheRegion(int key) {
            this.key = key;
        }

        public int getKey() {
            return key;
        }

        /**
         * Unknown keys fall back to OTHER.
         */
        public static CacheRegion fromKey(int key) {
            for (CacheRegion cacheRegion : CacheRegion.values()) {
                if (cacheRegion.key == key) {
                    return cacheRegion;
                }
            }
            return OTHER;
        }

        /**
         * Check order matters. The attachment flag beats the task flag, which beats the media
         * type. Offline form content only becomes OFFLINE_ACTION when the
         * X-Talsatra-Offline-Time-To-Live header is present, otherwise OTHER. Headers are read only
         * in that branch.
         */
        public static CacheRegion forContentType(
                MediaType mediaType,
                boolean isOfflineTask,
                boolean isOfflineFormAttachment,
                HttpHeaders headers
        ) {
            if (isOfflineFormAttachment) {
                return OFFLINE_FORM_ATTACHMENT;
            }
            if (isOfflineTask) {
                return OFFLINE_TASK;
            } else if (MediaTypes.isFeed(mediaType)) {
                return FEED;
            } else if (MediaTypes.isJson(mediaType)) {
                return JSON;
            } else if (MediaTypes.isOfflineForm(mediaType)) {
                String offlineHeader = headers.getFirst("X-Talsatra-Offline-Time-To-Live");
                if (offlineHeader == null) {
                    return OTHER;
                } else {
                    return OFFLINE_ACTION;
                }
            }
            return OTHER;
        }
    }

    private AccountDataDb accountData;

    public CachedResponseTable(AccountDataDb accountData) {
        this.accountData = accountData;
    }

    @Override
    SQLiteDatabase getDatabase() {
        return accountData.database();
    }

    /**
     * Adds a Response to the database, also write the payload out to disk.
     *
     * @param simpleCachedResponse The response that is to db
     * @param payload              Response payload
     * @return The CachedReponse object or null if the response was not added
     */
    public CachedResponse addResponse(SimpleCachedResponse simpleCachedResponse, byte[] payload) {
        // Check if this response already exists in the database. If it does, update the response
        final CachedResponse cachedResponse = getResponse(
                simpleCachedResponse.getUrlString(),
                false
        );

        //Create a time stamp
        Timestamp now = new Timestamp(System.currentTimeMillis());
        // Received and accessed times are both reset to now on every add, so an updated entry's
        // expiry is measured from this write. The lookup above passes false because this builder
        // sets the access time anyway.
        CachedResponse.Builder newCachedBuilder = new CachedResponse.Builder(simpleCachedResponse)
                .timeReceived(now)
                .timeAccessed(now)
                .timeToLive(simpleCachedResponse.getTimeToLive());

        if (cachedResponse == null) {
            //Insert
            File offlineFile = accountData.createNewOfflineFile();
            // Only a new row gets a newly created file.
            CachedResponse newCachedResponse = newCachedBuilder.file(offlineFile).build();
            return insertResponse(newCachedResponse, payload);
        } else {
            //Update, reusing the file already on disk for the new payload
            File offlineFile = cachedResponse.getFileInDisk();
            // The update reuses the existing file, so response_path stays the same and the old
            // payload is overwritten.
            CachedResponse newCachedResponse = newCachedBuilder.file(offlineFile).build();
            return updateResponse(newCachedResponse, payload);
        }
    }

    /**
     * The row insert and the payload write share one transaction. If either throws, the row is
     * rolled back and null is returned. On success the given response is returned unchanged.
     */
    private CachedResponse insertResponse(CachedResponse simpleCachedResponse, byte[] payload) {
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        try {
            long rows = db.insertOrThrow(
                    "cached_responses",
                    null,
                    simpleCachedResponse.getContentValues()
            );

            if (rows > 0) { //Row was inserted, write the payload to disk
                writeBytesToDisk(simpleCachedResponse.getFileInDisk(), payload);
            }
            // Mark the transaction successful
            db.setTransactionSuccessful();
            return simpleCachedResponse;
        } catch (Exception ex) {
            Timber.e(ex, "An exception occurred when adding a response to the database.");
            return null;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same transaction pattern as insertResponse. When no row matches the URL, nothing is written
     * to disk and the response is still returned.
     */
    private CachedResponse updateResponse(CachedResponse simpleCachedResponse, byte[] payload) {
        //SQL Transactions are used to handle both the table and the file.
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        try {
            ContentValues newContentValues = simpleCachedResponse.getContentValues();
            //update function only returns the number of rows affected
            long rows = db.update(
                    "cached_responses",
                    newContentValues,
                    "request_url=?",
                    new String[]{simpleCachedResponse.getUrlString()}
            );
            if (rows > 0) { //Row was updated, write the payload to disk
                File currentFile = simpleCachedResponse.getFileInDisk();
                writeBytesToDisk(currentFile, payload); //write out file to disk
            }
            // Mark the transaction successful
            db.setTransactionSuccessful();
            return simpleCachedResponse;
        } catch (Exception ex) {
            Timber.e(ex, "Error while updating the response that already exist.");
        } finally {
            // Make sure to close the transaction
            db.endTransaction();
        }
        return null;
    }

    /**
     * Get any cached responses in a given cache region where responses in that cached region have
     * not been accessed in the past 14 days or still considered not fresh given the response time
     * to live.
     *
     * @param currentTime Timestamp of the current time
     * @param cacheRegion Region of cache to search for expired entries in
     */
    public List<CachedResponse> getExpiredResponses(
            Timestamp currentTime,
            CacheRegion cacheRegion
    ) {
        // This empty immutable list is returned when nothing has expired or the query fails. Only
        // the populated result is a mutable LinkedList.
        List<CachedResponse> cachedResponses = ImmutableList.of();
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();

        Cursor cursor = null;
        try {
            // Example: now = 1,300,000,000,000 ms minus 1,209,600,000 gives 1,298,790,400,000.
            // Rows last accessed before that expire whatever their TTL. Otherwise a row expires
            // when last_accessed + time_to_expire < now. CAST makes the bound string arguments
            // compare as integers.
            long past2WeeksAgo = currentTime.getTime() - MAXIMUM_TIME_LIMIT_MS;
            //New expired response condition: (Last Access Time < 2 weeks ago) OR ((Last Access Time + time to live)< current time)
            cursor = db.rawQuery(
                    "SELECT * FROM cached_responses" +
                            " WHERE (" +
                            "last_accessed" +
                            " < CAST(? AS INTEGER) OR(" +
                            "last_accessed + time_to_expire" +
                            ") < CAST(? AS INTEGER)) AND cache_region =?",
                    new String[]{
                            String.valueOf(past2WeeksAgo),
                            String.valueOf(currentTime.getTime()),
                            String.valueOf(cacheRegion.getKey())
                    }
            );

            // An empty cursor leaves the empty immutable list in place.
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                cachedResponses = new LinkedList<CachedResponse>();

                do {
                    CachedResponse cachedResponse = getCachedResponseFromCursor(cursor);
                    cachedResponses.add(cachedResponse);
                } while (cursor.moveToNext());
            }

            db.setTransactionSuccessful();
        } catch (Exception ex) {
            Timber.e(ex, "Exception when getting a response from the database.");
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            db.endTransaction();
        }
        return cachedResponses;
    }

    /**
     * Purges a set of cached responses described by URL
     *
     * @param cachedResponses list of urls to purge from cache
     */
    final void purgeResponses(List<CachedResponse> cachedResponses) {
        // Rows are removed only for responses whose file was deleted. Others stay and will be
        // found by a later expiry pass. The early return is needed because deleteResponses rejects
        // an empty array.
        List<String> successfullyDelete = deleteResponseFiles(cachedResponses);
        if (successfullyDelete.size() == 0) {
            return;
        }

        //Now we can delete the actual row entries in the database for the responses whose files were deleted
        deleteResponses(successfullyDelete.toArray(new String[0]));
    }

    /**
     * Returns the URLs whose files were deleted. Failures are logged and skipped, never thrown.
     * File.delete returns false for a file already gone, so that row is kept.
     */
    private List<String> deleteResponseFiles(List<CachedResponse> cachedResponses) {
        List<String> successfullyDeleted = new ArrayList<String>();
        for (CachedResponse response : cachedResponses) {
            File cachedFile = response.getFileInDisk();
            try {
                //Delete the file from the file system and if successful add response to successfullyDeleted
                boolean deleted = cachedFile.delete();
                if (deleted) {
                    successfullyDeleted.add(response.getUrlString());
                } else {
                    Timber.e("Cached file %s was not deleted.", cachedFile);
                }
            } catch (Exception e) {
                Timber.e(e, "Cached file %s was not deleted.", cachedFile);
            }
        }
        return successfullyDeleted;
    }

    /**
     * Delete a response from the database by the specified url strings.
     *
     * @param urlStrings the URIs of the entries to delete
     * @return the number of entries that were deleted
     */
    public int deleteResponses(String... urlStrings) {
        // The cast makes the array log as one argument instead of being spread as varargs.
        Timber.d("‼️  Deleting cached responses for: %s", (Object) urlStrings);
        Preconditions.checkNotNull(urlStrings);
        // An empty array is rejected because the placeholder list below needs at least one "?".
        Preconditions.checkArgument(urlStrings.length != 0);

        SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        int rowsAffected = 0;
        try {
            // Builds length-1 copies of "?," and the final "?" is appended below. For 3 URLs:
            // "?,?," + "?" gives "IN (?,?,?)".
            String preparedString = new String(new char[urlStrings.length - 1]).replace("\0", "?,");
            rowsAffected = db.delete(
                    "cached_responses",
                    "request_url IN (" + preparedString + "?)",
                    urlStrings
            );
            // A count mismatch, such as a URL with no row or the same URL passed twice, rolls back
            // the whole delete, and 0 is returned since nothing is removed.
            if (rowsAffected != urlStrings.length) {
                throw new RuntimeException(
                        "Not all responses were deleted from database. " +
                                "Deleted " + rowsAffected + ", expected " + urlStrings.length + "."
                );
            }

            db.setTransactionSuccessful();
        } catch (Exception ex) {
            Timber.e(ex, "Error occurred while deleting cached responses.");
            rowsAffected = 0;
        } finally {
            db.endTransaction();
        }
        return rowsAffected;

    }

    /**
     * Gets a cached response from the database and optionally updates the time entry to indicate
     * the last time that response was accessed.
     *
     * @param urlString    The formatted URI to that maps to a response's key as represented in the
     *                     database.
     * @param updateAccess whether to update the last access time of a found response
     * @return The CachedResponse object that maps to the given URL
     */
    public CachedResponse getResponse(String urlString, boolean updateAccess) {
        CachedResponse cachedResponse = null;
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();

        Cursor cursor = null;
        try {
            //Get the response from the database
            String[] projection = AccountDataDb.CachedResponseEntity.COLUMNS;
            cursor = db.query(
                    "cached_responses",
                    projection,
                    "request_url=?",
                    new String[]{urlString},
                    null,
                    null,
                    null
            );

            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                cachedResponse = getCachedResponseFromCursor(cursor);
                db.setTransactionSuccessful();
            }

        } catch (Exception ex) {
            Timber.e(ex, "Exception when getting a response from the database.");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.endTransaction();
        }

        // The access time is written in its own transaction after the read has ended, and only for
        // a found row.
        if ((cachedResponse != null) && updateAccess) {
            updateAccessTime(urlString);
        }

        return cachedResponse;
    }

    /**
     * Filters on both region and mso_supported, which is stored as 1 or 0. The result is keyed by
     * URL. On error it returns whatever was collected before the failure, possibly empty.
     */
    public Map<String, CachedResponse> getResponsesForRegion(
            CacheRegion cacheRegion,
            boolean isMso
    ) {
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();

        Map<String, CachedResponse> responses = Maps.newHashMap();
        Cursor cursor = null;
        try {
            String[] projection = AccountDataDb.CachedResponseEntity.COLUMNS;
            cursor = db.query(
                    "cached_responses",
                    projection,
                    "cache_region=? AND mso_supported=?",
                    new String[]{cacheRegion.getKey() + "", isMso ? "1" : "0"},
                    null,
                    null,
                    null
            );

            //get all the responses for a given region
            if (cursor.getCount() > 0) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    CachedResponse eachResponse = getCachedResponseFromCursor(cursor);
                    responses.put(eachResponse.getUrlString(), eachResponse);
                }
            }

            db.setTransactionSuccessful();
        } catch (Exception ex) {
            Timber.e(ex, "An error occurred while retrieving the Accounts.");
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            db.endTransaction();
        }
        return responses;
    }

    public void deleteInvalidOfflineFormAttachments() {
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();

        try {
            // Removes only attachment-region rows whose URL is absent from
            // offline_form_attachments. Files on disk are not touched here.
            db.delete("cached_responses",
                    "cache_region =? AND (request_url NOT IN (" +
                            " SELECT offline_form_attachments.attachment_url FROM offline_form_attachments" +
                            "))",
                    new String[]{
                            String.valueOf(CacheRegion.OFFLINE_FORM_ATTACHMENT.getKey())
                    });
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            Timber.e(ex, "Error occurred while deleting invalid offline form attachments.");
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Updates the access time in the database.
     *
     * @param urlString key to entry in the table
     * @return true if entry was updated
     */
    private boolean updateAccessTime(String urlString) {
        // Stores milliseconds since the epoch as a string, the same value System.currentTimeMillis
        // returns.
        ContentValues newContentValues = new ContentValues();
        newContentValues.put(
                "last_accessed",
                Long.toString(new Timestamp(System.currentTimeMillis()).getTime())
        );

        SQLiteDatabase db = accountData.database();
        int rows = 0;
        db.beginTransaction();
        try {
            rows = db.update(
                    "cached_responses",
                    newContentValues,
                    "request_url=?",
                    new String[]{urlString}
            );

            db.setTransactionSuccessful();
        } catch (Exception ex) {
            Timber.e("Exception caught while updating the access time in database: %s", ex.getMessage());
        } finally {
            db.endTransaction();
        }
        // True only when at least one row was updated. Also false after an exception.
        return !(rows <= 0);
    }

    /**
     * Reads the cursor's current row, so the caller must position it first. Unknown region and
     * state codes fall back through fromKey. Any positive mso_supported counts as true.
     */
    private CachedResponse getCachedResponseFromCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        String urlString = getString(cursor, "request_url");
        CacheRegion cacheRegion = CacheRegion.fromKey(getInt(cursor, "cache_region"));
        OfflineFormState offlineFormState = OfflineFormState.fromKey(getInt(
                cursor,
                "offline_form_state"
        ));

        String headerString = getString(cursor, "response_header");
        String textFile = getString(cursor, "response_path");
        File file = accountData.getOfflineFile(textFile);

        Timestamp timeReceived = getTimestamp(cursor, "time_received");
        Timestamp timeAccessed = getTimestamp(cursor, "last_accessed");
        long timeToLive = getLong(cursor, "time_to_expire");
        boolean msoSupported = getInt(cursor, "mso_supported") > 0;

        return new CachedResponse.Builder()
                .urlString(urlString)
                .cachedRegion(cacheRegion)
                .offlineState(offlineFormState)
                .headers(SimpleCachedResponse.getHttpHeaders(headerString))
                .file(file)
                .timeReceived(timeReceived)
                .timeAccessed(timeAccessed)
                .timeToLive(timeToLive)
                .msoSupported(msoSupported)
                .build();
    }

    /**
     * Adds a Response to the database, also write the payload out to disk.
     *
     * @param simpleCachedResponse The response that is to db
     * @param payload              Response payload
     * @return The CachedReponse object or null if the response was not added
     */
    @VisibleForTesting
    public CachedResponse addResponse(CachedResponse simpleCachedResponse, byte[] payload) {
        // Always inserts with a new file and never checks for an existing row for the same URL.
        File offlineFile = accountData.createNewOfflineFile();
        CachedResponse cachedResponse = new CachedResponse.Builder(simpleCachedResponse)
                .file(offlineFile)
                .build();

        return insertResponse(cachedResponse, payload);
    }

    /**
     * No check that a row matched. An unknown URL is a silent no-op.
     */
    public void updateOfflineState(String urlString, OfflineFormState newOfflineFormState) {
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("offline_form_state", newOfflineFormState.getKey());
            db.update(
                    "cached_responses",
                    contentValues,
                    "request_url=?",
                    new String[]{urlString}
            );
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            Timber.e(ex, "Error updating the offline state for: " + urlString + " to " + newOfflineFormState.name());
        } finally {
            db.endTransaction();
        }
    }

    @Override
    String getTableName() {
        return "cached_responses";
    }
}
