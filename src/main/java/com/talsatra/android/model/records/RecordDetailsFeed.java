package com.talsatra.android.model.records;

import com.talsatra.android.model.JsonFeed;
import com.talsatra.android.model.NavigationItem;
import com.talsatra.android.model.forms.DynamicUserInterface;
import com.talsatra.uri.UriTemplateProvider;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * A record's details as an atom+json feed: its views ("filter-*" links, the news view being
 * "filter-news") and, for records shown in the embedded style, the summary interface itself
 * (extension "embeddedSummaryUi", typed-value JSON) or the error that kept it from loading
 * (extensions "errorTitle", "errorMessage").
 */
public class RecordDetailsFeed {
  private static final String FILTER_PREFIX = "filter-";
  private static final String REL_NEWS = "filter-news";

  private List<NavigationItem> filters = Lists.newArrayList();
  private NavigationItem newsFilter;
  private final boolean embeddedStyle;
  private final String errorTitle;
  private final String errorMessage;
  private final String embeddedSummaryUiJson;
  private DynamicUserInterface embeddedSummaryUi;

  public RecordDetailsFeed(JsonFeed feed, UriTemplateProvider uriTemplateProvider) {
    for (JsonFeed.JsonLink link : feed.getLinks()) {
      if (link.getRel() != null && link.getRel().startsWith(FILTER_PREFIX)) {
        NavigationItem item = new NavigationItem(link.getTitle(), link.getUri(), link.getRel());
        filters.add(item);
        if (REL_NEWS.equals(link.getRel())) {
          newsFilter = item;
        }
      }
    }
    embeddedStyle = Boolean.parseBoolean(feed.getExtensionValue("embeddedStyle"));
    errorTitle = feed.getExtensionValue("errorTitle");
    errorMessage = feed.getExtensionValue("errorMessage");
    embeddedSummaryUiJson = feed.getExtensionValue("embeddedSummaryUi");
  }

  public List<NavigationItem> getFilters() {
    return filters;
  }

  public void setFilters(List<NavigationItem> filters) {
    this.filters = filters;
  }

  public NavigationItem getNewsFilter() {
    return newsFilter;
  }

  public boolean isEmbeddedStyle() {
    return embeddedStyle;
  }

  public boolean isHasEmbeddedError() {
    return errorMessage != null || errorTitle != null;
  }

  public String getErrorTitle() {
    return errorTitle;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  /** The embedded summary as sent, to be read into an interface with the session's types. */
  public String getEmbeddedSummaryUiJson() {
    return embeddedSummaryUiJson;
  }

  public DynamicUserInterface getEmbeddedSummaryUi() {
    return embeddedSummaryUi;
  }

  public void setEmbeddedSummaryUi(DynamicUserInterface embeddedSummaryUi) {
    this.embeddedSummaryUi = embeddedSummaryUi;
  }
}
