/*
 * Declares a registry of URI templates keyed by UriTemplateKey, with lookup of absolute and
 * relative templates, registration and views of all entries.
 */
package com.talsatra.uri;

import java.util.Map;
import java.util.Set;

public interface UriTemplateProvider {

  UriTemplate getUriTemplate(UriTemplateKey key);

  UriTemplate getRelativeUriTemplate(UriTemplateKey key);

  Set<Map.Entry<UriTemplateKey, UriTemplate>> entries();

  UriTemplate register(UriTemplateKey key, UriTemplate template);

  void registerAll(Map<UriTemplateKey, UriTemplate> uriTemplates);

  Map<UriTemplateKey, UriTemplate> getUriTemplates();
}
