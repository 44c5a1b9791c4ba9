package com.talsatra.uri;


/**
 * The image templates of a gallery: full size (dt="DocumentImage") and resized (rel="x-resize"); null when the server has none.
 */
public class DocumentImageUriTemplateFactory {
  private final UriTemplateProvider provider;

  public DocumentImageUriTemplateFactory(UriTemplateProvider provider) {
    this.provider = provider;
  }

  public AbstractDocumentImageUriTemplate getFullSizeUriTemplate() {
    DocumentImageUriTemplate template = new DocumentImageUriTemplate(provider);
    return template.isPresent() ? template : null;
  }

  public AbstractDocumentImageUriTemplate getResizeUriTemplate() {
    DocumentImageUriTemplate template = new DocumentImageUriTemplate(provider, "x-resize");
    return template.isPresent() ? template : null;
  }
}
