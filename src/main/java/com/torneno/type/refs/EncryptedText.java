package com.torneno.type.refs;

/**
 * Text kept encrypted by the server.
 */
public class EncryptedText extends StringValue {
  private static final long serialVersionUID = 1L;

  public EncryptedText(String value) {
    super(value);
  }
}
