/*
 * Saves a parsed UI response for offline use once the parent converter has built the result. With
 * an offline form id, it replaces that stored form's latest response. With a form URL, it reads a
 * form hash from a response header and records a new offline action or task. It then hands the
 * UI's attachment URLs to the cache and writes the new form id onto the result. If the header is
 * absent, it deletes cached responses for that URL and stores nothing.
 */
package com.talsatra.android.service;

import android.net.Uri;
import android.util.Log;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.database.AccountDataDb;
import com.talsatra.android.database.CacheController;
import com.talsatra.android.database.OfflineForm;
import com.talsatra.android.database.OfflineFormTable;
import com.talsatra.android.model.forms.FieldContainerWrapper;

import org.springframework.http.HttpHeaders;

/**
 * OfflineFormMessageConverter extends the {@link FieldContainerTypedValueMessageConverter} to intercept the response and save the form to OfflineStorage.
 */

public class OfflineFormMessageConverter extends FieldContainerTypedValueMessageConverter {
    private static final String LOG_TAG = "OfflineFormMessageConverter";
    private final String offlineFormUuid;
    private final Uri formGetUrl;
    private final AccountDataDb accountData;
    private final CacheController cache;
    private final String taskFeedEntryId;

    /**
     * Used for a form that is already saved offline. URL, cache and task id stay null, so only the
     * update branch of onSailUiReceived runs.
     */
    public OfflineFormMessageConverter(final String offlineFormUuid,
                                       final DeviceAttributes deviceAttributes,
                                       final SessionManager sessionManager,
                                       final AccountDataDb accountDataDb) {
        this(offlineFormUuid, null, deviceAttributes, sessionManager, accountDataDb, null, null);
    }

    /**
     * Used for a form fetched by URL. The cache is dereferenced whenever the hash header is
     * present, so it must be non-null on that path.
     */
    public OfflineFormMessageConverter(final Uri formGetUrl,
                                       final DeviceAttributes deviceAttributes,
                                       final SessionManager sessionManager,
                                       final AccountDataDb accountDataDb,
                                       final CacheController cache,
                                       String taskFeedEntryId) {
        this(null, formGetUrl, deviceAttributes, sessionManager, accountDataDb, cache, taskFeedEntryId);
    }

    private OfflineFormMessageConverter(String offlineFormUuid, Uri formGetUrl, final DeviceAttributes deviceAttributes,
                                        final SessionManager sessionManager,
                                        final AccountDataDb accountDataDb,
                                        final CacheController cache,
                                        final String taskFeedEntryId) {
        super(sessionManager, deviceAttributes);
        this.formGetUrl = formGetUrl;
        this.accountData = accountDataDb;
        this.offlineFormUuid = offlineFormUuid;
        this.cache = cache;
        this.taskFeedEntryId = taskFeedEntryId;
    }

    @Override
    protected void onSailUiReceived(String sailUiStr, HttpHeaders headers, FieldContainerWrapper result) {
        // A null value sends the URL path into the delete-and-return branch below.
        String formHash = headers.getFirst("X-Talsatra-Offline-Cached-Form-Hash");
        final OfflineFormTable offlineFormTable = new OfflineFormTable(accountData);
        // The update only rewrites the stored response. No row is created, no attachments are
        // stored and the result gets no form id.
        if (offlineFormUuid != null) {
            offlineFormTable.updateLatestFormResponse(offlineFormUuid, sailUiStr);
        } else {
            OfflineForm offlineForm = null;
            if (formHash == null) {
                if (cache != null) {
                    try {
                        // A failed delete is logged and swallowed, so the response still reaches
                        // the caller.
                        cache.deleteResponses(formGetUrl.toString());
                    } catch (Exception e) {
                        Log.e(LOG_TAG, "Error while deleting action: " + formGetUrl, e);
                    }
                }
                return;
            }
            // Without a task feed entry id the form is saved as an action. Otherwise it is saved
            // as a task titled from the UI, with a null title stored as "".
            if (taskFeedEntryId == null) {
                offlineForm = OfflineForm.createAction(formGetUrl.toString(), formHash, sailUiStr, false);
            } else {
                String title = result.getDynamicUi().getUiTitle();
                title = title == null ? "" : title;
                offlineForm = OfflineForm.createTask(taskFeedEntryId, title, formGetUrl.toString(), formHash, sailUiStr, false);
            }
            offlineFormTable.createForm(offlineForm);
            // This local shadows the field, which is null on this branch.
            final String offlineFormUuid = offlineForm.getFormUuid();
            cache.storeAttachmentsForOfflineForm(offlineFormUuid, result.getDynamicUi().getAllAttachmentUrls());
            result.setOfflineFormUuid(offlineFormUuid);
        }
    }
}
