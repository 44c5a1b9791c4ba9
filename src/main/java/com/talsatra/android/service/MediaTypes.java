/*
 * Holds the media types exchanged with the server, plus null-tolerant tests for response content
 * types. Each test returns false for null and uses MediaType.includes, so the test types match
 * both wildcards and parameters.
 */
package com.talsatra.android.service;

import org.springframework.http.MediaType;

/**
 * Media types exchanged with the server, and tests on response content types.
 * The column variants differ only by a parameter, so any UI response is readable by either converter.
 */
public final class MediaTypes {

    public static final MediaType JSON = MediaType.APPLICATION_JSON;
    /**
     * The Atom feed type in JSON form; the XML form is Spring's own constant, used in isFeed.
     */
    public static final MediaType ATOM_JSON = MediaType.valueOf("application/atom+json");
    public static final MediaType TALSATRA_TV = MediaType.valueOf("application/vnd.talsatra.tv+json");
    public static final MediaType TV_UI = MediaType.valueOf("application/vnd.talsatra.ui+json");
    /**
     * The UI type with a columns parameter; the mobile pair follows the same pattern under a
     * different subtype.
     */
    public static final MediaType TV_UI_ONE_COLUMN = MediaType.valueOf("application/vnd.talsatra.ui+json;columns=1");
    public static final MediaType TV_UI_TWO_COLUMNS = MediaType.valueOf("application/vnd.talsatra.ui+json;columns=2");
    public static final MediaType TALSATRA_MOBILE_ONE_COLUMN = MediaType.valueOf("application/vnd.talsatra.mobile+json;columns=1");
    public static final MediaType TALSATRA_MOBILE_TWO_COLUMNS = MediaType.valueOf("application/vnd.talsatra.mobile+json;columns=2");
    /**
     * Private wildcard used only by isImage, so every image subtype matches.
     */
    private static final MediaType IMAGE = MediaType.valueOf("image/*");

    private MediaTypes() {
    }

    public static boolean isFeed(MediaType mediaType) {
        // Either the JSON or the XML Atom form counts as a feed.
        return mediaType != null && (ATOM_JSON.includes(mediaType) || MediaType.APPLICATION_ATOM_XML.includes(mediaType));
    }

    public static boolean isJson(MediaType mediaType) {
        // Parameters do not matter: application/json;charset=UTF-8 passes, but the vendor +json
        // types do not, because their subtypes differ.
        return mediaType != null && JSON.includes(mediaType);
    }

    public static boolean isOfflineForm(MediaType mediaType) {
        // Offline forms are recognised by the UI type; with includes, its columns=1 and columns=2
        // variants also pass.
        return mediaType != null && TV_UI.includes(mediaType);
    }

    public static boolean isImage(MediaType mediaType) {
        // Example: image/png and image/jpeg pass; application/octet-stream does not.
        return mediaType != null && IMAGE.includes(mediaType);
    }
}
