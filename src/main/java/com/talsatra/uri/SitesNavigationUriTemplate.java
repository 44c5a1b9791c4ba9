package com.talsatra.uri;


/**
 * The navigation (tabs and profile menu) of a site (template dt="Site", rel="x-navigation", variable {siteUrlStub}).
 */
public class SitesNavigationUriTemplate {
  private final UriTemplate template;

  public SitesNavigationUriTemplate(UriTemplateProvider provider) {
    this.template = LinkUriTemplates.get(provider, LinkUriTemplates.qname("Site"), "x-navigation");
  }

  public String getNavigationUri(String siteUrlStub) {
    return LinkUriTemplates.expand(template, "siteUrlStub", siteUrlStub);
  }
}
