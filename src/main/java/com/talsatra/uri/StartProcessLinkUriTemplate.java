/*
 * Expands the start-process template with four values read from a StartProcessLink.
 */
package com.talsatra.uri;

import com.torneno.type.cdt.StartProcessLink;

/**
 * The start form of a process (template dt="StartProcessLink", variables {processModelOpaqueId}, {cacheKey}, {siteUrlStub}, {sitePageUrlStub}).
 */
public class StartProcessLinkUriTemplate {
  private final UriTemplate template;

  public StartProcessLinkUriTemplate(UriTemplateProvider provider) {
    this.template = LinkUriTemplates.get(provider, LinkUriTemplates.qname("StartProcessLink"), null);
  }

  public String getStartProcessUri(StartProcessLink link) {
    // The link must be non-null. Its process model id, cache key and both site stubs are passed
    // under the template's variable names; the result is null only when there is no template.
    return LinkUriTemplates.expand(template, "processModelOpaqueId", link.getProcessModelOpaqueId(), "cacheKey", link.getCacheKey(), "siteUrlStub", link.getSiteUrlStub(), "sitePageUrlStub", link.getSitePageUrlStub());
  }
}
