package com.talsatra.uri;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Looks up the URI templates of the link types and expands them; a missing template gives null.
 */
final class LinkUriTemplates {
  static final String NAMESPACE = "http://www.talsatra.com/ae/types/2009";

  private LinkUriTemplates() {
  }

  static QName qname(String localPart) {
    return new QName(NAMESPACE, localPart);
  }

  static UriTemplate get(UriTemplateProvider provider, QName datatype, String rel) {
    return provider == null ? null : provider.getUriTemplate(UriTemplateKey.builder(datatype).setRel(rel).build());
  }

  /** Expands with name/value pairs; null when there is no template. */
  static String expand(UriTemplate template, Object... namesAndValues) {
    if (template == null) {
      return null;
    }
    Map<String, Object> values = new HashMap<String, Object>();
    for (int i = 0; i < namesAndValues.length; i += 2) {
      values.put((String) namesAndValues[i], namesAndValues[i + 1]);
    }
    return template.expand(values);
  }
}
