/*
 * Collects URI templates keyed by UriTemplateKey in insertion order, then builds a
 * UriTemplateProviderImpl from them together with an optional host prefix. Adding a template under
 * a key equal to an existing one replaces the template but keeps the entry's original position,
 * because LinkedHashMap keeps insertion order when a key is put again.
 */
package com.talsatra.uri;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class UriTemplateProviderBuilderImpl implements UriTemplateProviderBuilder {

  private final Map<UriTemplateKey, UriTemplate> uriTemplates = new LinkedHashMap<UriTemplateKey, UriTemplate>();

  /**
   * This stays null unless hostPrefix is called before build.
   */
  private String hostPrefix;

  /**
   * Adds the uriTemplates from a uriResolver to these uriTemplates
   * (only when it is a UriTemplateProviderImpl)
   */
  @Override
  public UriTemplateProviderBuilder addUriTemplates(UriTemplateProvider uriResolver) {
    // Any other provider type adds nothing and raises no error.
    if (uriResolver instanceof UriTemplateProviderImpl) {
      for (Iterator<Map.Entry<UriTemplateKey, UriTemplate>> iter = ((UriTemplateProviderImpl) uriResolver)
          .iterator(); iter.hasNext();) {
        Map.Entry<UriTemplateKey, UriTemplate> entry = iter.next();
        addUriTemplate(entry.getKey(), entry.getValue());
      }
    }
    return this;
  }

  /**
   * Convenience method for building a key from the {@link QName}
   */
  @Override
  public UriTemplateProviderBuilder addUriTemplate(QName datatypeQName, UriTemplate uriTemplate) {
    // The key carries only the QName, so rel, type and scope are null and it equals any key with
    // blank rel and type.
    uriTemplates.put(UriTemplateKey.builder(datatypeQName).build(), uriTemplate);
    return this;
  }

  @Override
  public UriTemplateProviderBuilder addUriTemplate(UriTemplateKey key, UriTemplate template) {
    uriTemplates.put(key, template);
    return this;
  }

  @Override
  public UriTemplateProviderBuilder hostPrefix(String hostPrefix) {
    this.hostPrefix = hostPrefix;
    return this;
  }

  @Override
  public UriTemplateProvider build() {
    return new UriTemplateProviderImpl(uriTemplates, hostPrefix);
  }
}
