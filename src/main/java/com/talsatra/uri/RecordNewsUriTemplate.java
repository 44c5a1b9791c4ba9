/*
 * Builds a record's news feed URI from the record-ref foreign attribute of a RecordLink and a
 * maximum count.
 */
package com.talsatra.uri;

import com.torneno.type.cdt.RecordLink;

/**
 * The news feed of a record (template dt="RecordLink", rel="x-record-news", variables {_recordRef}, {max}).
 */
public class RecordNewsUriTemplate {
  private final UriTemplate template;

  public RecordNewsUriTemplate(UriTemplateProvider provider) {
    this.template = LinkUriTemplates.get(provider, LinkUriTemplates.qname("RecordLink"), "x-record-news");
  }

  public String getRecordNewsUrl(RecordLink link, int max) {
    // A null link, missing foreign attributes or a missing "_recordRef" attribute all give null,
    // and nothing is expanded.
    String recordRef = link == null || link.getForeignAttributes() == null ? null : link.getForeignAttributes().get(RecordUriTemplate.Q_NAME_RECORD_REF);
    // The variable name is the QName's local part, "_recordRef"; max goes in as a boxed Integer.
    return recordRef == null ? null : LinkUriTemplates.expand(template, RecordUriTemplate.Q_NAME_RECORD_REF.getLocalPart(), recordRef, "max", max);
  }
}
