/*
 * Holds a cached HTTP response whose body lives in a file on disk, together with its URL, cache
 * region, headers, offline form state and the times it was received and last accessed. Instances
 * are assembled through the nested Builder, either from scratch or by copying an existing
 * response. getContentValues flattens one into column values for a database row. The isExpired
 * methods compare the current time with the receive time plus the time-to-live or a given window.
 */
package com.talsatra.android.model;

import android.content.ContentValues;

import com.talsatra.android.database.CachedResponseTable;
import com.talsatra.android.database.SQLiteTable;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.InputStream;
import java.sql.Timestamp;

import org.springframework.http.HttpHeaders;

/**
 * Response model that has all the data required to make the cached response object.
 */
public class CachedResponse extends SimpleCachedResponse {
    @SuppressWarnings("unused")
    private static final String LOG_TAG = "CachedResponse";
    /**
     * Not read anywhere in this class.
     */
    private static final int BUFFER_64K = 64 * 1024;

    private final File file;
    private final Timestamp timeReceived;
    private final Timestamp timeLastAccessed;

    // To use the builder to build the response object.
    private CachedResponse(final Builder builder) {
        // Builder fields are package-private, so the constructor reads them directly instead of
        // through getters.
        super(builder.urlString,
                builder.cachedRegion,
                builder.headers,
                builder.offlineFormState,
                builder.msoSupported);
        this.file = builder.file;
        this.timeReceived = builder.timeReceived;
        this.timeLastAccessed = builder.timeAccessed;
        // The inherited timeToLive is only overwritten when the builder had one, so otherwise the
        // superclass value stands.
        if (builder.timeToLive != null) {
            this.timeToLive = builder.timeToLive;
        }
    }

    @VisibleForTesting
    protected CachedResponse(final String urlString,
                             final CachedResponseTable.CacheRegion cacheRegion,
                             final String headerViewString,
                             final File file,
                             final Timestamp timeReceived,
                             final Timestamp timeLastAccessed,
                             final CachedResponseTable.OfflineFormState offlineFormState,
                             final boolean msoSupported) {
        // The header text, as stored in a row, is turned back into HttpHeaders before the
        // superclass stores it.
        super(urlString, cacheRegion, getHttpHeaders(headerViewString), offlineFormState, msoSupported);
        this.file = file;
        this.timeReceived = timeReceived;
        this.timeLastAccessed = timeLastAccessed;
    }

    public ContentValues getContentValues() {
        // These checks throw NullPointerException before any value is built; urlString and headers
        // are not checked, so a response built from a SimpleCachedResponse fails here until it is
        // given a file and both times.
        Preconditions.checkNotNull(file);
        Preconditions.checkNotNull(cacheRegion);
        Preconditions.checkNotNull(timeLastAccessed);
        Preconditions.checkNotNull(timeReceived);
        Preconditions.checkNotNull(offlineFormState);

        ContentValues values = new ContentValues();

        values.put("cache_region", cacheRegion.getKey());
        values.put("request_url", urlString);
        // Only the file name is stored, not its directory, so whoever reads the row must resolve
        // the name against the cache directory.
        values.put("response_path", file.getName());
        values.put("response_header", getHeaderContents());
        // Both timestamps are stored as epoch milliseconds.
        values.put("last_accessed", timeLastAccessed.getTime());
        values.put("time_received", timeReceived.getTime());
        values.put("time_to_expire", timeToLive);
        values.put("offline_form_state", offlineFormState.getKey());
        values.put("mso_supported", isMsoSupported());
        return values;
    }

    public File getFileInDisk() {
        return file;
    }

    public InputStream getInputStream() {
        return SQLiteTable.getFileInputStream(file);
    }

    public Timestamp getTimeReceived() {
        return timeReceived;
    }

    public Timestamp getTimeLastAccessed() {
        return timeLastAccessed;
    }

    public boolean isExpired() {
        // Uses the time-to-live as the allowed window.
        return isExpired(getTimeToLive());
    }

    public boolean isExpired(long additionalTimeAllowedInMillis) {
        long timeReceived = getTimeReceived().getTime();
        // Received at 1,000,000 ms with a window of 60,000 ms, the response counts as expired once
        // the clock passes 1,060,000 ms; a null receive time throws NullPointerException.
        return System.currentTimeMillis() > (timeReceived + additionalTimeAllowedInMillis);
    }

    public static class Builder {
        /*package private*/String urlString;
        /*package private*/CachedResponseTable.CacheRegion cachedRegion;
        /*package private*/HttpHeaders headers;
        /*package private*/File file;
        /*package private*/Timestamp timeReceived;
        /*package private*/Timestamp timeAccessed;
        /*package private*/Long timeToLive; // in millis
        /*package private*/CachedResponseTable.OfflineFormState offlineFormState;
        /*package private*/boolean msoSupported;

        public Builder() {
        }

        @VisibleForTesting
        public Builder(final CachedResponse cachedResponse) {
            // Copies every field, including references to the same File and Timestamp objects.
            this.urlString = cachedResponse.getUrlString();
            this.cachedRegion = cachedResponse.getCacheRegion();
            this.headers = cachedResponse.getHttpHeaders();
            this.file = cachedResponse.getFileInDisk();
            this.timeReceived = cachedResponse.getTimeReceived();
            this.timeAccessed = cachedResponse.getTimeLastAccessed();
            this.timeToLive = cachedResponse.getTimeToLive();
            this.offlineFormState = cachedResponse.offlineFormState;
            this.msoSupported = cachedResponse.msoSupported;
        }

        @VisibleForTesting
        public Builder(final SimpleCachedResponse simpleCachedResponse) {
            // File and both timestamps stay null, so they must be set before getContentValues can
            // succeed on the built response.
            this.urlString = simpleCachedResponse.getUrlString();
            this.cachedRegion = simpleCachedResponse.getCacheRegion();
            this.offlineFormState = simpleCachedResponse.getOfflineFormState();
            this.headers = simpleCachedResponse.getHttpHeaders();
            this.timeToLive = simpleCachedResponse.getTimeToLive();
            this.msoSupported = simpleCachedResponse.msoSupported;
        }

        public Builder urlString(final String urlString) {
            this.urlString = urlString;
            return this;
        }

        public Builder cachedRegion(final CachedResponseTable.CacheRegion cachedRegion) {
            this.cachedRegion = cachedRegion;
            return this;
        }

        public Builder headers(final HttpHeaders headers) {
            this.headers = headers;
            return this;
        }

        public Builder file(final File file) {
            this.file = file;
            return this;
        }

        public Builder timeReceived(final Timestamp timeReceived) {
            this.timeReceived = timeReceived;
            return this;
        }

        public Builder timeAccessed(final Timestamp timeAccessed) {
            this.timeAccessed = timeAccessed;
            return this;
        }

        public Builder timeToLive(final long timeToLive) {
            this.timeToLive = timeToLive;
            return this;
        }

        public Builder offlineState(final CachedResponseTable.OfflineFormState offlineState) {
            this.offlineFormState = offlineState;
            return this;
        }

        public Builder msoSupported(final boolean msoSupported) {
            this.msoSupported = msoSupported;
            return this;
        }

        /**
         * Returns the time-to-live in milliseconds as text, or null when none was set.
         */
        public String getTimeToLive() {
            return timeToLive != null ? timeToLive.toString() : null;
        }

        /**
         * No fields are validated here; missing values only surface later, for example in
         * getContentValues.
         */
        public CachedResponse build() {
            // Create an instance of your class and give it the Builder object
            return new CachedResponse(this);
        }
    }
}
