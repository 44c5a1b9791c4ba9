package com.talsatra.android.model;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

/**
 * One row of a grid, passed to the screen that shows a row's details: each column's field, key,
 * label and value as text.
 */
public class IntentPagingGridRow implements Serializable {
  private final List<ColumnValue> columnValues = Lists.newArrayList();

  public void addColumnValue(String field, String key, String label, Object value) {
    columnValues.add(new ColumnValue(field, key, label, value != null ? value.toString() : null));
  }

  public List<ColumnValue> getColumnValues() {
    return columnValues;
  }

  public static class ColumnValue implements Serializable {
    private final String field;
    private final String key;
    private final String label;
    private final String value;

    ColumnValue(String field, String key, String label, String value) {
      this.field = field;
      this.key = key;
      this.label = label;
      this.value = value;
    }

    public String getField() {
      return field;
    }

    public String getKey() {
      return key;
    }

    public String getLabel() {
      return label;
    }

    public String getValue() {
      return value;
    }
  }
}
