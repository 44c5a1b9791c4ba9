package com.talsatra.android.database;

import com.talsatra.android.model.CachedResponse;
import com.talsatra.android.model.SimpleCachedResponse;
import com.talsatra.android.service.http.CustomClientHttpResponse;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Simple abstraction to the cached objects repository, this represents the method of storing and
 * retrieving cached objects.
 */
public interface CacheController {

    /**
     * Switches caching on or off. The other methods cover general responses, offline actions,
     * offline tasks, site bootstrap and offline form attachments, all keyed by URL string.
     */
    void configureCachingController(boolean useCache);

    /**
     * Reports the caching setting only. A true result does not mean a given URL will hit, since
     * hasCachedResponse also treats expired entries as misses.
     */
    boolean isCachingEnabled();

    /**
     * Adds a CachedResponse to the database by writing out the given byte array to disks and
     * storing all the header information in the database.
     *
     * @param simpleResponse The SimpleCachedResponse to add to the database
     * @param clientResponse client http response for observing headers and format info.
     * @return The complete CachedResponse object
     */
    CachedResponse addResponseToCache(
            SimpleCachedResponse simpleResponse,
            CustomClientHttpResponse clientResponse
    );

    /**
     * Gets a complete CachedResponse from the database
     *
     * @param urlString The URI that is the key for the CachedResponse
     * @return The CachedResponse or null if one could not be created.
     */
    CachedResponse getCachedResponse(String urlString);

    /**
     * Gets all the offline actions cached in the database for the application and is used for
     * tracking state
     *
     * @return map of open action urls, to cached responses
     */
    @NotNull
    Map<String, CachedResponse> getCachedOfflineActions();

    /**
     * Gets all the offline tasks cached. Used for tracking state of offline actions
     *
     * @return map of open offline tasks, to cached responses
     */
    @NotNull
    Map<String, CachedResponse> getCachedOfflineTasks();

    /**
     * Gets the cached bootstrap
     *
     * @return A map of cached bootstrap requests and response
     */
    @NotNull
    Map<String, CachedResponse> getCachedSiteBootstrap();

    /**
     * Check if the given URL has a cached response.
     *
     * @param urlString The url string to query for a hit
     * @return true if the response is in the cache and is not expired
     */
    boolean hasCachedResponse(String urlString);

    /**
     * Purge the cache, removing every response entry in the database and on disk.
     */
    void purgeCache();

    /**
     * Remove all expired entries from the cache. Determined both by last access time and last
     * updated time and the available storage space.
     */
    void removeExpiredEntries();

    /**
     * Delete all invalid cached offline form attachments.
     */
    void deleteInvalidOfflineFormAttachments();

    /**
     * Delete all responses for the specified URLs.
     *
     * @param urlStrings The responses to delete
     * @return the number of deleted responses
     */
    int deleteResponses(String... urlStrings);

    /**
     * Update the state of the offline form given certain constraints.
     *
     * @param urlString The url of the form
     * @param newState New state of offline form
     */
    void updateOfflineState(String urlString, CachedResponseTable.OfflineFormState newState);

    /**
     * Updates attachments for a given offline form
     *
     * @param formUrl The offline form that indicates these attachments are for
     */
    void storeAttachmentsForOfflineForm(String formUrl, Set<String> attachments);

    /**
     * Gets a set of the attachments that failed to download for an offline form
     *
     * @param formUrl The offline form uri that indicates these attachments are for
     * @return all of the attachment url strings for a given offline form
     */
    Set<String> getFailedDownloadAttachmentUrls(String formUrl);

}
