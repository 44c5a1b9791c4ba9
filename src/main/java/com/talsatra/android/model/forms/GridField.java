/*
 * Shared base for grid form fields: it builds a TableGridView, keeps the set of selected row ids,
 * and turns grid events into selection changes, row detail screens and page requests. buildInput
 * must run before any grid event, because the listeners use the helper and gridView it stores.
 * Subclasses supply the data, the paging and sorting, and the link rule, and they get
 * afterBuildInput once the view is wired. Checkbox changes flow through onCheckedChanged0, which
 * edits selectedItems, marks the field changed and pushes the set back to the grid. The selected
 * ids are read back converted according to identifierType, and required validation fails while the
 * set is empty.
 */
package com.talsatra.android.model.forms;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.model.IntentPagingGridRow;
import com.talsatra.android.model.forms.PagingGridData.PagingGridDataColumn;
import com.talsatra.android.model.forms.PagingGridData.PagingGridDataRow;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.ImageLoader;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.GridItemDetailsActivity;
import com.talsatra.android.ui.forms.GridView;
import com.talsatra.android.ui.forms.GridView.PageDirection;
import com.talsatra.android.ui.forms.TableGridView;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Abstract base class for grids.
 *
 * <p>This class uses the GridView class for displaying data columns and handling selection. This
 * superclass exists to prevent duplication of code between subclasses, which may fetch and manage
 * data in different ways but display the data in the same way.
 */
abstract public class GridField extends Field implements SupportsValidation {
  private static final String LOG_TAG = GridField.class.getSimpleName();
  /**
   * Ids of the checked rows, compared with the String tags on the grid checkboxes; showSelections
   * reads it inside buildInput, so it must be non-null before then.
   */
  protected Set<String> selectedItems;
  /**
   * Current columns and rows; click tags and the select-all loop index into data.getRows().
   */
  protected PagingGridData data;
  protected TableGridView gridView;
  @Inject
  FileManager fileManager;
  @Inject
  ImageLoader imageLoader;
  @Inject
  IntentProvider intentProvider;
  protected FieldHelper<?> helper;
  /**
   * Decides whether selected ids are returned as Integer values or kept as String.
   */
  protected IdentifierType identifierType;
  private boolean enableSelection;

  /**
   * The callback is synchronized on this listener object, so concurrent checkbox callbacks apply
   * their set edits one after another.
   */
  private CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public synchronized void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      onCheckedChanged0(buttonView, isChecked);
    }
  };
  private View.OnClickListener viewRowListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // The row View's tag must be an Integer index into data.getRows(); any other tag fails the
      // cast.
      int rowIndex = (Integer) v.getTag();
      viewRow(rowIndex);
    }
  };

  public void setSelectionEnabled(boolean selectionEnabled) {
    this.enableSelection = selectionEnabled;
  }

  @Override
  public View buildInput(
      LayoutInflater inflater,
      ViewGroup inputRow,
      FieldHelper<?> helper,
      ReevaluationEngine reevaluationEngine) {
    // Kept for viewRow, which needs its activity to start the details screen.
    this.helper = helper;
    Context context = inflater.getContext();
    Point p = getActivitySize(helper.getActivity());

    // The activity's width and height are handed to the grid as its right column and bottom row
    // bounds.
    int rightColumn = p.x;
    int bottomRow = p.y;

    boolean machePadding = column.isInColumn();

    gridView = new TableGridView(context, getId(), showSelections(), enableSelection,
        fileManager, imageLoader, intentProvider, this.helper, machePadding,
        rightColumn, bottomRow, areLinksDisabled(), reevaluationEngine, this.isMultiple());

    // The listeners are set before afterBuildInput, so a subclass that loads data there already
    // has its selection, click and paging callbacks in place.
    gridView.setOnItemSelectionChangeListener(checkedListener);
    gridView.setOnItemClickListener(viewRowListener);
    // Sort and page requests go to the subclass, which decides how to fetch the new data.
    gridView.setActionListener(new GridView.MobileGridActionListener() {

      @Override
      public void onSortPage(PagingGridDataColumn column) {
        getSortedPage(column);
      }

      @Override
      public void onNewPage(PageDirection direction) {
        getNewPage(direction);
      }
    });

    afterBuildInput(reevaluationEngine);

    return gridView;
  }

  /**
   * Updates the selected items when a row or the select-all checkbox is checked or unchecked.
   */
  protected void onCheckedChanged0(CompoundButton buttonView, boolean isChecked) {
    // The tag is either a row id or the select-all marker string.
    String id = (String) buttonView.getTag();

    if (isChecked) {
      // if this field is single-select, we should only have one item checked at a time.
      if (!isMultiple() && !selectedItems.isEmpty()) {
        // Removing through the iterator avoids a ConcurrentModificationException; with {a}
        // selected, checking b unchecks a in the grid, empties the set and then adds b.
        Iterator<String> selectedIter = selectedItems.iterator();
        while (selectedIter.hasNext()) {
          gridView.uncheckItemWithTag(selectedIter.next());
          selectedIter.remove();
        }
      }

      // Select-all adds every row id in the current data; the Set drops ids that are already
      // present.
      if ("SELECT_ALL_CHECKBOX_TAG".equals(id)) {
        List<PagingGridDataRow> rows = data.getRows();
        int numRows = rows.size();
        for (int i = 0; i < numRows; ++i) {
          String rowId = rows.get(i).getId();
          selectedItems.add(rowId);
        }
      } else {
        selectedItems.add(id);
      }
    } else {
      // Clearing select-all removes only the ids of rows in the current data and leaves any other
      // selected ids in place.
      if ("SELECT_ALL_CHECKBOX_TAG".equals(id)) {
        List<PagingGridDataRow> rows = data.getRows();
        int numRows = rows.size();
        for (int i = 0; i < numRows; ++i) {
          String rowId = rows.get(i).getId();
          selectedItems.remove(rowId);
        }
      } else {
        selectedItems.remove(id);
      }
    }

    // Each callback marks the field changed, even one that leaves the set unchanged, and then the
    // grid redraws its checkboxes from the set.
    markAsChanged();

    gridView.updateSelections(selectedItems);
  }

  private void viewRow(int index) {
    IntentPagingGridRow intent_row = new IntentPagingGridRow();
    List<PagingGridDataColumn> columns = data.getColumns();
    // Row values are positional: value i belongs to column i, so a row needs a value for every
    // column.
    PagingGridDataRow row = data.getRows().get(index);

    for (int i = 0; i < columns.size(); i++) {
      PagingGridDataColumn column = columns.get(i);
      intent_row.addColumnValue(column.getField(), column.getKey(), column.getLabel(), row.getValue(i));
    }

    Intent intent = new Intent(helper.getActivity(), GridItemDetailsActivity.class);
    intent.putExtra("GRID_ROW", intent_row);
    // The request is tagged with this field's id through the callback metadata given to the
    // helper.
    FieldActivityCallbackMetadata meta = new FieldActivityCallbackMetadata(this.id);
    helper.startActivityForField(intent, meta);
  }

  /**
   * Called last in buildInput, after gridView exists and its listeners are set.
   */
  protected abstract void afterBuildInput(ReevaluationEngine reevaluationEngine);

  /**
   * True when a save-to label is set or at least one row is selected.
   */
  protected boolean showSelections() {
    return (!Utils.isStringBlank(saveToLabelValue) || selectedItems.size() > 0);
  }

  protected List<Object> getSelectedIdsAsList() {
    List<Object> ids = Lists.newArrayList();
    Iterator<String> iter = selectedItems.iterator();
    while (iter.hasNext()) {
      String selectedId = iter.next();
      // Blank ids are skipped, and for INTEGER grids an id that fails to parse is logged and
      // dropped, so {"7", "x", ""} yields [7].
      if (Utils.isStringBlank(selectedId)) {
        continue;
      }
      if (identifierType == IdentifierType.INTEGER) {
        try {
          ids.add(Integer.valueOf(selectedId));
        } catch (Exception e) {
          Log.e(LOG_TAG, "There was a problem converting the identifier to an integer: " + selectedId);
        }
      } else {
        ids.add(selectedId);
      }
    }

    return ids;
  }

  /**
   * Applies the same filtering as getSelectedIdsAsList, but wraps each id in a TypedValue typed
   * INTEGER or STRING to match identifierType.
   */
  protected List<TypedValue> getSelectedIdsAsListOfTypedValue() {
    List<TypedValue> originalValue = Lists.newArrayList();
    Iterator<String> iter = selectedItems.iterator();
    while (iter.hasNext()) {
      String selectedId = iter.next();
      if (Utils.isStringBlank(selectedId)) {
        continue;
      }
      if (identifierType == IdentifierType.INTEGER) {
        try {
          originalValue.add(new TypedValue(TalsatraTypeLong.INTEGER, Integer.valueOf(selectedId)));
        } catch (Exception e) {
          Log.e(LOG_TAG, "There was a problem converting the identifier to an integer: " + selectedId);
        }
      } else {
        originalValue.add(new TypedValue(TalsatraTypeLong.STRING, selectedId));
      }
    }

    return originalValue;
  }

  @Override
  public boolean validate(final boolean validateRequired) {
    FieldValidation validation = FieldValidation.valid();
    // The required check applies only when validateRequired is true. Otherwise the field
    // always reports valid.
    if (isRequired() && validateRequired && selectedItems.isEmpty()) {
      validation = FieldValidation.invalidatedByClient(R.string.validation_required_grid);
    }
    return updateValidationResult(validation).isValid();
  }

  @Override
  public boolean showInstructionsAbove() {
    return true;
  }

  /**
   * getNewPage and getSortedPage are called from the action listener set in buildInput.
   */
  protected abstract void getNewPage(PageDirection direction);

  protected abstract void getSortedPage(PagingGridDataColumn column);

  /**
   * Read once in buildInput and passed to the grid.
   */
  protected abstract boolean areLinksDisabled();

  protected enum IdentifierType {STRING, INTEGER}
}
