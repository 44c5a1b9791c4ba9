package com.talsatra.android.model.forms;

/**
 * Where a component sits: inside one column of a multi-column section, or across the full width.
 */
public class Column {
  public static final Column FULL_WIDTH = new Column(false);

  private final boolean inColumn;

  public Column(boolean inColumn) {
    this.inColumn = inColumn;
  }

  public boolean isInColumn() {
    return inColumn;
  }
}
