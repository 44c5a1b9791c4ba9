/*
 * Base for string-backed values: each subclass only passes its string up, and two values are equal
 * only when they have the same concrete class and equal strings, with null matching null.
 */
package com.torneno.type.refs;

import java.io.Serializable;

/**
 * A value of a string-based type, e.g. a safe URI or an expression.
 */
public abstract class StringValue implements Serializable {
  private static final long serialVersionUID = 1L;

  private final String value;

  protected StringValue(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    return value == null ? 0 : value.hashCode();
  }

  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass() && (value == null ? ((StringValue) o).value == null : value.equals(((StringValue) o).value));
  }

  @Override
  public String toString() {
    // Gives the bare string, so this returns null when the value is null.
    return value;
  }
}
