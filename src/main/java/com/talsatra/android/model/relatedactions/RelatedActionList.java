package com.talsatra.android.model.relatedactions;

import com.talsatra.android.model.JsonFeed;
import com.talsatra.android.model.Link;
import com.talsatra.uri.UriTemplateProvider;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * A record's related actions as an atom+json feed: one action per entry (links "x-process-model"
 * and "x-quick-task") and the record's views as the feed's "filter-*" links.
 */
public class RelatedActionList {
  private final List<RelatedAction> actions = Lists.newArrayList();
  private final List<Link> filters = Lists.newArrayList();

  public RelatedActionList(JsonFeed feed, UriTemplateProvider uriTemplateProvider) {
    for (JsonFeed.JsonEntry entry : feed.getEntries()) {
      JsonFeed.JsonLink process = entry.getLink("x-process-model");
      JsonFeed.JsonLink quickTask = entry.getLink("x-quick-task");
      actions.add(new RelatedAction(entry.getId(), entry.getTitle(), process != null ? process.getUri() : null,
          quickTask != null ? quickTask.getUri() : null));
    }
    for (JsonFeed.JsonLink link : feed.getLinks()) {
      if (link.getRel() != null && link.getRel().startsWith("filter-")) {
        filters.add(new Link(link.getTitle(), link.getUri()));
      }
    }
  }

  public List<RelatedAction> getActions() {
    return actions;
  }

  public List<Link> getFilters() {
    return filters;
  }
}
