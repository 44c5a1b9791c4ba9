package com.talsatra.uri;


/**
 * The full-size URI of a document image (template dt="DocumentImage"); with a rel, another size of it.
 */
public class DocumentImageUriTemplate extends AbstractDocumentImageUriTemplate {

  public DocumentImageUriTemplate(UriTemplateProvider provider) {
    this(provider, null);
  }

  DocumentImageUriTemplate(UriTemplateProvider provider, String rel) {
    super(LinkUriTemplates.get(provider, LinkUriTemplates.qname("DocumentImage"), rel));
  }
}
