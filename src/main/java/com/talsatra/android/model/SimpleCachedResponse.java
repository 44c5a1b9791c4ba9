package com.talsatra.android.model;

import com.talsatra.android.database.CachedResponseTable;
import com.google.common.annotations.VisibleForTesting;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.springframework.http.HttpHeaders;

import timber.log.Timber;

/**
 * Holds a cached response's URL, cache region and headers. The time to live is read from the
 * headers once, at construction, and is not updated if the headers change later.
 */
public class SimpleCachedResponse {
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static final long DEFAULT_TTL = TimeUnit.HOURS.toMillis(8);

    protected final String urlString;
    protected final CachedResponseTable.CacheRegion cacheRegion;
    protected final HttpHeaders httpHeaders;
    protected long timeToLive;
    protected final CachedResponseTable.OfflineFormState offlineFormState;
    protected final boolean msoSupported;

    public SimpleCachedResponse(final String urlString,
                                final CachedResponseTable.CacheRegion cacheRegion,
                                final HttpHeaders httpHeaders) {
        // A response built this way is NOT_OFFLINE_FORM with msoSupported false.
        this(urlString, cacheRegion, httpHeaders, CachedResponseTable.OfflineFormState.NOT_OFFLINE_FORM, false);
    }

    public SimpleCachedResponse(final String urlString,
                                final CachedResponseTable.CacheRegion cacheRegion,
                                final HttpHeaders httpHeaders,
                                final CachedResponseTable.OfflineFormState offlineFormState, boolean msoSupported) {
        this.urlString = urlString;
        this.cacheRegion = cacheRegion;
        this.httpHeaders = httpHeaders;
        // The header value is in seconds. A missing or non-numeric value gives DEFAULT_TTL (8
        // hours). httpHeaders must be non-null before this line.
        this.timeToLive = parseTimeToLive(this.httpHeaders.getFirst("X-Talsatra-Offline-Time-To-Live"));
        this.offlineFormState = offlineFormState;
        this.msoSupported = msoSupported;
    }

    protected SimpleCachedResponse(final String urlString,
                              final CachedResponseTable.CacheRegion cacheRegion,
                              final String httpHeaders) {
        // The string must use the key/value line format written by getHeaderContents.
        this(urlString, cacheRegion, getHttpHeaders(httpHeaders));
    }

    @VisibleForTesting
    public static final SimpleCachedResponse createSimpleCachedResponse(String urlString,
                                                                 CachedResponseTable.CacheRegion cacheRegion,
                                                                 String httpHeaders) {
        return new SimpleCachedResponse(urlString, cacheRegion, httpHeaders);
    }

    /**
     * This will return a flat string representation of the HttpHeaders.
     *
     * Every header key and every header value is written on its own line; a key with
     * several values is written once per value.
     */
    public final String getHeaderContents() {
        // Output alternates key and value lines with no trailing separator: key k with values a
        // and b gives "k", "a", "k", "b" on four lines. A key or value that contains the separator
        // would shift the pairing when the string is read back.
        StringBuffer sb = new StringBuffer();
        int headerEntryCounter = 0;
        for (Map.Entry<String, List<String>> headerEntry : httpHeaders.entrySet()) {
            List<String> headerValues = headerEntry.getValue();
            int headerValueListCounter = 0;
            while (headerValueListCounter < headerValues.size()) {
                String headerValue = headerValues.get(headerValueListCounter);
                sb.append(headerEntry.getKey())
                        .append(LINE_SEPARATOR)
                        .append(headerValue);
                if (++headerValueListCounter < headerValues.size()) {
                    sb.append(LINE_SEPARATOR);
                }
            }
            if (++headerEntryCounter < httpHeaders.size()) {
                sb.append(LINE_SEPARATOR);
            }
        }
        return sb.toString();
    }

    /**
     * This method will create an HttpHeaders from a flattened string representation,
     * as returned by getHeaderContents, reading the lines as key/value pairs.
     */
    public static HttpHeaders getHttpHeaders(String headers) {
        if (headers == null || headers.length() == 0) {
            return new HttpHeaders();
        } else {
            HttpHeaders httpHeaders = new HttpHeaders();
            // The separator must be the same one used when writing. split treats it as a regular
            // expression and drops trailing empty strings.
            String[] headerLines = headers.split(LINE_SEPARATOR);
            int headerOffset = 0;
            // A trailing key with no value line is ignored.
            while (headerOffset + 1 < headerLines.length) {
                // Arguments are evaluated left to right, so the first line is the key and the
                // second is its value.
                httpHeaders.add(headerLines[headerOffset++],headerLines[headerOffset++]);
            }
            return httpHeaders;
        }
    }

    /**
     * This method will parse an optional field in the httpHeaders member that describes how long the cached response
     * may be used for.
     * @return a long value that represents the number of milliseconds that the cached response should be considered
     * fresh. If the field is not present in the response (at construction) then it may return SimpleCachedResponse.DEFAULT_TTL.
     * @param headerTTL the string retrieved from the HttpHeader
     */
    private long parseTimeToLive(String headerTTL) {
        if (headerTTL != null) {
            try {
                // For example, "60" gives 60000 ms. TimeUnit caps very large results at
                // Long.MAX_VALUE.
                return TimeUnit.SECONDS.toMillis(Long.parseLong(headerTTL));
            } catch (NumberFormatException numberFormatException) {
                Timber.d("Could not parse TTL from headers");
                Timber.d("TTL value received: %s", headerTTL);
            }
        }

        return DEFAULT_TTL;
    }

    public String getUrlString() {
        return urlString;
    }

    public HttpHeaders getHttpHeaders() {
        return httpHeaders;
    }

    public CachedResponseTable.CacheRegion getCacheRegion() {
        return cacheRegion;
    }

    public CachedResponseTable.OfflineFormState getOfflineFormState() {
        return offlineFormState;
    }

    public long getTimeToLive() {
        return this.timeToLive;
    }

    public boolean isMsoSupported() {
        return msoSupported;
    }
}
