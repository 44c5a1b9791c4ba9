package com.talsatra.uri;


/**
 * The start URI of an internal related action (template dt="InternalRelatedActionLink", variables {recordTypeStub}, {opaqueRecordId}, {opaqueRelatedActionId}).
 */
public class InternalRelatedActionLinkUriTemplate {
  private final UriTemplate template;

  public InternalRelatedActionLinkUriTemplate(UriTemplateProvider provider) {
    this.template = LinkUriTemplates.get(provider, LinkUriTemplates.qname("InternalRelatedActionLink"), null);
  }

  public String getInternalRelatedActionLinkUri(String recordTypeStub, String opaqueRecordId, String opaqueRelatedActionId) {
    return LinkUriTemplates.expand(template, "recordTypeStub", recordTypeStub, "opaqueRecordId", opaqueRecordId, "opaqueRelatedActionId", opaqueRelatedActionId);
  }
}
