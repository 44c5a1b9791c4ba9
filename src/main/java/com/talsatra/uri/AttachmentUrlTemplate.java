package com.talsatra.uri;


/**
 * Turns the URL of an uploaded attachment into the URI the server takes in posts (template dt="Document", rel="x-attachment", variable {url}).
 */
public class AttachmentUrlTemplate {
  private final UriTemplate template;

  public AttachmentUrlTemplate(UriTemplateProvider provider) {
    this.template = LinkUriTemplates.get(provider, LinkUriTemplates.qname("Document"), "x-attachment");
  }

  public String getAttachmentUri(String url) {
    return url == null ? null : LinkUriTemplates.expand(template, "url", url);
  }
}
