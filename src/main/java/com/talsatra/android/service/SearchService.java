/*
 * Runs searches by appending the query to a search URI as one parameter and issuing a GET. News
 * results are parsed into a Feed by the template factory's feed-parsing template. Record and
 * report results are Jackson-mapped arrays, read through RecordsResponseErrorHandler. Paging
 * changes the Feed passed in rather than returning a new one.
 */
package com.talsatra.android.service;

import android.net.Uri;

import com.talsatra.android.model.Feed;
import com.talsatra.android.model.records.Record;
import com.talsatra.android.model.reports.Report;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * Searches news (an Atom feed), records and reports (JSON arrays): the query goes to the search
 * link as the "q" parameter; more news results follow the result feed's next link.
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
        return templates.createFeedParsingTemplate(null).getForObject(withQuery(searchUri, query), Feed.class);
    }

    /** Appends the next page of results to the feed. */
    public void getMoreFeedSearchResults(Feed feed) {
        // Without a next link the feed is complete, and the call does nothing.
        if (feed.getNextLink() != null) {
            Feed next = templates.createFeedParsingTemplate(null).getForObject(feed.getNextLink().getHref().toString(), Feed.class);
            // The entries are added before the next link is replaced. The feed then points at the
            // page after the one just fetched, and once a page has no next link, further calls do
            // nothing.
            feed.addEntries(next.getEntries());
            feed.setNextLink(next.getNextLink());
        }
    }

    public List<Record> getRecordSearchResults(Uri searchUri, String query) {
        Record[] records = jsonTemplate().getForObject(withQuery(searchUri, query), Record[].class);
        // A null body yields an empty ArrayList; otherwise the result is a fixed-size view of the
        // array.
        return records == null ? new ArrayList<Record>() : Arrays.asList(records);
    }

    public List<Report> getReportSearchResults(Uri searchUri, String query) {
        Report[] reports = jsonTemplate().getForObject(withQuery(searchUri, query), Report[].class);
        return reports == null ? new ArrayList<Report>() : Arrays.asList(reports);
    }

    private RestTemplate jsonTemplate() {
        RestTemplate template = templates.createTemplate(new MappingJackson2HttpMessageConverter());
        template.setErrorHandler(new RecordsResponseErrorHandler());
        return template;
    }

    private static String withQuery(Uri searchUri, String query) {
        // appendQueryParameter encodes the query (for example "a b" becomes "a%20b") and adds to
        // any existing parameters. A q already on the search URI is therefore kept alongside the
        // new one.
        return searchUri.buildUpon().appendQueryParameter(QUERY_PARAMETER, query).build().toString();
    }
}
