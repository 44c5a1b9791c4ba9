package com.talsatra.uri;

import com.torneno.type.cdt.DocumentImage;

/**
 * The URI of a document image, built from its opaque id and document id (variables {opaqueId}, {document}).
 */
public abstract class AbstractDocumentImageUriTemplate {
  private final UriTemplate template;

  AbstractDocumentImageUriTemplate(UriTemplate template) {
    this.template = template;
  }

  boolean isPresent() {
    return template != null;
  }

  public String getImageUrl(DocumentImage image) {
    String opaqueId = OpaqueIdBasedTemplate.getOpaqueIdFromDocumentImage(image);
    Object document = image.getDocument() == null ? null : image.getDocument().getId();
    return opaqueId == null && document == null ? null : LinkUriTemplates.expand(template, "opaqueId", opaqueId, "document", document);
  }
}
