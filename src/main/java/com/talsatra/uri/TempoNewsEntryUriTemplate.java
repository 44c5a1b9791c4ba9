/*
 * Resolves a news entry to a URI from either link type. Both public overloads pull out the entry
 * string and share one private path. That path uses the template if the server has one and
 * otherwise builds a default path under the news feed URI.
 */
package com.talsatra.uri;

import android.net.Uri;
import com.torneno.type.cdt.NewsEntryLink;
import com.torneno.type.cdt.TempoNewsEntryLink;

/**
 * The URI of a news entry (template dt="TempoNewsEntryLink", variable {entry}); without a template, the entry under the news feed URI.
 */
public class TempoNewsEntryUriTemplate {
  private final UriTemplate template;

  public TempoNewsEntryUriTemplate(UriTemplateProvider provider) {
    this.template = LinkUriTemplates.get(provider, LinkUriTemplates.qname("TempoNewsEntryLink"), null);
  }

  /**
   * The link must be non-null.
   */
  public String getEntryUri(TempoNewsEntryLink link, Uri entriesApiUri) {
    return getEntryUri(link.getEntry(), entriesApiUri);
  }

  /**
   * The same entry lookup for a NewsEntryLink; NewsEntryUriTemplate reaches only the static
   * default below.
   */
  public String getEntryUri(NewsEntryLink link, Uri entriesApiUri) {
    return getEntryUri(link.getEntry(), entriesApiUri);
  }

  private String getEntryUri(String entry, Uri entriesApiUri) {
    String uri = LinkUriTemplates.expand(template, "entry", entry);
    // A null expansion means there is no template, so the default path is built instead.
    return uri != null ? uri : defaultEntryUri(entriesApiUri, entry);
  }

  /**
   * Joins the feed URI, a slash and the encoded entry; a feed URI ending in "entries" and entry
   * "42" give ".../entries/42".
   */
  static String defaultEntryUri(Uri entriesApiUri, String entry) {
    return entriesApiUri + "/" + UriUtils.encode(entry);
  }
}
