package com.talsatra.uri;

import javax.xml.namespace.QName;

/**
 * Collects URI templates by key and builds a UriTemplateProvider of them.
 */
public interface UriTemplateProviderBuilder {
  UriTemplateProviderBuilder addUriTemplates(UriTemplateProvider uriTemplateProvider);

  UriTemplateProviderBuilder addUriTemplate(QName datatypeQName, UriTemplate uriTemplate);

  UriTemplateProviderBuilder addUriTemplate(UriTemplateKey key, UriTemplate template);

  UriTemplateProviderBuilder hostPrefix(String hostPrefix);

  UriTemplateProvider build();
}
