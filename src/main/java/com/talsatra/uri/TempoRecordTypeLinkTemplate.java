package com.talsatra.uri;

import com.torneno.type.cdt.TempoRecordTypeLink;

/**
 * A record list or record search (template dt="TempoRecordTypeLink", rel="x-search" for a search; variables {urlstub}, {view}, {searchQuery}).
 */
public class TempoRecordTypeLinkTemplate {
  private final UriTemplate template;

  public TempoRecordTypeLinkTemplate(UriTemplateProvider provider, boolean isSearch) {
    this.template = LinkUriTemplates.get(provider, LinkUriTemplates.qname("TempoRecordTypeLink"), isSearch ? "x-search" : null);
  }

  public String getTempoRecordTypeLinkUri(TempoRecordTypeLink link) {
    return LinkUriTemplates.expand(template, "urlstub", link.getUrlstub(), "view", link.getView(), "searchQuery", link.getSearchQuery());
  }
}
