/*
 * One page of a paging grid, bound from JSON by Jackson. Field visibility ANY lets it fill the
 * private fields directly, through the no-argument constructors, and unknown properties are
 * ignored. updateColumnData fills in labels and alignments the server left out, using configured
 * columns found by key first and then by field. Rows hold their values by column position, so
 * getValue(i) on a row matches the i-th entry of the column list.
 */
package com.talsatra.android.model.forms;

import android.view.Gravity;

import com.talsatra.android.model.JsonInterfaceField;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One page of a paging grid as read from the grid's data servlet: the columns, the rows of the
 * page, where the page starts and how many rows there are in all.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PagingGridData {
  /**
   * Stays 0 when the JSON leaves these out.
   */
  private int startIndex;
  private int batchSize;
  private int totalCount;
  private List<PagingGridDataColumn> columns = Lists.newArrayList();
  private List<PagingGridDataRow> rows = Lists.newArrayList();
  /**
   * Null when the JSON has no sort.
   */
  private Sort[] sort;

  /**
   * Jackson uses this to create the object before it fills the fields.
   */
  PagingGridData() {
  }

  PagingGridData(int startIndex, int batchSize, int totalCount, List<PagingGridDataColumn> columns, List<PagingGridDataRow> rows,
                 Sort[] sort) {
    this.startIndex = startIndex;
    this.batchSize = batchSize;
    this.totalCount = totalCount;
    this.columns = columns;
    this.rows = rows;
    this.sort = sort;
  }

  public int getStartIndex() {
    return startIndex;
  }

  public int getBatchSize() {
    return batchSize;
  }

  public int getTotalCount() {
    return totalCount;
  }

  /**
   * Lets a caller replace the count the server sent.
   */
  public void setTotalCount(int totalCount) {
    this.totalCount = totalCount;
  }

  public List<PagingGridDataColumn> getColumns() {
    return columns;
  }

  public List<PagingGridDataRow> getRows() {
    return rows;
  }

  public int getNumRows() {
    return rows.size();
  }

  public Sort[] getSort() {
    return sort;
  }

  /** Fills in what the server left out of a column (label, alignment) from the configured column with its key. */
  public void updateColumnData(Map<String, PagingGridDataColumn> configuredColumns) {
    // Matching is by key first and then by field: a column with key "k1" that is not configured
    // but field "name" that is uses the "name" entry. Only null values are filled, so values from
    // the server win.
    for (PagingGridDataColumn column : columns) {
      PagingGridDataColumn configured = configuredColumns.get(column.getKey());
      if (configured == null) {
        configured = configuredColumns.get(column.getField());
      }
      if (configured != null) {
        if (column.label == null) {
          column.label = configured.label;
        }
        if (column.alignment == null) {
          column.alignment = configured.alignment;
        }
      }
    }
  }

  public enum SortDirection {
    ASC, DESC, NONE
  }

  public enum Alignment {
    LEFT, CENTER, RIGHT;

    public int asGravity() {
      // RIGHT maps to END and anything else but CENTER to START, which follows the layout
      // direction rather than fixed sides.
      return this == CENTER ? Gravity.CENTER_HORIZONTAL : this == RIGHT ? Gravity.END : Gravity.START;
    }
  }

  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class PagingGridDataColumn {
    private String field;
    private String key;
    private String label;
    private Alignment alignment;
    /**
     * A column the server sends without a sort reads as NONE.
     */
    private SortDirection sort = SortDirection.NONE;

    PagingGridDataColumn() {
    }

    PagingGridDataColumn(String field, String label) {
      this.field = field;
      // Columns built here use their field as their key.
      this.key = field;
      this.label = label;
    }

    /** A column as configured in a pre-SAIL form: its id is both field and key. */
    public PagingGridDataColumn(JsonInterfaceField column) {
      this.field = column.getId();
      this.key = column.getId();
      this.label = column.getLabel();
      if (column.getSubType() != null) {
        try {
          // Locale.ROOT keeps the upper-casing independent of the device language, so "right" maps
          // to RIGHT anywhere. An unknown subtype leaves alignment null.
          this.alignment = Alignment.valueOf(column.getSubType().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
          this.alignment = null;
        }
      }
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

    public Alignment getAlignment() {
      // A null alignment reads as LEFT, but the field stays null, so updateColumnData can still
      // fill it.
      return alignment != null ? alignment : Alignment.LEFT;
    }

    public SortDirection getSort() {
      return sort;
    }

    public void setSort(SortDirection sort) {
      this.sort = sort;
    }
  }

  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class PagingGridDataRow {
    private String id;
    private List<Object> values = Lists.newArrayList();

    PagingGridDataRow() {
    }

    PagingGridDataRow(String id, List<Object> values) {
      this.id = id;
      this.values = values;
    }

    public String getId() {
      return id;
    }

    /** The value of the i-th column; null past the end of the row. */
    public Object getValue(int column) {
      // A row shorter than the column list gives null for the columns it lacks.
      return column < values.size() ? values.get(column) : null;
    }
  }

  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class Sort {
    private String field;
    /**
     * A sort that leaves out ascending reads as ascending.
     */
    private boolean ascending = true;

    Sort() {
    }

    Sort(String field, boolean ascending) {
      this.field = field;
      this.ascending = ascending;
    }

    public String getField() {
      return field;
    }

    public boolean isAscending() {
      return ascending;
    }
  }
}
