package com.talsatra.uri;

import com.torneno.type.cdt.DocumentDownloadLink;
import com.torneno.type.refs.DocumentRef;

/**
 * The download URI of a document link (template dt="DocumentDownloadLink", variable {document}: the document id).
 */
public class DocumentLinkUriTemplate {
  private final UriTemplate template;

  public DocumentLinkUriTemplate(UriTemplateProvider provider) {
    this.template = LinkUriTemplates.get(provider, LinkUriTemplates.qname("DocumentDownloadLink"), null);
  }

  public String getDocumentUrl(DocumentDownloadLink link) {
    DocumentRef document = link == null ? null : link.getDocument();
    return document == null || document.getId() == null ? null : LinkUriTemplates.expand(template, "document", document.getId());
  }
}
