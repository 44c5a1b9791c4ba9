package com.talsatra.android.model;

/**
 * The kinds of values a LabelValue holds, as named in feeds and form submissions.
 */
public final class LabelValueType {
  public static final String STRING = "string";
  public static final String INTEGER = "integer";
  public static final String DECIMAL = "decimal";
  public static final String DATE = "date";
  public static final String TIME = "time";
  public static final String DATETIME = "datetime";
  public static final String PEOPLE = "people";

  private LabelValueType() {
  }
}
