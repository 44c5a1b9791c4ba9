/*
 * Wraps the account database's cached-response and offline-form-attachment tables as the cache
 * used when the server supports offline mode. Both tables are fetched once from the AccountDataDb
 * at construction. Each method then checks its table for null: reads return null, false or an
 * empty collection, and writes throw IllegalStateException through throwWriteUnavailableException.
 * Whether caching is on is the offline-support flag kept by AccountDataDb, which
 * configureCachingController sets and isCachingEnabled and removeExpiredEntries read. HTTP bodies
 * are turned into byte arrays before storage, and deleting responses is followed by removing
 * attachment rows left without an owning form or response.
 */
package com.talsatra.android.database;

import android.util.Log;

import com.talsatra.android.model.CachedResponse;
import com.talsatra.android.model.SimpleCachedResponse;
import com.talsatra.android.service.http.CustomClientHttpResponse;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.io.ByteStreams;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * To be used when the server being connected to supports offline mode.
 */
public class OfflineCacheController implements CacheController {

    private static final String LOG_TAG = "OfflineCacheController";

    private AccountDataDb accountDataDb;
    private CachedResponseTable cachedResponseTable;
    private OfflineFormAttachmentsTable offlineFormAttachmentsTable;

    /**
     * Throws NullPointerException on a null database. The table references are captured here and
     * never re-read, so a table the database returns as null stays unavailable for this
     * controller's lifetime.
     */
    public OfflineCacheController(AccountDataDb accountDataDb) {
        Preconditions.checkNotNull(accountDataDb);
        this.accountDataDb = accountDataDb;
        this.cachedResponseTable = accountDataDb.getCachedResponseTable();
        this.offlineFormAttachmentsTable = accountDataDb.getOfflineFormAttachmentsTable();
    }

    @VisibleForTesting
    public CachedResponse addResponseToCache(SimpleCachedResponse response, byte[] body) {
        if (cachedResponseTable == null) {
            throwWriteUnavailableException();
        }
        return cachedResponseTable.addResponse(response, body);
    }

    /**
     * Reads the whole response stream into memory, then stores it through the byte-array overload.
     * If the cached-response table is missing, the IllegalStateException thrown there is caught
     * here, its stack trace printed and null returned. If reading the stream fails, getBodyBytes
     * yields null and that null body is still passed on.
     */
    @Override
    public final CachedResponse addResponseToCache(SimpleCachedResponse response, CustomClientHttpResponse body) {
        try {
            return addResponseToCache(response, getBodyBytes(body));
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Passes true as the second argument to getResponse, whereas hasCachedResponse passes false.
     * With no table, the URL is reported as not cached.
     */
    @Override
    public CachedResponse getCachedResponse(String requestUrl) {
        if (cachedResponseTable == null) {
            return null;
        }
        return cachedResponseTable.getResponse(requestUrl, true);
    }

    @Override
    public boolean hasCachedResponse(String requestUrl) {
        if (cachedResponseTable == null) {
            return false;
        }
        return (cachedResponseTable.getResponse(requestUrl, false) != null);
    }

    /**
     * Removes all expired feed responses from the database.
     */
    @Override
    public void removeExpiredEntries() {
        // Does nothing when offline support is off, even if the table is missing; a missing table
        // is an error only when support is on.
        if (!this.accountDataDb.isServerSupportsOffline()) {
            return;
        }

        if (cachedResponseTable == null) {
            throwWriteUnavailableException();
        }
        // Only rows in the FEED region that expired before the current instant are selected, so
        // offline actions and tasks are not purged here.
        Timestamp cutoff = new Timestamp(System.currentTimeMillis());
        List<CachedResponse> expiredResponses = cachedResponseTable.getExpiredResponses(cutoff, CachedResponseTable.CacheRegion.FEED);
        if (!expiredResponses.isEmpty()) {
            Timber.d("Purging %d _EXPIRED_ feed responses", expiredResponses.size());
            cachedResponseTable.purgeResponses(expiredResponses);
        }
    }

    @Override
    @NotNull
    public Map<String, CachedResponse> getCachedOfflineActions() {
        return getResponsesForRegion(CachedResponseTable.CacheRegion.OFFLINE_ACTION);
    }

    @Override
    @NotNull
    public Map<String, CachedResponse> getCachedOfflineTasks() {
        return getResponsesForRegion(CachedResponseTable.CacheRegion.OFFLINE_TASK);
    }

    @Override
    @NotNull
    public Map<String, CachedResponse> getCachedSiteBootstrap() {
        return getResponsesForRegion(CachedResponseTable.CacheRegion.FEED);
    }

    /**
     * Shared by the three region getters. The account's modern static offline setting is read at
     * each call and forwarded, and a missing table gives an empty, immutable map.
     */
    private Map<String, CachedResponse> getResponsesForRegion(CachedResponseTable.CacheRegion cacheRegion) {
        if (cachedResponseTable == null) {
            return Collections.emptyMap();
        }
        return cachedResponseTable.getResponsesForRegion(cacheRegion, accountDataDb.isModernStaticOfflineEnabled());
    }

    /**
     * Returns the count reported by the table, then removes attachment rows whose owning form or
     * response is gone. If the attachments table is missing, that cleanup throws after the
     * response rows have already been deleted.
     */
    @Override
    public int deleteResponses(String... requestUrls) {
        if (cachedResponseTable == null) {
            throwWriteUnavailableException();
        }

        int deletedResponses = cachedResponseTable.deleteResponses(requestUrls);
        deleteInvalidOfflineFormAttachments();

        return deletedResponses;
    }

    @Override
    public void deleteInvalidOfflineFormAttachments() {
        // Requires both tables. Attachment rows are pruned against the forms and cached_responses
        // tables before the cached-response table runs its own cleanup.
        if (offlineFormAttachmentsTable == null || cachedResponseTable == null) {
            throwWriteUnavailableException();
        }
        offlineFormAttachmentsTable.deleteInvalidOfflineFormEntries();
        cachedResponseTable.deleteInvalidOfflineFormAttachments();
    }

    /**
     * Converts the stream to binary for storage. This allows the object to be written to cache and consumed at a later time.
     */
    private byte[] getBodyBytes(CustomClientHttpResponse response) {
        // Any exception while reading the content stream is logged and swallowed, leaving the
        // result null, so callers must accept a null body.
        byte[] bodyBytes = null;
        try {
            bodyBytes = ByteStreams.toByteArray(response.getContentStream());
        } catch (Exception e) {
            Log.e(LOG_TAG, "Unable to create http response body", e);
        }

        return bodyBytes;
    }

    @VisibleForTesting
    public CachedResponse addResponseToCache(CachedResponse offlineResponse, byte[] responseByteBuffer) {
        if (cachedResponseTable == null) {
            throwWriteUnavailableException();
        }
        return cachedResponseTable.addResponse(offlineResponse, responseByteBuffer);
    }

    /**
     * Runs the same FEED-only query as removeExpiredEntries, but with a cutoff supplied by the
     * caller instead of the current time.
     */
    @VisibleForTesting
    public List<CachedResponse> getExpiredResponses(Timestamp time) {
        if (cachedResponseTable == null) {
            return Collections.emptyList();
        }
        return cachedResponseTable.getExpiredResponses(time, CachedResponseTable.CacheRegion.FEED);
    }

    @VisibleForTesting
    public void purgeResponses(List<CachedResponse> responses) {
        if (cachedResponseTable == null) {
            throwWriteUnavailableException();
        }
        cachedResponseTable.purgeResponses(responses);
    }

    @Override
    public void purgeCache() {
        accountDataDb.deleteCachedData();
    }

    @Override
    public void configureCachingController(boolean supportsOfflineReadOperations) {
        // Turning support on recreates the file structure only when it was previously off, so
        // repeated calls with true don't rebuild it. Turning it off only calls
        // setServerSupportsOffline(false); no purge is called here.
        if(supportsOfflineReadOperations) {
            if(!this.isCachingEnabled()) {
                accountDataDb.setServerSupportsOffline(true);
                accountDataDb.recreateFileStructure();
            }
        } else {
            accountDataDb.setServerSupportsOffline(false);
        }
    }

    @Override
    public boolean isCachingEnabled() {
        return accountDataDb.isServerSupportsOffline();
    }

    @Override
    public void storeAttachmentsForOfflineForm(String formId, Set<String> attachmentUrls) {
        if (offlineFormAttachmentsTable != null) {
            offlineFormAttachmentsTable.addOfflineFormUrls(formId, attachmentUrls);
        } else {
            throwWriteUnavailableException();
        }
    }

    @Override
    public Set<String> getFailedDownloadAttachmentUrls(String formId) {
        if (offlineFormAttachmentsTable != null) {
            return offlineFormAttachmentsTable.getFailedDownloadAttachmentUrls(formId);
        } else {
            throwWriteUnavailableException();
        }

        return Collections.emptySet();
    }

    @Override
    public void updateOfflineState(String requestUrl, CachedResponseTable.OfflineFormState offlineFormState) {
        if (cachedResponseTable != null) {
            cachedResponseTable.updateOfflineState(requestUrl, offlineFormState);
        } else {
            throwWriteUnavailableException();
        }
    }

    private void throwWriteUnavailableException() {
        throw new IllegalStateException("Writing to the cache is currently disabled.");
    }
}
