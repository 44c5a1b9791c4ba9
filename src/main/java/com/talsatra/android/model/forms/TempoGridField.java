/*
 * Runs a paged data grid form field that fetches one page at a time from a data servlet with a
 * background GetGridPageTask and hands each result to the grid view. A first fetch starts from
 * afterBuildInput, while paging and sorting go through getNewPage and getSortedPage into
 * startPageTask. The task reports back through onTaskSuccess or onTaskException and then
 * onTaskFinally, which clears currentTask so the next request can start. Loaded data, dataState
 * and the sort column and direction are shared across these callbacks. The selectedItems set is
 * turned into saved values as strings or integers, depending on the identifier type.
 */
package com.talsatra.android.model.forms;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;

import butterknife.BindString;

import com.talsatra.android.R;
import com.talsatra.android.Throwables2;
import com.talsatra.android.Utils;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.model.JsonInterfaceField;
import com.talsatra.android.model.LabelValue;
import com.talsatra.android.model.ParcelableError;
import com.talsatra.android.model.forms.interfaces.HasDefaultValue;
import com.talsatra.android.model.forms.interfaces.ProvidesValue;
import com.talsatra.android.service.DataGridPageException;
import com.talsatra.android.service.TypeService;
import com.talsatra.android.ui.SimpleTaskCallback;
import com.talsatra.android.ui.forms.GridView;
import com.talsatra.android.ui.tasks.GetGridPageTask;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.util.Datatypes;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TempoGridField extends GridField implements SimpleTaskCallback<PagingGridData>, ProvidesValue<List<String>>, HasDefaultValue<Set<String>>, SupportsValidation {

  private static final String LOG_TAG = TempoGridField.class.getSimpleName();

  /**
   * Column settings keyed by column id, built from the JSON child elements and merged into every
   * loaded page by updateColumnData.
   */
  private Map<String, PagingGridData.PagingGridDataColumn> columns = Maps.newHashMap();
  /**
   * DATA_ERROR stops getNewPage from fetching again, while CONNECTION_ERROR still lets paging
   * retry; only a successful load sets it back to OK.
   */
  private GridView.DataState dataState = GridView.DataState.OK;
  private Uri dataServlet;
  /**
   * Non-null while a page request is running; afterBuildInput and getNewPage use it as a guard
   * against starting a second request.
   */
  private GetGridPageTask currentTask;
  /**
   * Index into the loaded page's column list; -1 means no column is sorted, so every column gets
   * SortDirection.NONE.
   */
  private int currentSortedColumn = -1;
  private boolean sortIsAscending = true;
  /**
   * Set only from a DataGridPageException with a non-blank message, and passed to the grid view
   * with every redraw.
   */
  private String lastErrorMessage;

  @BindString(R.string.paging_grid_generic_error_title)
  String genericErrorTitle;

  @BindString(R.string.paging_grid_generic_error_message)
  String genericErrorMessage;

  public TempoGridField() {
    // Default constructor
  }

  /**
   * The columns must come from the JSON child elements, because onTaskSuccess merges this map into
   * every page the server returns.
   */
  public static TempoGridField createField(final JsonInterfaceField jsonField) {
    final TempoGridField gridField = new TempoGridField();
    gridField.initializeFromJsonConfig(jsonField);
    gridField.setIdentifierType(jsonField.getIdentifierType());
    gridField.setDefaultValue(convertFromRawToSet(jsonField.getDefaultValue()));
    gridField.setDataServletUrl(jsonField.getDataServlet());
    gridField.setSelectionEnabled(jsonField.isEnableSelection());
    gridField.setColumns(jsonField.getChildElements());
    return gridField;
  }

  public void setIdentifierType(final String identifierType) {
    // Any type name that contains "Integer" selects INTEGER, for example "Integer" or "List of
    // Integer"; null or any other name selects STRING.
    this.identifierType = (identifierType != null && identifierType.indexOf("Integer") >= 0) ? IdentifierType.INTEGER : IdentifierType.STRING;
  }

  private void setDataServletUrl(final String dataServletUrl) {
    // Any exception from parsing is swallowed, so dataServlet keeps its old value, which is null
    // on a new field.
    try {
      this.dataServlet = Uri.parse(dataServletUrl);
    } catch (final Exception ignore) {}
  }

  public void setColumns(final JsonInterfaceField[] columns) {
    // Replaces the whole map. Null entries are skipped, and if two columns share an id the later
    // one wins.
    this.columns.clear();
    for (final JsonInterfaceField column : columns) {
      if (column != null) {
        this.columns.put(column.getId(), new PagingGridData.PagingGridDataColumn(column));
      }
    }
  }

  @Override
  public void inject(final ApplicationComponent applicationComponent) {
    applicationComponent.inject(this);
  }

  @Override
  protected void afterBuildInput(final ReevaluationEngine engine) {
    // A request is already running, so only the spinner is shown and the result arrives later
    // through the task callbacks.
    if (currentTask != null) {
      gridView.showLoadingIndicator();
    } else {
      // The first build with no error fetches the first page; otherwise the cached page or error
      // state is shown again without a network call.
      if (data == null && dataState == GridView.DataState.OK) {
        this.getNewPage(GridView.PageDirection.NONE);
      } else {
        this.gridView.loadNewData(data, selectedItems, dataState, this.lastErrorMessage, null);
      }
    }
  }

  @Override
  protected void getNewPage(final GridView.PageDirection direction) {
    // Requests are dropped while one is running or after a data error; the sort settings are kept
    // and sent with each new page.
    if (currentTask == null && dataState != GridView.DataState.DATA_ERROR) {
      if (data == null) {
        this.startPageTask(0, currentSortedColumn, sortIsAscending);
      } else {
        // The step from direction.toInt() scales the batch size; with a step of -1, start 20 and
        // batch 10 give a new start of 10.
        int newStartIndex = data.getStartIndex() + direction.toInt() * data.getBatchSize();
        // Clamps backward paging at the first row: start 5, batch 10 and a step back give -5,
        // which becomes 0.
        if (newStartIndex < 0) {
          newStartIndex = 0;
        }
        // && binds tighter than ||, so this returns either on the first page going back or when
        // the new start is at or past the total; start 20, batch 10 and total 25 going forward
        // give 30, so it returns.
        if (data.getStartIndex() == 0 && direction == GridView.PageDirection.PREVIOUS || newStartIndex >= data.getTotalCount()) {
          // If there is no change to paging by direction, just return.
          return;
        }
        this.startPageTask(newStartIndex, currentSortedColumn, sortIsAscending);
      }
    }
  }

  @Override
  public void getSortedPage(final PagingGridData.PagingGridDataColumn dataColumn) {
    // Needs a loaded page. indexOf matches by equals and returns -1 when the column is not in the
    // current page.
    final int columnIndex = data.getColumns().indexOf(dataColumn);
    // Tapping the same column again flips the direction, and tapping another column starts it
    // ascending; either way the fetch restarts at row 0.
    if (columnIndex == currentSortedColumn) {
      sortIsAscending = !sortIsAscending;
    } else {
      sortIsAscending = true;
    }
    currentSortedColumn = columnIndex;
    this.startPageTask(0, currentSortedColumn, sortIsAscending);
  }

  private void startPageTask(final int startIndex, final int sortedIndex, final boolean ascending) {
    // currentTask is assigned before execute so that the guards in afterBuildInput and getNewPage
    // see the request as running right away.
    gridView.showLoadingIndicator();
    this.currentTask = new GetGridPageTask(startIndex, sortedIndex, ascending, dataServlet, helper.getActivity(), this);
    this.currentTask.execute();
  }

  @Override
  public void onTaskSuccess(final PagingGridData pagingGridData) {
    // A first load with zero rows still replaces data, because data is null; only later empty
    // pages keep the old rows.
    if (data != null && pagingGridData.getNumRows() == 0) {
      //After data is loaded, if the requested page is beyond the end of data, we will get zero rows for {@code pagingGridData}
      //Just keep incoming total row count and keep the rest the same as before
      this.data.setTotalCount(pagingGridData.getTotalCount());
    } else {
      this.data = pagingGridData;
      // A sort reported by the server overrides local sort state, using only its first entry; if
      // no column's field matches, currentSortedColumn keeps its old value.
      final PagingGridData.Sort[] pagingGridSort = this.data.getSort();
      if (pagingGridSort != null && pagingGridSort.length != 0) {
        sortIsAscending = pagingGridSort[0].isAscending();
        final String sortField = pagingGridSort[0].getField();
        for (int columnIndex = 0; columnIndex < this.data.getColumns().size(); columnIndex++) {
          if (this.data.getColumns().get(columnIndex).getField().equals(sortField)) {
            currentSortedColumn = columnIndex;
            break;
          }
        }
      }
    }

    // Merges the configured column settings into the new page, then marks only the sorted column
    // ASC or DESC and all others NONE.
    this.data.updateColumnData(this.columns);
    final List<PagingGridData.PagingGridDataColumn> gridColumns = this.data.getColumns();
    for (int i = 0; i < gridColumns.size(); i++) {
      final PagingGridData.PagingGridDataColumn col = gridColumns.get(i);
      if (i == currentSortedColumn) {
        if (sortIsAscending) {
          col.setSort(PagingGridData.SortDirection.ASC);
        } else {
          col.setSort(PagingGridData.SortDirection.DESC);
        }
      } else {
        col.setSort(PagingGridData.SortDirection.NONE);
      }
    }
    // Success clears any earlier error state, so a grid that failed before shows data again.
    this.dataState = GridView.DataState.OK;
    this.gridView.loadNewData(data, selectedItems, dataState, this.lastErrorMessage, null);
  }

  @Override
  public void onTaskException(final Exception ex) {
    // With nothing loaded yet, the error shows inline through dataState. Timeouts and connection
    // failures allow retrying through getNewPage, and any other failure becomes DATA_ERROR, which
    // blocks it.
    if (this.data == null) {
      if (Throwables2.isTimeoutException(ex) || Throwables2.isConnectionException(ex)) {
        this.dataState = GridView.DataState.CONNECTION_ERROR;
      } else {
        this.dataState = GridView.DataState.DATA_ERROR;
        // Only a DataGridPageException with a non-blank message replaces lastErrorMessage; other
        // errors leave it as it was.
        if (ex instanceof DataGridPageException && !Utils.isStringBlank(ex.getMessage())) {
          this.lastErrorMessage = ex.getMessage();
        }
      }
    } else {
      // If we already have data we are just showing an error dialog since the data view will stay.
      final ParcelableError error = ParcelableError.standard(ex, genericErrorTitle, genericErrorMessage, helper.getActivity());
      // With a page already shown, dataState stays OK and the failure appears in a cancelable
      // dialog over the existing rows.
      final AlertDialog.Builder builder = new AlertDialog.Builder(helper.getActivity());
      builder.setTitle(error.getTitle());
      builder.setMessage(error.getMessage());
      builder.setCancelable(true);
      builder.setPositiveButton(
          R.string.ok,
          new DialogInterface.OnClickListener() {
            // The OK button only closes the dialog; no retry starts.
            public void onClick(final DialogInterface dialog, final int id) {
              dialog.cancel();
            }
          });

      helper.showDialogForField(builder.create());
    }

    // Both branches redraw, so a failure with data present shows the previous page again and hides
    // the spinner shown by startPageTask.
    this.gridView.loadNewData(data, selectedItems, dataState, this.lastErrorMessage, null);
  }

  @Override
  public void onTaskFinally(final InjectingAsyncTask<?> talsatraTask) {
    // Must run after each success or exception; until it does, getNewPage ignores every request.
    this.currentTask = null;
  }

  @Override
  public LabelValue getValue() {
    // STRING keeps every selected item as it is, blanks included. INTEGER drops blanks and logs
    // and drops unparsable items, so {"3", " ", "x"} gives [3].
    if (identifierType == IdentifierType.STRING) {
      return LabelValue.multipleStrings(saveToLabelValue, new ArrayList<>(selectedItems));
    }

    final List<Integer> intVals = new ArrayList<>();
    for (final String selectedItem : selectedItems) {
      if (Utils.isStringBlank(selectedItem)) {
        continue;
      }

      try {
        intVals.add(Integer.valueOf(selectedItem));
      } catch (final Exception ignore) {
        Log.e(LOG_TAG, "There was a problem converting the value to an integer: " + selectedItem);
      }
    }

    return LabelValue.multipleIntegers(saveToLabelValue, intVals);
  }

  @Override
  public TypedValue getTypedValue(final TypeService typeService) {
    // An empty selection gives a typed NULL rather than an empty list, whether or not the field is
    // multiple.
    if (selectedItems.isEmpty()) {
      return new TypedValue(TalsatraTypeLong.NULL);
    }

    final List<TypedValue> typedValues = Lists.newArrayList();
    for (final String selectedItem : selectedItems) {
      if (Utils.isStringBlank(selectedItem)) {
        continue;
      }
      // Uses the same filtering as getValue: blanks are skipped, and integers that fail to parse
      // are logged and dropped.
      if (identifierType == IdentifierType.INTEGER) {
        try {
          typedValues.add(new TypedValue(TalsatraTypeLong.INTEGER, Integer.valueOf(selectedItem)));
        } catch (final Exception ignore) {
          Log.e(LOG_TAG, "There was a problem converting the identifier to an integer: " + selectedItem);
        }
      } else {
        typedValues.add(new TypedValue(TalsatraTypeLong.STRING, selectedItem));
      }
    }

    // If it is a multiple, return a typed value for a list.
    if (isMultiple()) {
      // The final argument is false here; its meaning is set inside Datatypes.asTypedValueList.
      return Datatypes.asTypedValueList(typedValues, typeService, false);
    }

    // Guava's getOnlyElement throws when the filtered list is empty or has more than one element,
    // for example when the single selected item was blank.
    return Iterables.getOnlyElement(typedValues);
  }

  @Override
  public String getSaveInto() {
    return saveToLabelValue;
  }

  @Override
  public List<String> getInternalValue() {
    // Returns a copy, so the caller can change the list without touching the current selection.
    return new ArrayList<>(selectedItems);
  }

  @Override
  protected boolean areLinksDisabled() {
    return false;
  }

  @Override
  public void setDefaultValue(final Set<String> selectedItems) {
    // Keeps the given set itself, not a copy, as the current selection.
    this.selectedItems = selectedItems;
  }

  @Override
  public boolean validate(final boolean shouldDoSave) {
    FieldValidation validationResult;
    // The required check applies only when saving; a non-save validation always passes.
    if (isRequired() && shouldDoSave && selectedItems.size() <= 0) {
      validationResult = FieldValidation.invalidatedByClient(R.string.paging_grid_required_message);
    } else {
      validationResult = FieldValidation.valid();
    }
    return updateValidationResult(validationResult).isValid();
  }

  private static Set<String> convertFromRawToSet(final Object defaultValue) {
    // Default value can be an arbitrary object.  We have 3 behaviors:
    // - If it is a list, we take the string form of each non-null element of the list.
    // - If not, it may be a number, so we use "" + default value to get the string form.
    // - If not that, its probably a string so we just cast.
    Set<String> defaultValues;
    // Only Integer counts as a number here: a Long or Double falls through to the empty set. A
    // list such as [1, null, "a"] gives {"1", "a"}, and 5 gives {"5"}.
    if (defaultValue instanceof List<?>) {
      defaultValues = Sets.newHashSet();
      for (final Object element : (List<?>) defaultValue) {
        if (element != null) {
          defaultValues.add(element + "");
        }
      }
    } else if (defaultValue instanceof Integer) {
      defaultValues = Sets.newHashSet(defaultValue + "");
    } else if (defaultValue instanceof String && !Utils.isStringBlank((String) defaultValue)) {
      defaultValues = Sets.newHashSet((String) defaultValue);
    } else { // Default value is not present in json and/or has invalid value. Considering default selectedItems list as empty set.
      defaultValues = Sets.newHashSet();
    }
    return defaultValues;
  }
}
