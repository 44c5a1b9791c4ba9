/*
 * Expands the report link template with three stubs from the link and parses the result as an
 * android Uri.
 */
package com.talsatra.uri;

import android.net.Uri;
import com.torneno.type.cdt.ReportLink;

/**
 * The URI of a report link (template dt="ReportLink", variables {reportUrlStub}, {siteUrlStub}, {sitePageUrlStub}).
 */
public class ReportLinkTemplate {
  private final UriTemplate template;

  public ReportLinkTemplate(UriTemplateProvider provider) {
    this.template = LinkUriTemplates.get(provider, LinkUriTemplates.qname("ReportLink"), null);
  }

  public Uri getReportLinkUri(ReportLink link) {
    // The link must be non-null; its three stubs are passed as they are.
    String uri = LinkUriTemplates.expand(template, "reportUrlStub", link.getReportUrlStub(), "siteUrlStub", link.getSiteUrlStub(), "sitePageUrlStub", link.getSitePageUrlStub());
    // Nothing is parsed when no template exists; null is returned.
    return uri == null ? null : Uri.parse(uri);
  }
}
