/*
 * Turns a server grid component into a paged, sortable, optionally selectable grid and sends the
 * user's actions back as new values. createField reads the component's value as either a
 * GridSelection (selection plus paging) or a bare PagingInfo, then builds the rows of one page
 * from the columns. afterBuildInput must run before paging, sorting or checking can do anything,
 * since it stores the engine that sendValue needs and marks the sorted column. Each action builds
 * a PagingInfo, and sendValue sends it through the engine, wrapped with the selected ids when
 * selection is on.
 */
package com.talsatra.android.model.forms;

import android.widget.CompoundButton;

import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.model.forms.PagingGridData.PagingGridDataColumn;
import com.talsatra.android.model.forms.PagingGridData.PagingGridDataRow;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.forms.GridView;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.GridFieldColumn;
import com.torneno.type.cdt.GridSelection;
import com.torneno.type.cdt.PagingInfo;
import com.torneno.type.cdt.SortInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;

import javax.inject.Inject;

/**
 * A SAIL paging grid: the server sends one page of columns; paging, sorting and selecting send
 * the new paging info (and selection) through the reevaluation engine, which returns the next page.
 */
public class DynamicGridField extends GridField {
  /**
   * Its type service is used whenever a PagingInfo, SortInfo or GridSelection is built, so it must
   * be injected before any of those actions run.
   */
  @Inject SessionManager session;

  private PagingInfo pagingInfo;
  /**
   * True when the server sent a GridSelection; every value sent back is then a GridSelection too,
   * even when it carries no paging.
   */
  private boolean selectionValue;
  /**
   * Set by afterBuildInput; while it is null, sendValue sends nothing.
   */
  private ReevaluationEngine engine;

  public static DynamicGridField createField(com.torneno.type.cdt.GridField component) {
    DynamicGridField field = new DynamicGridField();
    field.initializeFromComponentConfiguration(component);
    field.selectedItems = Sets.newHashSet();
    Object value = component.getValue();
    if (value instanceof GridSelection) {
      GridSelection selection = (GridSelection) value;
      field.selectionValue = true;
      // Paging of any other type is dropped, which leaves the grid unpaged.
      field.pagingInfo = selection.getPagingInfo() instanceof PagingInfo ? (PagingInfo) selection.getPagingInfo() : null;
      if (selection.getSelected() != null) {
        for (Object selected : selection.getSelected()) {
          field.selectedItems.add(String.valueOf(selected));
        }
      }
    } else if (value instanceof PagingInfo) {
      field.pagingInfo = (PagingInfo) value;
    }
    field.identifierType = IdentifierType.STRING;
    // Rows can be checked only when the value is a selection and the field is editable and
    // enabled.
    field.setSelectionEnabled(field.selectionValue && !field.readOnly && !field.disabled);
    field.data = toData(component, field.pagingInfo);
    return field;
  }

  private static PagingGridData toData(com.torneno.type.cdt.GridField component, PagingInfo pagingInfo) {
    List<PagingGridDataColumn> columns = Lists.newArrayList();
    List<List<Object>> cells = Lists.newArrayList();
    int numRows = 0;
    if (component.getColumns() != null) {
      for (Object column : component.getColumns()) {
        if (column instanceof GridFieldColumn) {
          GridFieldColumn gridColumn = (GridFieldColumn) column;
          columns.add(new PagingGridDataColumn(gridColumn.getField(), gridColumn.getLabel()));
          List<Object> data = gridColumn.getData() != null ? gridColumn.getData() : Lists.newArrayList();
          cells.add(data);
          // Columns may differ in length: the longest one sets the row count, and shorter columns
          // are padded with null below their last value.
          numRows = Math.max(numRows, data.size());
        }
      }
    }
    List<Object> identifiers = component.getIdentifiers();
    List<PagingGridDataRow> rows = Lists.newArrayList();
    for (int row = 0; row < numRows; row++) {
      List<Object> values = Lists.newArrayList();
      for (List<Object> column : cells) {
        values.add(row < column.size() ? column.get(row) : null);
      }
      // Row ids come from the identifiers list by position; when that list is missing or too
      // short, the row index is used as text.
      String id = identifiers != null && row < identifiers.size() ? String.valueOf(identifiers.get(row)) : String.valueOf(row);
      rows.add(new PagingGridDataRow(id, values));
    }
    // PagingInfo counts from 1 and the grid data from 0, so a start index of 11 becomes 10;
    // without paging, a single batch holds every row.
    int start = pagingInfo != null ? pagingInfo.getStartIndex() - 1 : 0;
    int batch = pagingInfo != null ? pagingInfo.getBatchSize() : numRows;
    int total = component.getTotalCount() != null ? component.getTotalCount() : numRows;
    PagingGridData.Sort[] sort = null;
    // Only the first sort entry is kept.
    if (pagingInfo != null && pagingInfo.getSort() != null && !pagingInfo.getSort().isEmpty()) {
      SortInfo first = pagingInfo.getSort().get(0);
      sort = new PagingGridData.Sort[] {new PagingGridData.Sort(first.getField(), first.isAscending())};
    }
    return new PagingGridData(Math.max(start, 0), batch, total, columns, rows, sort);
  }

  @Override
  public void inject(ApplicationComponent applicationComponent) {
    applicationComponent.inject(this);
  }

  @Override
  protected void afterBuildInput(ReevaluationEngine engine) {
    this.engine = engine;
    List<PagingGridDataColumn> columns = data.getColumns();
    PagingGridData.Sort[] sort = data.getSort();
    for (PagingGridDataColumn column : columns) {
      // A column is marked ASC or DESC only when its field matches the first sort's field; every
      // other column gets NONE.
      boolean sorted = sort != null && sort.length > 0 && column.getField() != null && column.getField().equals(sort[0].getField());
      column.setSort(!sorted ? PagingGridData.SortDirection.NONE
          : sort[0].isAscending() ? PagingGridData.SortDirection.ASC : PagingGridData.SortDirection.DESC);
    }
    gridView.loadNewData(data, selectedItems, GridView.DataState.OK, null, null);
  }

  @Override
  protected void onCheckedChanged0(CompoundButton buttonView, boolean isChecked) {
    super.onCheckedChanged0(buttonView, isChecked);
    // Resends the current paging so the server receives the changed selection.
    sendValue(pagingInfo);
  }

  @Override
  protected void getNewPage(GridView.PageDirection direction) {
    // A batch size of zero falls back to the number of rows shown.
    int batch = data.getBatchSize() > 0 ? data.getBatchSize() : data.getNumRows();
    // Start 0 with batch 10 gives 10 going forward and clamps to 0 going back; a start at or past
    // the total, or equal to the current start, sends nothing.
    int start = Math.max(0, data.getStartIndex() + direction.toInt() * batch);
    if (start >= data.getTotalCount() || start == data.getStartIndex()) {
      return;
    }
    // Converts the start back to 1-based and keeps the current sort.
    sendValue(newPagingInfo(start + 1, batch, pagingInfo != null ? pagingInfo.getSort() : null));
  }

  @Override
  protected void getSortedPage(PagingGridDataColumn column) {
    SortInfo sort = new SortInfo(session.getTypeService());
    sort.setField(column.getField());
    // Clicking an ascending column asks for descending order; a column in NONE or DESC asks for
    // ascending.
    sort.setAscending(column.getSort() != PagingGridData.SortDirection.ASC);
    int batch = data.getBatchSize() > 0 ? data.getBatchSize() : data.getNumRows();
    // A new sort always restarts at the first row.
    sendValue(newPagingInfo(1, batch, Lists.newArrayList(sort)));
  }

  private PagingInfo newPagingInfo(int startIndex, int batchSize, List<SortInfo> sort) {
    PagingInfo info = new PagingInfo(session.getTypeService());
    info.setStartIndex(startIndex);
    info.setBatchSize(batchSize);
    info.setSort(sort);
    return info;
  }

  private void sendValue(PagingInfo paging) {
    // A plain paging grid with no paging info has nothing to send.
    if (engine == null || paging == null && !selectionValue) {
      return;
    }
    TypedValue value;
    if (selectionValue) {
      GridSelection selection = new GridSelection(session.getTypeService());
      selection.setPagingInfo(paging);
      selection.setSelected(Lists.<Object>newArrayList(getSelectedIdsAsList()));
      value = selection.toTypedValue();
    } else {
      value = paging.toTypedValue();
    }
    engine.setValue(id, saveInto, value);
  }

  @Override
  protected boolean areLinksDisabled() {
    return disabled || readOnly;
  }
}
