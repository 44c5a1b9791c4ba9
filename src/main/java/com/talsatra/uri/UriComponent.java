package com.talsatra.uri;

import java.util.Map;

/**
 * One part of a tokenized URI template: literal text or an expression.
 */
interface UriComponent {
  /** The text of the part as written in the template (without braces). */
  String rawValue();

  String resolvedValue(Map<String, Object> values);

  ReversibleUri reversibleValue(Map<String, Object> values);
}
