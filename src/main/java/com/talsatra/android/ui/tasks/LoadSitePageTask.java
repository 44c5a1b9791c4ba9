/*
 * Loads one page of a site in the background and returns its start form with the URI it came from.
 * call records the page stub on the shared session, builds the page URI from the session's URI
 * template provider, and asks the form service for the start form. Once the load has been
 * cancelled, exceptions are dropped without feedback; otherwise they go to the superclass handler.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.net.Uri;

import com.talsatra.android.model.SitePageRetrievalResult;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.uri.SitesPageUriTemplate;
import com.talsatra.uri.UriTemplateProvider;

import javax.inject.Inject;

/**
 * Task to retrieve a page in a site
 */
public class LoadSitePageTask extends ActivityBackedProgressIndicatorTask<SitePageRetrievalResult> {

    @Inject
    FormService formService;

    @Inject
    SessionManager session;

    private final String pageUrlStub;
    private final String siteUrlStub;
    private final boolean useReact;

    public LoadSitePageTask(String siteUrlStub, String pageUrlStub, boolean useReact, Context context) {
        super(context);
        getApplicationComponent().inject(this);
        this.pageUrlStub = pageUrlStub;
        this.siteUrlStub = siteUrlStub;
        this.useReact = useReact;
    }

    @Override
    public SitePageRetrievalResult call() throws Exception {
        // Set before the URI is built, so the session names this page even if the request then
        // fails.
        session.setCurrentSitePageUrl(pageUrlStub);
        UriTemplateProvider uriTemplateProvider = session.getUriTemplateProvider();
        Uri pageUri = new SitesPageUriTemplate(uriTemplateProvider).getPageUri(siteUrlStub, pageUrlStub);
        return new SitePageRetrievalResult(formService.getStartFormAndChainIfEmpty(pageUri, pageUri, false, useReact),
                pageUri);
    }

    @Override
    protected void onException(Exception e) {
        if (future.isCancelled()) {
            // if the load was cancelled, don't show error feedback
            return;
        }
        super.onException(e);
    }

    @Override
    public boolean isExceptionSilenceable(Throwable e) {
        // never silence exceptions
        return false;
    }

}
