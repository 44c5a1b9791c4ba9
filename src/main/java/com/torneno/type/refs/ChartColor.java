package com.torneno.type.refs;

/**
 * A chart color: a color name or a hex code.
 */
public class ChartColor extends StringValue {
  private static final long serialVersionUID = 1L;

  public ChartColor(String value) {
    super(value);
  }
}
