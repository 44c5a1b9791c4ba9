/*
 * Expands the site page template with a site stub and a page stub. The result is returned as a
 * parsed Uri.
 */
package com.talsatra.uri;

import android.net.Uri;

/**
 * The interface of a site page (template dt="SitePage", variables {siteUrlStub}, {pageUrlStub}).
 */
public class SitesPageUriTemplate {
  private final UriTemplate template;

  public SitesPageUriTemplate(UriTemplateProvider provider) {
    this.template = LinkUriTemplates.get(provider, LinkUriTemplates.qname("SitePage"), null);
  }

  public Uri getPageUri(String siteUrlStub, String pageUrlStub) {
    String uri = LinkUriTemplates.expand(template, "siteUrlStub", siteUrlStub, "pageUrlStub", pageUrlStub);
    // Null when there is no template, so Uri.parse never sees null.
    return uri == null ? null : Uri.parse(uri);
  }
}
