package com.torneno.type.refs;

/**
 * The text of an expression.
 */
public class Expression extends StringValue {
  private static final long serialVersionUID = 1L;

  public Expression(String value) {
    super(value);
  }
}
