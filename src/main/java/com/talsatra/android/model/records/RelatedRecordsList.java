package com.talsatra.android.model.records;

import com.talsatra.android.model.JsonFeed;
import com.talsatra.uri.UriTemplateProvider;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * The records related to a feed entry, one per entry of an atom+json feed: the entry's title, its
 * "recordType" extension and its "alternate" link.
 */
public class RelatedRecordsList {
  private final List<RelatedRecord> relatedRecords = Lists.newArrayList();

  public RelatedRecordsList(JsonFeed feed, UriTemplateProvider uriTemplateProvider) {
    if (feed == null) {
      return;
    }
    for (JsonFeed.JsonEntry entry : feed.getEntries()) {
      JsonFeed.JsonLink link = entry.getLink("alternate");
      relatedRecords.add(new RelatedRecord(entry.getTitle(), entry.getExtensionValue("recordType"),
          link != null ? link.getUri() : null));
    }
  }

  public List<RelatedRecord> getRelatedRecords() {
    return relatedRecords;
  }
}
