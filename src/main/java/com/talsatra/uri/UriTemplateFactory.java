package com.talsatra.uri;

/**
 * Builds URI templates from their text.
 */
public interface UriTemplateFactory {
  UriTemplate build(String template);

  ReversibleUriTemplate buildReversible(String template);
}
