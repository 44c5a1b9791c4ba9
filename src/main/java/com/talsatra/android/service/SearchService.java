package com.talsatra.android.service;

import android.net.Uri;

import com.talsatra.android.model.Feed;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Searches the news feed: the query goes to the feed's search link as the "q" parameter; more
 * results follow the result feed's next link.
 */
@Singleton
public class SearchService {

    static final String QUERY_PARAMETER = "q";

    private final SailService sailService;
    private final TemplateFactory templates;

    @Inject
    public SearchService(SailService sailService, TemplateFactory templates) {
        this.sailService = sailService;
        this.templates = templates;
    }

    public Feed getFeedSearchResults(Uri searchUri, String query) {
        Uri uri = searchUri.buildUpon().appendQueryParameter(QUERY_PARAMETER, query).build();
        return templates.createFeedParsingTemplate(null).getForObject(uri.toString(), Feed.class);
    }

    /** Appends the next page of results to the feed. */
    public void getMoreFeedSearchResults(Feed feed) {
        if (feed.getNextLink() != null) {
            Feed next = templates.createFeedParsingTemplate(null).getForObject(feed.getNextLink().getHref().toString(), Feed.class);
            feed.addEntries(next.getEntries());
            feed.setNextLink(next.getNextLink());
        }
    }
}
