/*
 * Holds one literal run of template text. The text is emitted as is when it is already valid or
 * holds a '%', otherwise it is encoded. Its reversible form reports a single bound.
 */
package com.talsatra.uri;

import java.util.Map;

/**
 * Literal text of a URI template; characters not allowed in a URI are encoded.
 */
class UriComponentLiteral implements UriComponent {
  private final String value;

  UriComponentLiteral(String value) {
    this.value = value;
  }

  @Override
  public String rawValue() {
    return value;
  }

  @Override
  public String resolvedValue(Map<String, Object> values) {
    // Text that already passes UR validation, or holds any '%', is kept unchanged so existing
    // escapes are not encoded twice. Anything else goes through encodeReserved.
    return UriUtils.isValidEncoding(value, UriEncoding.UR) || value.indexOf('%') >= 0 ? value : UriUtils.encodeReserved(value);
  }

  @Override
  public ReversibleUri reversibleValue(Map<String, Object> values) {
    String resolved = resolvedValue(values);
    // The whole literal is one span, so its only bound is the length of the resolved text.
    return new ReversibleUriImpl(resolved, new int[] { resolved.length() });
  }

  @Override
  public int hashCode() {
    // Equality and hash use the raw text only.
    return value.hashCode();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof UriComponentLiteral && value.equals(((UriComponentLiteral) o).value);
  }

  @Override
  public String toString() {
    return value;
  }
}
