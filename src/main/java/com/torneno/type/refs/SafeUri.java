package com.torneno.type.refs;

/**
 * A URI that is safe to open.
 */
public class SafeUri extends StringValue {
  private static final long serialVersionUID = 1L;

  public SafeUri(String value) {
    super(value);
  }
}
