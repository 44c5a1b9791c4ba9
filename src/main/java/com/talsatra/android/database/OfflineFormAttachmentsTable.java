/*
 * Keeps, for each offline form identifier, the set of attachment URLs that form needs, in the
 * offline_form_attachments table of the account database. Storing a form's URLs replaces any
 * earlier set inside one transaction. The failed-download query finds recorded URLs that have no
 * matching row in cached_responses. Cleanup removes rows whose identifier matches neither a form
 * UUID nor a cached request URL. Each method that touches the table catches and logs its
 * exceptions rather than rethrowing, so callers see no failure.
 */
package com.talsatra.android.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.Sets;

import java.util.Set;

import timber.log.Timber;

/**
 * Stores a copy of offline form's required attachments.
 */
public class OfflineFormAttachmentsTable extends SQLiteTable {

    private final AccountDataDb accountData;

    public OfflineFormAttachmentsTable(AccountDataDb db) {
        super();
        accountData = db;
    }

    @Override
    SQLiteDatabase getDatabase() {
        return accountData.database();
    }

    @Override
    String getTableName() {
        return "offline_form_attachments";
    }

    public void addOfflineFormUrls(String formIdentifier, Set<String> attachmentUrls) {
        // The delete runs in a nested transaction. Under Android's nested transaction rules
        // nothing is committed until this outer transaction ends successfully, so if any insert
        // throws, the old rows are restored and the new ones discarded. An empty set just clears
        // the form's attachments.
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        try {
            deleteAttachmentsForForm(formIdentifier);
            for (String url : attachmentUrls) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("form_identifier", formIdentifier);
                contentValues.put("attachment_url", url);
                db.insertOrThrow("offline_form_attachments", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An exception occurred when adding the form attachments to the database. formId: " + formIdentifier);
        } finally {
            db.endTransaction();
        }
    }

    public Set<String> getFailedDownloadAttachmentUrls(String formIdentifier) {
        Set<String> urls = Sets.newHashSet();
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        try {
            // The LEFT JOIN keeps attachment rows that have no cached response with the same URL,
            // and the WHERE clause selects exactly those. Example: a form with attachments a and
            // b, where only a is cached, returns {b}. On error, whatever URLs were gathered so far
            // are returned.
            String rawSql = "SELECT offline_form_attachments.form_identifier, "
                    + "offline_form_attachments.attachment_url, cached_responses.request_url"
                    + " FROM offline_form_attachments"
                    + " LEFT JOIN cached_responses"
                    + " ON attachment_url = request_url"
                    + " WHERE form_identifier=? AND request_url IS NULL";
            Cursor failedAttachmentsCursor = db.rawQuery(rawSql, new String[] { formIdentifier });

            try {
                if (failedAttachmentsCursor != null && failedAttachmentsCursor.getCount() > 0) {
                    while (failedAttachmentsCursor.moveToNext()) {
                        urls.add(getString(failedAttachmentsCursor, "attachment_url"));
                    }
                }
            } finally {
                if (failedAttachmentsCursor != null) {
                    failedAttachmentsCursor.close();
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "An exception occurred when adding the form attachments to the database. formId: " + formIdentifier);
        } finally {
            db.endTransaction();
        }
        return urls;
    }

    public void deleteInvalidOfflineFormEntries() {
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        try {
            // The identifier may be either a form UUID or a cached request URL, so a row is kept
            // if it matches either one; only rows matching neither are deleted.
            String whereClause =
                    "form_identifier NOT IN ("
                            + " SELECT forms.form_uuid FROM forms"
                            + ") AND form_identifier NOT IN ("
                            + " SELECT cached_responses.request_url FROM cached_responses"
                            + ")";
            db.delete("offline_form_attachments", whereClause, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "Error occurred while deleting invalid entries from OfflineFormAttachmentsTable.");
        } finally {
            db.endTransaction();
        }
    }

    private void deleteAttachmentsForForm(String formIdentifier) {
        // Called inside the transaction of addOfflineFormUrls, so its own commit takes effect only
        // if that outer transaction succeeds.
        SQLiteDatabase db = accountData.database();
        db.beginTransaction();
        try {
            // delete all attachments of the form
            db.delete("offline_form_attachments", "form_identifier=?", new String[] { formIdentifier });
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.e(e, "Error occurred while deleting attachments for form: " + formIdentifier);
        } finally {
            db.endTransaction();
        }
    }
}
