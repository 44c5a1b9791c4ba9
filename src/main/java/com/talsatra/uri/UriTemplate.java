package com.talsatra.uri;

import java.util.Map;

/**
 * A URI template (RFC 6570): expanded with variable values into a URI, or matched against a URI to
 * read the values back.
 */
public interface UriTemplate {
  String getTemplate();

  String expand(Map<String, Object> values);

  String expand(String name, Object value);

  String expand(String name1, Object value1, String name2, Object value2);

  String expand(String name1, Object value1, String name2, Object value2, String name3, Object value3);

  /** The variable values a URI was expanded from; throws UriParseException when it does not fit. */
  Map<String, Object> match(String uri) throws UriParseException;
}
