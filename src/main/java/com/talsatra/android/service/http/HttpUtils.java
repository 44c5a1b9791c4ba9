package com.talsatra.android.service.http;

import android.net.Uri;
import android.os.Build;
import android.webkit.CookieManager;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.Utils;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.httpclient.Features;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Cookie;

import org.springframework.http.HttpHeaders;

/**
 * URL, header and cookie helpers for talking to the server.
 */
public final class HttpUtils {

    private static final String DEFAULT_CONTEXT = "suite";
    private static final String SCHEME_SEPARATOR = "://";
    static final String FEATURES_HEADER = "X-Talsatra-Features";
    static final String FEATURES_EXTENDED_HEADER = "X-Talsatra-Features-Extended";

    /** URL schemes the app talks to its server with. */
    public enum Scheme {
        http, https
    }

    /** How a form or UI will be rendered, which decides the features announced. */
    public enum RequestType {
        SAIL, REACT;

        public static RequestType get(boolean reactEnabled) {
            return reactEnabled ? REACT : SAIL;
        }
    }

    private HttpUtils() {
    }

    public static boolean isHttpMode(Uri uri) {
        return uri != null && Scheme.http.name().equalsIgnoreCase(uri.getScheme());
    }

    public static boolean isHttpsMode(Uri uri) {
        return uri != null && Scheme.https.name().equalsIgnoreCase(uri.getScheme());
    }

    /** The same address with http and https swapped. */
    public static Uri toggleHttpHttps(Uri uri) {
        return uri.buildUpon().scheme(isHttpsMode(uri) ? Scheme.http.name() : Scheme.https.name()).build();
    }

    public static String removeLeadingSlash(String path) {
        return path != null && path.startsWith("/") ? path.substring(1) : path;
    }

    /** The server's base: scheme, host and port, and its context path (the first path segment). */
    public static Uri getUriWithContext(Uri uri) {
        Uri.Builder builder = new Uri.Builder().scheme(uri.getScheme()).encodedAuthority(uri.getEncodedAuthority());
        List<String> segments = uri.getPathSegments();
        if (!segments.isEmpty()) {
            builder.appendPath(segments.get(0));
        }
        return builder.build();
    }

    /** As {@link #getUriWithContext}, with the default "suite" context when the address has no path. */
    public static Uri getTalsatraServerWithContext(Uri server) {
        Uri uri = getUriWithContext(server);
        return uri.getPathSegments().isEmpty() ? uri.buildUpon().appendPath(DEFAULT_CONTEXT).build() : uri;
    }

    /** The scheme a typed server address starts with ("http" for "http://host"), or null. */
    public static String getProtocolFromServerAddress(String serverAddress) {
        int index = serverAddress == null ? -1 : serverAddress.indexOf(SCHEME_SEPARATOR);
        return index > 0 ? serverAddress.substring(0, index) : null;
    }

    /** A typed server address is valid when it has no scheme of its own and names a host. */
    public static boolean isValidServerAddress(String serverAddress) {
        if (Utils.isStringBlank(serverAddress) || serverAddress.trim().contains(" ")
                || serverAddress.contains(SCHEME_SEPARATOR)) {
            return false;
        }
        String host = Uri.parse(Scheme.https.name() + SCHEME_SEPARATOR + serverAddress.trim()).getHost();
        return !Utils.isStringBlank(host);
    }

    public static String getCookieValueForName(BasicCookieJar cookieJar, String name) {
        if (cookieJar != null) {
            for (Cookie cookie : cookieJar.getCookies()) {
                if (cookie.name().equals(name)) {
                    return cookie.value();
                }
            }
        }
        return null;
    }

    /** The cookies a WebView holds for the URL, as OkHttp cookies for its host. */
    public static List<Cookie> getCookies(CookieManager cookieManager, String url) {
        List<Cookie> cookies = new ArrayList<>();
        String header = cookieManager.getCookie(url);
        String host = Uri.parse(url).getHost();
        if (header == null || host == null) {
            return cookies;
        }
        for (String pair : header.split(";")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                cookies.add(new Cookie.Builder().domain(host).path("/")
                        .name(pair.substring(0, equals).trim()).value(pair.substring(equals + 1).trim()).build());
            }
        }
        return cookies;
    }

    /** The value with line breaks and other control characters, and quotes, replaced, so it can go in a header. */
    public static String getSanitizedHeaderValue(String value) {
        return value == null ? null : value.replaceAll("[\\p{Cntrl}\"]", "_");
    }

    public static String getAcceptLanguageLocale(String localeKey) {
        return Utils.isStringBlank(localeKey) ? Locale.getDefault().toLanguageTag() : localeKey;
    }

    public static String getUserAgent(boolean isLargeDevice) {
        return "TalsatraAndroid (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + "; "
                + (isLargeDevice ? "Tablet" : "Phone") + ")";
    }

    /** The features React screens announce to the server. */
    public static Features.Builder getReactDefaultFeatures(SessionManager session, TalsatraPreferences preferences, boolean offlineFormEditing) {
        Features.Builder builder = Features.builder().supports(Features.Feature.SAIL).supports(Features.Feature.REACT);
        addCommonFeatures(builder, session, preferences);
        if (offlineFormEditing) {
            builder.supports(Features.Feature.OFFLINE_FORM_EDITING);
        }
        return builder;
    }

    private static void addCommonFeatures(Features.Builder builder, SessionManager session, TalsatraPreferences preferences) {
        if (preferences.isOfflineEnabled()) {
            builder.supports(Features.Feature.OFFLINE);
        }
        if (preferences.isOpaqueTaskIdEnabled()) {
            builder.supports(Features.Feature.OPAQUE_TASK_ID);
        }
        if (session.isMultipartCsrfHeaderSupported()) {
            builder.supports(Features.Feature.MULTIPART_CSRF_AS_HEADER);
        }
    }

    /** Headers for requests whose answer is a SAIL (or React) user interface. */
    public static HttpHeaders getSailHeaders(RequestType requestType, SessionManager session, TalsatraPreferences preferences) {
        Features.Builder features;
        if (requestType == RequestType.REACT) {
            features = getReactDefaultFeatures(session, preferences, false);
        } else {
            features = Features.builder().supports(Features.Feature.SAIL);
            addCommonFeatures(features, session, preferences);
        }
        return headersFor(features);
    }

    /** As {@link #getSailHeaders}, for a form that is being made available offline. */
    public static HttpHeaders getOfflineSailHeaders(RequestType requestType, SessionManager session, TalsatraPreferences preferences) {
        HttpHeaders headers = getSailHeaders(requestType, session, preferences);
        if (requestType == RequestType.REACT && preferences.isModernStaticOfflineEnabled()) {
            Features.Builder features = getReactDefaultFeatures(session, preferences, false)
                    .supports(Features.Feature.MODERN_STATIC_OFFLINE);
            headers = headersFor(features);
            TalsatraRequest.markAsModernStaticOffline(headers);
        }
        return headers;
    }

    private static HttpHeaders headersFor(Features.Builder features) {
        HttpHeaders headers = new HttpHeaders();
        headers.set(FEATURES_HEADER, features.build());
        headers.set(FEATURES_EXTENDED_HEADER, features.buildExtended());
        return headers;
    }
}
