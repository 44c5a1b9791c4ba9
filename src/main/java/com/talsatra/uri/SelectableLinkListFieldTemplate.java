package com.talsatra.uri;

import android.net.Uri;

/**
 * The left navigation (the filters) of a record list in a site (template dt="SelectableLinkListField", variables {recordType}, {filter}, {siteUrlStub}).
 */
public class SelectableLinkListFieldTemplate {
  private final UriTemplate template;

  public SelectableLinkListFieldTemplate(UriTemplateProvider provider) {
    this.template = LinkUriTemplates.get(provider, LinkUriTemplates.qname("SelectableLinkListField"), null);
  }

  public Uri getSelectableLinkListField(String recordType, String filter, String siteUrlStub) {
    String uri = LinkUriTemplates.expand(template, "recordType", recordType, "filter", filter, "siteUrlStub", siteUrlStub);
    return uri == null ? null : Uri.parse(uri);
  }
}
