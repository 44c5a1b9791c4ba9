package com.talsatra.android.model;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Rows of labelled values: the data of a feed event, or the values of a submitted pre-SAIL form.
 */
public class LabelValueTable {
  private final List<LabelValue> rows = Lists.newArrayList();

  public void addRow(LabelValue row) {
    rows.add(row);
  }

  public List<LabelValue> getRows() {
    return rows;
  }
}
