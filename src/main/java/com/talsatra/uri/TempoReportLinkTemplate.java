/*
 * Expands the report template with the link's url stub. The result is null when the server offers
 * no template.
 */
package com.talsatra.uri;

import com.torneno.type.cdt.TempoReportLink;

/**
 * The URI of a report (template dt="TempoReportLink", variable {urlstub}).
 */
public class TempoReportLinkTemplate {
  private final UriTemplate template;

  public TempoReportLinkTemplate(UriTemplateProvider provider) {
    this.template = LinkUriTemplates.get(provider, LinkUriTemplates.qname("TempoReportLink"), null);
  }

  public String getTempoReportLinkUri(TempoReportLink link) {
    // The link must be non-null.
    return LinkUriTemplates.expand(template, "urlstub", link.getUrlstub());
  }
}
