package com.talsatra.uri;

import android.net.Uri;

/**
 * The URIs of a quick task started from a related action (templates dt="InternalRelatedActionQuickTaskLink", rel="x-attributes" and rel="x-transparent-id", variable {opaqueQuickTaskId}).
 */
public class RelatedActionQuickTaskLinkUriTemplate {
  private final Uri server;
  private final UriTemplate attributesTemplate;
  private final UriTemplate transparentIdTemplate;

  public RelatedActionQuickTaskLinkUriTemplate(Uri server, UriTemplateProvider provider) {
    this.server = server;
    this.attributesTemplate = LinkUriTemplates.get(provider, LinkUriTemplates.qname("InternalRelatedActionQuickTaskLink"), "x-attributes");
    this.transparentIdTemplate = LinkUriTemplates.get(provider, LinkUriTemplates.qname("InternalRelatedActionQuickTaskLink"), "x-transparent-id");
  }

  /** Null when the server offers no attributes template. */
  public String getOpaqueAttributesUri(String opaqueQuickTaskId) {
    return LinkUriTemplates.expand(attributesTemplate, "opaqueQuickTaskId", opaqueQuickTaskId);
  }

  /** The URI that answers the task id of a quick task; the REST path of the server when no template is offered. */
  public String getTransparentIdUri(String opaqueQuickTaskId) {
    String uri = LinkUriTemplates.expand(transparentIdTemplate, "opaqueQuickTaskId", opaqueQuickTaskId);
    return uri != null ? uri : server + "/rest/a/task/latest/quicktask/" + UriUtils.encode(opaqueQuickTaskId) + "/id";
  }
}
