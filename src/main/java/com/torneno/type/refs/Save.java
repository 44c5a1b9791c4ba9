package com.torneno.type.refs;

/**
 * The target of a save.
 */
public class Save extends StringValue {
  private static final long serialVersionUID = 1L;

  public Save(String value) {
    super(value);
  }
}
