/*
 * Reads and writes a set of custom HTTP headers on a shared HttpHeadersWrapper. The headers carry
 * URI template Link values, a UI state flag, a list of changed UI component ids and the ids of
 * datatypes the client has cached. Two small interfaces, UriTemplateLinks and DatatypeCache, are
 * returned by static factories. Their private implementations keep only the wrapper, so each call
 * reads or writes the headers directly and sees changes made by other callers. Link values are
 * formatted and parsed by UriTemplateLinksUtils. getBodyUriTemplates pulls the same template text
 * out of a JSON body so it can be passed to uriTemplateLinks as an override.
 */
package com.torneno.type.json.net;

import com.talsatra.uri.UriTemplate;
import com.talsatra.uri.UriTemplateFactory;
import com.talsatra.uri.UriTemplateFactoryImpl;
import com.talsatra.uri.UriTemplateKey;
import com.talsatra.uri.UriTemplateProvider;
import com.talsatra.uri.UriUtils;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.json.CachingDataTypeProvider;
import com.torneno.type.json.JsonObject;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public final class CustomHttpHeaders {

    /**
     * Base URI header. When non-empty, getUriTemplates prefixes its value to every parsed link
     * target.
     */
    public static final String X_TALSATRA_BASE_URI = "X-Talsatra-Base-Uri";

    public static final String UI_STATE_HEADER = "X-Talsatra-Ui-State";

    public static final String UI_DIRTY_COMPONENTS_HEADER = "X-Talsatra-Ui-Changed-Components";

    /**
     * Holds either the comma-separated numeric datatype ids or the NONE sentinel, as written by
     * writeCachedIds and read by readCachedIds.
     */
    public static final String CACHED_DATATYPES_HEADER = "X-Talsatra-Cached-Datatypes";

    public static final String STATEFUL_UI_STATE_HEADER_VALUE = "stateful";
    public static final String STATELESS_UI_STATE_HEADER_VALUE = "stateless";

    public static final String REL_PARAM = "rel";
    public static final String DATATYPE_PARAM = "dt";
    public static final String TYPE_PARAM = "type";
    public static final String SCOPE_PARAM = "s";
    public static final String LINK_HEADER = "Link";
    @Deprecated public static final String DATATYPE_PARAM_LEGACY = "datatype";
    @Deprecated public static final String SCOPE_PARAM_LEGACY = "scope";

    /**
     * The same comma separates dirty component ids and cached datatype ids. The Link merge in
     * addUriTemplateLink adds its own literal comma.
     */
    private static final String SEPARATOR = ",";

    private static final String NO_CACHED_DATATYPES_HEADER_VALUE = "NONE";

    public interface UriTemplateLinks {
        void addUriTemplateLink(UriTemplateKey key, UriTemplate template);

        @Deprecated void addLegacyUriTemplateLink(UriTemplateKey key, UriTemplate template);

        void addUriTemplateLink(UriTemplateKey key, UriTemplate template, String baseUri);

        UriTemplateProvider getUriTemplates();
    }

    /**
     * Holds no state besides the wrapper and the optional body templates. Every call reads the
     * headers again rather than caching them.
     */
    private static class UriTemplateLinksImpl implements UriTemplateLinks {
        private final UriTemplateFactory uriTemplateFactory = new UriTemplateFactoryImpl();
        private final HttpHeadersWrapper httpHeaders;
        private final String bodyUriTemplates;

        private UriTemplateLinksImpl(HttpHeadersWrapper httpHeaders, String bodyUriTemplates) {
            this.httpHeaders = httpHeaders;
            this.bodyUriTemplates = bodyUriTemplates;
        }

        private UriTemplateLinksImpl(HttpHeadersWrapper httpHeaders) {
            this(httpHeaders, null);
        }

        @Override
        public UriTemplateProvider getUriTemplates() {
            final List<String> linkHeaders = this.httpHeaders.getHeaderValues(LINK_HEADER);
            final String bodyUriTemplates = this.bodyUriTemplates;
            //If we have a uri Template in the body, prefer that to the link header.
            final List<String> linkHeadersProvided = bodyUriTemplates != null ? Collections.singletonList(bodyUriTemplates) : linkHeaders;
            // The base URI header applies whether the templates come from the body or from the
            // Link headers. Any malformed input yields an empty provider rather than an exception.
            return UriTemplateLinksUtils.getUriTemplates(linkHeadersProvided, this.httpHeaders.getHeaderValue(X_TALSATRA_BASE_URI));
        }

        @Override
        public void addLegacyUriTemplateLink(UriTemplateKey key, UriTemplate template) {
            // Unlike the non-legacy method, this adds a separate Link header value on each call
            // instead of merging into the existing one.
            final String link = UriTemplateLinksUtils.buildLegacyUriTemplateLink(key, template);
            this.httpHeaders.addHeader(LINK_HEADER, link);
        }

        @Override
        public void addUriTemplateLink(UriTemplateKey key, UriTemplate template) {
            addUriTemplateLink(key, template, null);
        }

        @Override
        public void addUriTemplateLink(UriTemplateKey key, UriTemplate template, String baseUri) {
            final String link = UriTemplateLinksUtils.buildUriTemplateLink(key, template, baseUri);
            // Folds every new link into one comma-separated Link value. For example, adding link B
            // when the header holds A sets it to "A,B", which the WebLink parser splits back into
            // two links.
            String linkHeaderValue = this.httpHeaders.getHeaderValue(LINK_HEADER);
            if(Strings.isNullOrEmpty(linkHeaderValue)) {
                this.httpHeaders.addHeader(LINK_HEADER, link);
            }
            else {
                linkHeaderValue+= "," + link;
                this.httpHeaders.setHeader(LINK_HEADER, linkHeaderValue);
            }
        }
    }

    public static UriTemplateLinks uriTemplateLinks(HttpHeadersWrapper httpHeaders) {
        return new UriTemplateLinksImpl(httpHeaders);
    }

    /**
     * A non-null bodyUriTemplates replaces all Link header values when templates are read. Passing
     * null behaves like the one-argument factory.
     */
    public static UriTemplateLinks uriTemplateLinks(HttpHeadersWrapper httpHeaders, String bodyUriTemplates) {
        return new UriTemplateLinksImpl(httpHeaders, bodyUriTemplates);
    }

    /**
     * Overwrites any earlier UI state value and returns the same wrapper, so calls can be chained.
     */
    public static HttpHeadersWrapper statefulUiRequest(HttpHeadersWrapper httpHeaders) {
        httpHeaders.setHeader(UI_STATE_HEADER, STATEFUL_UI_STATE_HEADER_VALUE);
        return httpHeaders;
    }

    /**
     * Joins before encoding, so ids "a" and "b" become "a,b" and then pass through encodeReserved
     * as one string. Guava's Joiner throws a NullPointerException if any id is null.
     */
    public static String serializeDirtyUiComponents(String... componentIds) {
        String ids = Joiner.on(SEPARATOR).join(componentIds);
        return UriUtils.encodeReserved(ids);
    }

    public static HttpHeadersWrapper setDirtyUiComponents(HttpHeadersWrapper httpHeaders, String... componentIds) {
        httpHeaders.setHeader(UI_DIRTY_COMPONENTS_HEADER, serializeDirtyUiComponents(componentIds));
        return httpHeaders;
    }

    public static Set<String> getDirtyUiComponents(HttpHeadersWrapper httpHeaders) {
        String value = httpHeaders.getHeaderValue(UI_DIRTY_COMPONENTS_HEADER);
        if (Strings.isNullOrEmpty(value)) {
            // An absent or empty header gives the immutable empty set. Otherwise the result is a
            // new, mutable HashSet.
            return Collections.emptySet();
        } else {
            // Decodes before splitting, which reverses the join-then-encode order of
            // serializeDirtyUiComponents. Duplicate ids collapse in the returned HashSet.
            String decodedValue = UriUtils.decode(value);
            return Sets.newHashSet(decodedValue.split(SEPARATOR));
        }
    }

    public interface DatatypeCache {
        boolean hasCachedIds();

        TreeSet<Long> readCachedIds();

        void writeCachedIds(ExtendedDataTypeProvider dtProvider);
    }

    private static class DatatypeCacheImpl implements DatatypeCache {
        private final HttpHeadersWrapper httpHeaders;

        public DatatypeCacheImpl(HttpHeadersWrapper httpHeaders) {
            this.httpHeaders = httpHeaders;
        }

        @Override
        public boolean hasCachedIds() {
            // Reports only presence, so it is true even when the header holds the NONE sentinel
            // and readCachedIds returns nothing.
            return httpHeaders.containsHeader(CACHED_DATATYPES_HEADER);
        }

        @Override
        public TreeSet<Long> readCachedIds() {
            // Always returns a new ascending set. It is empty when the header is missing, empty or
            // NONE.
            TreeSet<Long> cachedIds = new TreeSet<Long>();
            if (hasCachedIds()) {
                String header = httpHeaders.getHeaderValue(CACHED_DATATYPES_HEADER);
                if (!Strings.isNullOrEmpty(header) && !NO_CACHED_DATATYPES_HEADER_VALUE.equals(header)) {
                    String[] splitIds = header.split(SEPARATOR);
                    for (String id : splitIds) {
                        // A non-numeric entry makes Long.valueOf throw NumberFormatException,
                        // which propagates to the caller.
                        cachedIds.add(Long.valueOf(id));
                    }
                }
            }
            return cachedIds;
        }

        @Override
        public void writeCachedIds(ExtendedDataTypeProvider dtProvider) {
            // Only a CachingDataTypeProvider can report known ids. For any other provider the
            // header is left as it was.
            if (dtProvider instanceof CachingDataTypeProvider) {
                TreeSet<Long> knownDatatypeIds = ((CachingDataTypeProvider) dtProvider).getKnownDatatypeIds();
                // TreeSet order makes the value sorted; for example, ids {10, 2, 3} are written as
                // "2,3,10". An empty set writes NONE, so the header is still present and
                // hasCachedIds reports true.
                String newHeaderValue = knownDatatypeIds.isEmpty() ? NO_CACHED_DATATYPES_HEADER_VALUE : Joiner.on(SEPARATOR).join(knownDatatypeIds);
                httpHeaders.setHeader(CACHED_DATATYPES_HEADER, newHeaderValue);
            }
        }
    }

    public static DatatypeCache datatypeCache(HttpHeadersWrapper httpHeaders) {
        return new DatatypeCacheImpl(httpHeaders);
    }

    /**
     * Returns the "#u" member's value when the JSON body has that key, and null otherwise. The
     * result is meant for uriTemplateLinks(headers, body templates).
     */
    public static String getBodyUriTemplates(String body) {
        String templates = null;
        final Object jsonObj =  JsonObject.newJsonObject(body);
        if(JsonObject.has(jsonObj, "#u")) {
            templates = JsonObject.optString(jsonObj, "#u");
        }
        return templates;
    }
}
