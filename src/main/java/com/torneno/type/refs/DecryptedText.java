package com.torneno.type.refs;

/**
 * Encrypted text as the user entered it.
 */
public class DecryptedText extends StringValue {
  private static final long serialVersionUID = 1L;

  public DecryptedText(String value) {
    super(value);
  }
}
