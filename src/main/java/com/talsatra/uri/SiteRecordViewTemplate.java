package com.talsatra.uri;

import android.net.Uri;

/**
 * A record list view in a site page (template dt="SitePage", rel="x-record-view", variables {siteUrlStub}, {pageUrlStub}, {recordType}, {filter}).
 */
public class SiteRecordViewTemplate {
  private final UriTemplate template;

  public SiteRecordViewTemplate(UriTemplateProvider provider) {
    this.template = LinkUriTemplates.get(provider, LinkUriTemplates.qname("SitePage"), "x-record-view");
  }

  public Uri getRecordView(String siteUrlStub, String pageUrlStub, String recordType, String filter) {
    String uri = LinkUriTemplates.expand(template, "siteUrlStub", siteUrlStub, "pageUrlStub", pageUrlStub, "recordType", recordType, "filter", filter);
    return uri == null ? null : Uri.parse(uri);
  }
}
