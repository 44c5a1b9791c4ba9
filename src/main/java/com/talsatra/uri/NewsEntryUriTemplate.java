/*
 * Expands the news entry template with the link's entry. Without a template, it falls back to the
 * same default path as TempoNewsEntryUriTemplate.
 */
package com.talsatra.uri;

import android.net.Uri;
import com.torneno.type.cdt.NewsEntryLink;

/**
 * The URI of a news entry (template dt="NewsEntryLink", variable {entry}).
 */
public class NewsEntryUriTemplate {
  private final UriTemplate template;

  public NewsEntryUriTemplate(UriTemplateProvider provider) {
    this.template = LinkUriTemplates.get(provider, LinkUriTemplates.qname("NewsEntryLink"), null);
  }

  public boolean isSupported() {
    return template != null;
  }

  public String getEntryUri(NewsEntryLink link, Uri entriesApiUri) {
    // The link must be non-null, since getEntry is called before any check.
    String uri = LinkUriTemplates.expand(template, "entry", link.getEntry());
    // With no template, the result is entriesApiUri, a slash, then the encoded entry.
    return uri != null ? uri : TempoNewsEntryUriTemplate.defaultEntryUri(entriesApiUri, link.getEntry());
  }
}
