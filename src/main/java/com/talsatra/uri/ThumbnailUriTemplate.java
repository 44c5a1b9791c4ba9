/*
 * Builds thumbnail URIs from an opaque id and a maximum width and height, starting from either a
 * document image or a bare id.
 */
package com.talsatra.uri;

import com.torneno.type.cdt.DocumentImage;

/**
 * Thumbnails by opaque id and maximum size (template dt="DocumentImage", rel="x-thumbnail", variables {opaqueId}, {maxWidth}, {maxHeight}).
 */
public class ThumbnailUriTemplate {
  private final UriTemplate template;

  public ThumbnailUriTemplate(UriTemplateProvider provider) {
    this.template = LinkUriTemplates.get(provider, LinkUriTemplates.qname("DocumentImage"), "x-thumbnail");
  }

  public String getThumbnailUrl(DocumentImage image, int maxWidth, int maxHeight) {
    // The id comes from the image's "_opaqueId" foreign attribute. A null image or a missing
    // attribute gives a null id and therefore a null URL.
    return getThumbnailUrl(OpaqueIdBasedTemplate.getOpaqueIdFromDocumentImage(image), maxWidth, maxHeight);
  }

  public String getThumbnailUrl(String opaqueId, int maxWidth, int maxHeight) {
    // Both sizes go in as boxed Integers; a null id returns before any expansion.
    return opaqueId == null ? null : LinkUriTemplates.expand(template, "opaqueId", opaqueId, "maxWidth", maxWidth, "maxHeight", maxHeight);
  }
}
