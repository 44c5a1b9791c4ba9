/*
 * Decides, per request, whether to send it to the network, answer it from the local cache, or send
 * it and store the response. execute reads the network status from the receiver. Online GETs go
 * through processCacheableResponse, which applies canCacheRequest and the form-hash comparison
 * before writing to the CacheController. Offline GETs and HEADs are served from that cache or end
 * in ClientOfflineException. Server offline headers also update the shared Account's offline flag
 * through the AccountsProvider and reconfigure the controller, and expired entries are pruned
 * after every call that gets past the first check.
 */
package com.talsatra.android.service.http;

import android.text.TextUtils;

import com.talsatra.android.Utils;
import com.talsatra.android.database.CacheController;
import com.talsatra.android.database.CachedResponseTable;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.CachedResponse;
import com.talsatra.android.model.SimpleCachedResponse;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.MediaTypes;
import com.talsatra.android.service.httpclient.CachedClientHttpResponse;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.google.common.base.Preconditions;

import java.io.IOException;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpRequest;
import org.springframework.http.client.ClientHttpResponse;

import timber.log.Timber;

/**
 * Adds response caching to TalsatraRequest: online GETs may be stored, and offline GETs and HEADs
 * are answered from cache when an entry exists.
 */
public class CacheableRequest extends TalsatraRequest {

    private final Account account;
    private final CacheController cacheController;
    private final AccountsProvider provider;

    public CacheableRequest(ClientHttpRequest clientHttpRequest,
                RequestAttributes requestAttributes,
                NetworkChangeReceiver receiver,
                Account account,
                CacheController cacheController,
                AccountsProvider provider) {
        super(clientHttpRequest, receiver, requestAttributes);
        this.account = account;
        this.cacheController = cacheController;
        this.provider = provider;
    }

    /**
     * Makes the request and returns a response, caching where applicable
     * @see ClientHttpRequest#execute()
     */
    @Override
    public ClientHttpResponse execute() throws IOException {
        // Returning here also skips the finally block below, so that block never calls methods on
        // a null controller.
        if (cacheController == null || receiver == null) {
                // No cache controller or no network info
                return clientHttpRequest.execute();
        }
        // The full URI string is the cache key for both lookups and storage.
        String uri = requestAttributes.getUri().toString();
        try {
            // Only GET responses are ever stored; a HEAD may be answered offline from a GET's
            // entry for the same URI but never writes one.
            boolean shouldCache = HttpMethod.GET.equals(requestAttributes.method);
            // A status other than ONLINE or OFFLINE matches no case and, like an offline cache
            // miss, ends in the exception below.
            switch (receiver.getNetworkStatus()) {
                case ONLINE:
                    boolean offlineSupported;
                    ClientHttpResponse response = clientHttpRequest.execute();
                    if (!shouldCache) {
                        return response;
                    }
                    HttpHeaders headers = response.getHeaders();
                    // For images an existing cache entry wins even online, and the fresh response
                    // is closed unread and the cached one returned in its place.
                    if (MediaTypes.isImage(headers.getContentType())) {
                        final CachedResponse cachedResponse = cacheController.getCachedResponse(uri);
                        if (cachedResponse != null) {
                            response.close();
                            return new CachedClientHttpResponse(cachedResponse);
                        } else {
                            return processCacheableResponse(uri, response);
                        }
                    }
                    offlineSupported = account.isOfflineSupported();
                    // Only the literal header value "false" disables offline; a missing header
                    // takes the else branch, where canCacheRequest still refuses most types
                    // without "true".
                    if (hasServerDisabledOffline(headers)) {
                        // The purge and flag update run only on the change from supported to
                        // unsupported, so repeated "false" headers do not purge again.
                        if (offlineSupported) {
                            Timber.i("Purging all requests since %s request header has disabled OFFLINE.", uri);
                            // server has disabled offline so don't cache any more requests
                            cacheController.purgeCache();
                            updateOfflineSupportSettings(false);
                        }
                    } else {
                        if (!offlineSupported) {
                            // supporting offline now
                            updateOfflineSupportSettings(true);
                        }
                        return processCacheableResponse(uri, response);
                    }
                    // After the server disables offline, the fresh response is returned without
                    // being cached.
                    return response;
                case OFFLINE:
                    if (shouldCache || HttpMethod.HEAD.equals(requestAttributes.method)) {
                        CachedResponse cachedResponse = cacheController.getCachedResponse(uri);
                        if (cachedResponse != null) {
                            Timber.d("\ud83d\udce6 Returning cached response for %s ", uri);
                            return new CachedClientHttpResponse(cachedResponse);
                        } else {
                            Timber.d("\u2753 No response found in cache for %s", uri);
                        }
                    }
            }
            // fall through for offline behavior if nothing is cached for the URL
            throw new ClientOfflineException();
        } finally {
            // Runs on every path past the first check, including when the request throws or
            // ClientOfflineException is raised, so each such request prunes expired entries.
            if (cacheController.isCachingEnabled()) {
                cacheController.removeExpiredEntries();
            }
        }
    }


    /**
     * Persists the new flag on the account before the cache controller is reconfigured with it.
     */
    private void updateOfflineSupportSettings(boolean offlineSupported) {
        account.setOfflineSupported(offlineSupported);
        provider.updateAccount(account);
        cacheController.configureCachingController(offlineSupported);
    }

    private ClientHttpResponse processCacheableResponse(String key,
                ClientHttpResponse response) throws IOException {
        HttpHeaders requestHeaders = this.getHeaders();
        // All four checks must pass: caching on, status 200, a CustomClientHttpResponse (the type
        // addResponseToCache is given), and canCacheRequest; otherwise the live response is
        // returned untouched.
        if (cacheController.isCachingEnabled()
                && response.getStatusCode() == HttpStatus.OK
                && response instanceof CustomClientHttpResponse
                && canCacheRequest(response.getHeaders(), requestHeaders)) {
            CustomClientHttpResponse customResponse = (CustomClientHttpResponse) response;
            HttpHeaders headers = response.getHeaders();
            final boolean isFormAttachment = isOfflineFormAttachment(requestHeaders);
            final boolean isOfflineTaskForm = isOfflineTaskForm(requestHeaders);
            final boolean isModernStaticOffline = isModernStaticOffline(requestHeaders);
            // The region comes from the response content type plus the request's task-form and
            // attachment markers.
            final CachedResponseTable.CacheRegion region = CachedResponseTable.CacheRegion.forContentType(
                headers.getContentType(), isOfflineTaskForm, isFormAttachment, headers);

            Timber.d("\u2705\ufe0f  Adding Cached Response for %s", key);
            CachedResponseTable.OfflineFormState offlineFormState =
                    CachedResponseTable.OfflineFormState.NOT_OFFLINE_FORM;
            // Only offline task and action regions compare form hashes; other regions are always
            // written and keep NOT_OFFLINE_FORM.
            if (region == CachedResponseTable.CacheRegion.OFFLINE_TASK
                    || region == CachedResponseTable.CacheRegion.OFFLINE_ACTION) {
                if (shouldCacheOfflineForm(key, headers, isModernStaticOffline)) {
                    offlineFormState = CachedResponseTable.OfflineFormState.DOWNLOADING;
                } else {
                    Timber.d("Hash of server UI matches the cached one, returning cached UI. URI: %s", key);
                    response.close();
                    // shouldCacheOfflineForm returns false only after finding a cached entry for
                    // this key, so this lookup has a result unless the cache changed in between.
                    return new CachedClientHttpResponse(cacheController.getCachedResponse(key));
                }
            }

            SimpleCachedResponse simpleResponse = new SimpleCachedResponse(key, region,
                customResponse.getHeaders(), offlineFormState, isModernStaticOffline);

            CachedResponse cachedResponse = cacheController.addResponseToCache(simpleResponse, customResponse);

            return new CachedClientHttpResponse(cachedResponse);
        }
        Timber.d("\u274e NOT caching %s", key);
        return response;
    }

    /**
     * Returns false, meaning reuse the cache, only when an entry exists with the same
     * modern-static-offline flag, the new hash header is present and equals the cached one, and
     * the entry has not expired. For a cached hash "h1" and new "h1" it returns false; a new "h2",
     * a missing header or a flag mismatch returns true.
     */
    private boolean shouldCacheOfflineForm(String key, HttpHeaders httpHeaders, boolean isModernStaticOffline) {
        boolean shouldCache = true;
        final CachedResponse cachedResponse = cacheController.getCachedResponse(key);
        if (cachedResponse != null && cachedResponse.isMsoSupported() == isModernStaticOffline) {
            String cachedFormHash = cachedResponse.getHttpHeaders().getFirst(TalsatraRequest.HEADER_FORM_HASH);
            String newFormHash = httpHeaders.getFirst(TalsatraRequest.HEADER_FORM_HASH);

            if (newFormHash != null
                && newFormHash.equals(cachedFormHash)
                && !cachedResponse.isExpired()) {
                shouldCache = false;
            }
        }
        return shouldCache;
    }

    private boolean hasServerDisabledOffline(HttpHeaders headers) {
        Preconditions.checkNotNull(headers);
        // A missing header counts neither as disabled here nor as supported in
        // supportsOfflineMode.
        return "false".equals(headers.getFirst(HEADER_TALSATRA_OFFLINE));
    }

    private boolean supportsOfflineMode(HttpHeaders headers) {
        Preconditions.checkNotNull(headers);
        return "true".equals(headers.getFirst(HEADER_TALSATRA_OFFLINE));
    }

    private boolean hasTimeToLive(HttpHeaders headers) {
        Preconditions.checkNotNull(headers);
        return TextUtils.isDigitsOnly(headers.getFirst(HEADER_TALSATRA_OFFLINE_TIME_TO_LIVE));
    }

    /**
     * Checks run in order, so form attachments and images are cacheable even without the server's
     * offline header or with the online-only marker.
     */
    private boolean canCacheRequest(HttpHeaders responseHeaders, HttpHeaders requestHeaders) {
        if (isOfflineFormAttachment(requestHeaders)) {
            return true;
        }
        final MediaType mediaType = responseHeaders.getContentType();
        if (MediaTypes.isImage(mediaType)) {
            return true;
        }
        // Every other type needs the response to say "true" to offline and the request not to be
        // marked online-only.
        if (!supportsOfflineMode(responseHeaders) || isOnlineOnly(requestHeaders)) {
            return false;
        }
        if (MediaTypes.isJson(mediaType) || MediaTypes.isFeed(mediaType)) {
            return true;
        }
        if (MediaTypes.isOfflineForm(mediaType)) {
            String responseHash = responseHeaders.getFirst(HEADER_FORM_HASH);
            if (!Utils.isStringBlank(responseHash)) {
                String requestHash = requestHeaders.getFirst(HEADER_FORM_HASH);
                // An offline form is stored when the response carries a non-blank hash and the
                // request sent none or a different one: request "h1" with response "h1" is not
                // stored, while response "h2" is.
                return Utils.isStringBlank(requestHash) || !requestHash.equals(responseHash);
            }
            return false;
        }
        return false;
    }
}
