/*
 * Expands the reports tab template with the link's view and search query, or gives null without a
 * template.
 */
package com.talsatra.uri;

import com.torneno.type.cdt.TempoReportsTabLink;

/**
 * A search of the reports (template dt="TempoReportsTabLink", variables {view}, {searchQuery}).
 */
public class TempoReportsTabLinkTemplate {
  private final UriTemplate template;

  public TempoReportsTabLinkTemplate(UriTemplateProvider provider) {
    this.template = LinkUriTemplates.get(provider, LinkUriTemplates.qname("TempoReportsTabLink"), null);
  }

  public String getTempoReportsTabUri(TempoReportsTabLink link) {
    // The link must be non-null.
    return LinkUriTemplates.expand(template, "view", link.getView(), "searchQuery", link.getSearchQuery());
  }
}
