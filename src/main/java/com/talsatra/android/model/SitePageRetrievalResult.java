/*
 * Pairs a FormService.ActionFormRetrievalResult with its page Uri, both stored exactly as passed.
 * Of the two, only the Uri is exposed, through getPageUrl.
 */
package com.talsatra.android.model;

import android.net.Uri;

import com.talsatra.android.service.FormService;

public class SitePageRetrievalResult {
    private final FormService.ActionFormRetrievalResult retrievalResult;
    private final Uri pageUrl;

    public SitePageRetrievalResult(final FormService.ActionFormRetrievalResult retrievalResult, final Uri pageUrl) {
        this.retrievalResult = retrievalResult;
        this.pageUrl = pageUrl;
    }

    public Uri getPageUrl() {
        return pageUrl;
    }
}
