package com.talsatra.android.model.reports;

import android.net.Uri;

import com.talsatra.android.model.JsonFeed;
import com.talsatra.uri.UriTemplateProvider;

/**
 * A report's details as an atom+json feed: its title and the link ("x-report-ui") of the
 * interface that shows it.
 */
public class ReportDetailsFeed {
  private final String reportTitle;
  private final Uri reportDetailsUri;

  public ReportDetailsFeed(JsonFeed feed, UriTemplateProvider uriTemplateProvider) {
    reportTitle = feed.getTitle();
    JsonFeed.JsonLink link = feed.getLink("x-report-ui");
    reportDetailsUri = link != null ? link.getUri() : null;
  }

  public String getReportTitle() {
    return reportTitle;
  }

  public Uri getReportDetailsUri() {
    return reportDetailsUri;
  }
}
