/*
 * Expands the site template with a site stub and returns it as a parsed Uri, or null without a
 * template.
 */
package com.talsatra.uri;

import android.net.Uri;

/**
 * The interface of a site (template dt="Site", variable {siteUrlStub}).
 */
public class SiteUriTemplate {
  private final UriTemplate template;

  public SiteUriTemplate(UriTemplateProvider provider) {
    this.template = LinkUriTemplates.get(provider, LinkUriTemplates.qname("Site"), null);
  }

  public Uri getSiteUrl(String siteUrlStub) {
    String uri = LinkUriTemplates.expand(template, "siteUrlStub", siteUrlStub);
    return uri == null ? null : Uri.parse(uri);
  }
}
