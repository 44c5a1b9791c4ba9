/*
 * Shows one page of a server-side paging grid as a table and forwards sort and paging requests to
 * a MobileGridActionListener instead of handling them itself. The constructor builds the fixed
 * parts: a horizontally scrolling table, a loading indicator, a message line and a previous/next
 * bar. Each loadNewData call rebuilds the table from scratch, fills rowCheckBoxes, syncs
 * checkboxes with the selected ids, then sets the paging controls from the page's start, row count
 * and total. The item click listener must be set before loadNewData, because rows take it when
 * they are created.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.Utils;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.model.forms.ImageColumnValue;
import com.talsatra.android.model.forms.PagingGridData;
import com.talsatra.android.model.forms.ParcelableColumnValue;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.ImageLoader;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.FieldHelper;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.DynamicLink;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * A paging grid shown as a table: a header row (tap a column to sort), one row per item with an
 * optional selection checkbox, and previous / next paging controls with the page's range.
 */
@SuppressLint("ViewConstructor")
public class TableGridView extends GridView {

  /** A cell view of the table; cells align their content like their column. */
  public interface TableGridViewCell {
    void setAlignment(PagingGridData.Alignment alignment);
  }

  /**
   * Tag of the select-all checkbox, so the selection listener can tell it apart from the row-id
   * tags.
   */
  private static final String SELECT_ALL_CHECKBOX_TAG = "SELECT_ALL_CHECKBOX_TAG";

  @Inject
  SessionManager session;

  private final String componentId;
  private final boolean showSelections;
  private final boolean enableSelection;
  private final FileManager fileManager;
  private final ImageLoader imageLoader;
  private final FieldHelper<?> helper;
  private final boolean linksDisabled;
  private final ReevaluationEngine engine;
  private final boolean multiple;
  private final TableLayout table;
  private final ProgressBar loadingIndicator;
  private final TextView messageView;
  private final Button previousButton;
  private final Button nextButton;
  private final TextView pageLabel;
  /**
   * Holds only the row checkboxes of the current page; the select-all box is kept apart in
   * selectAll.
   */
  private final Set<CheckBox> rowCheckBoxes = new HashSet<>();
  private MobileGridActionListener actionListener;
  private OnClickListener itemClickListener;
  private CompoundButton.OnCheckedChangeListener selectionListener;
  private CheckBox selectAll;

  public TableGridView(Context context, String componentId, boolean showSelections, boolean enableSelection,
      FileManager fileManager, ImageLoader imageLoader, IntentProvider intentProvider, FieldHelper<?> helper,
      boolean matchPadding, int rightColumn, int bottomRow, boolean linksDisabled, ReevaluationEngine engine,
      boolean multiple) {
    super(context);
    ((TalsatraApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
    this.componentId = componentId;
    this.showSelections = showSelections;
    this.enableSelection = enableSelection;
    this.fileManager = fileManager;
    this.imageLoader = imageLoader;
    this.helper = helper;
    this.linksDisabled = linksDisabled;
    this.engine = engine;
    this.multiple = multiple;
    setOrientation(VERTICAL);
    if (matchPadding) {
      // The same padding as a cell, applied to the whole grid's left and right.
      final int padding = getResources().getDimensionPixelSize(R.dimen.grid_horizontal_cell_padding);
      setPadding(padding, 0, padding, 0);
    }

    // Lets a table wider than the screen scroll sideways instead of squeezing its columns.
    final HorizontalScrollView scroller = new HorizontalScrollView(context);
    table = new TableLayout(context);
    scroller.addView(table);
    addView(scroller);
    loadingIndicator = new ProgressBar(context);
    loadingIndicator.setVisibility(GONE);
    addView(loadingIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    messageView = new TextView(context);
    messageView.setVisibility(GONE);
    addView(messageView);

    final LinearLayout paging = new LinearLayout(context);
    paging.setGravity(Gravity.CENTER_VERTICAL);
    previousButton = new Button(context);
    previousButton.setText("<");
    nextButton = new Button(context);
    nextButton.setText(">");
    pageLabel = new TextView(context);
    pageLabel.setGravity(Gravity.CENTER);
    paging.addView(previousButton);
    // Weight 1 with zero width makes the label take all the space between the two buttons.
    paging.addView(pageLabel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    paging.addView(nextButton);
    addView(paging);
    // The buttons only ask the listener for a page; updatePaging decides whether they are enabled.
    previousButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        requestPage(PageDirection.PREVIOUS);
      }
    });
    nextButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        requestPage(PageDirection.NEXT);
      }
    });
  }

  public void setActionListener(MobileGridActionListener actionListener) {
    this.actionListener = actionListener;
  }

  /** Told when a row is tapped; the row's tag is its index in the page. */
  public void setOnItemClickListener(OnClickListener listener) {
    this.itemClickListener = listener;
  }

  /** Told when a row's or the select-all checkbox changes; its tag is the row id or the select-all tag. */
  public void setOnItemSelectionChangeListener(CompoundButton.OnCheckedChangeListener listener) {
    this.selectionListener = listener;
  }

  public void showLoadingIndicator() {
    loadingIndicator.setVisibility(VISIBLE);
    messageView.setVisibility(GONE);
  }

  /** Shows a page of data; without rows (or with an error) a message takes the table's place. */
  public void loadNewData(PagingGridData data, Set<String> selectedItems, DataState state, String errorMessage,
      String emptyMessage) {
    loadingIndicator.setVisibility(GONE);
    // Clearing the old rows, boxes and select-all first keeps stale checkboxes out of
    // updateSelections.
    table.removeAllViews();
    rowCheckBoxes.clear();
    selectAll = null;
    // On an error or missing data, no header is built, a message stands in for the table and both
    // paging buttons are disabled.
    if (state != DataState.OK || data == null) {
      // A blank error message falls back to the generic message.
      showMessage(Utils.isStringBlank(errorMessage) ? getResources().getString(R.string.paging_grid_generic_error_message) : errorMessage);
      updatePaging(null);
      return;
    }
    addHeader(data);
    final List<PagingGridData.PagingGridDataRow> rows = data.getRows();
    for (int i = 0; i < rows.size(); i++) {
      addRow(data, rows.get(i), i);
    }
    // With no rows the header stays and the message shows below it; an empty but non-null
    // emptyMessage is used as it is.
    if (rows.isEmpty()) {
      showMessage(emptyMessage != null ? emptyMessage : getResources().getString(R.string.paging_grid_no_items));
    } else {
      messageView.setVisibility(GONE);
    }
    // Runs after the rows exist, since it works only on the checkboxes they created.
    updateSelections(selectedItems);
    updatePaging(data);
  }

  /** Checks the rows whose ids are selected, and the select-all box when all rows are. */
  public void updateSelections(Set<String> selectedItems) {
    // Starts false when there are no row boxes, so select-all is never checked on an empty page;
    // for example three boxes with two selected also end false.
    boolean allSelected = !rowCheckBoxes.isEmpty();
    for (CheckBox box : rowCheckBoxes) {
      // Row box tags are row ids, so the selected set is matched against ids, not row indexes.
      final boolean selected = selectedItems != null && selectedItems.contains(box.getTag());
      setCheckedSilently(box, selected);
      allSelected &= selected;
    }
    // selectAll is null for single selection or when selections are hidden.
    if (selectAll != null) {
      setCheckedSilently(selectAll, allSelected);
    }
  }

  /**
   * Unchecks the matching row box without notifying the listener; the select-all box is left
   * unchanged.
   */
  public void uncheckItemWithTag(String tag) {
    for (CheckBox box : rowCheckBoxes) {
      if (box.getTag().equals(tag)) {
        setCheckedSilently(box, false);
      }
    }
  }

  private void setCheckedSilently(CheckBox box, boolean checked) {
    // Detached during the change so a programmatic check does not call the listener; the current
    // listener is then attached.
    box.setOnCheckedChangeListener(null);
    box.setChecked(checked);
    box.setOnCheckedChangeListener(selectionListener);
  }

  private void requestPage(PageDirection direction) {
    if (actionListener != null) {
      actionListener.onNewPage(direction);
    }
  }

  private void showMessage(String message) {
    messageView.setText(message);
    messageView.setVisibility(VISIBLE);
  }

  private void updatePaging(PagingGridData data) {
    // A total of 0 disables both buttons and clears the label.
    if (data == null || data.getTotalCount() == 0) {
      previousButton.setEnabled(false);
      nextButton.setEnabled(false);
      pageLabel.setText(null);
      return;
    }
    final int start = data.getStartIndex();
    // For example start 20, 10 rows and total 25 give end 25: previous is enabled, next is
    // disabled and the label gets 21, 25 and 25.
    final int end = Math.min(start + data.getNumRows(), data.getTotalCount());
    previousButton.setEnabled(start > 0);
    nextButton.setEnabled(end < data.getTotalCount());
    pageLabel.setText(String.format(getResources().getString(R.string.grid_layout_page_count_label), start + 1, end,
        data.getTotalCount()));
  }

  private void addHeader(PagingGridData data) {
    final TableRow header = new TableRow(getContext());
    if (showSelections) {
      if (multiple) {
        selectAll = newCheckBox(SELECT_ALL_CHECKBOX_TAG);
        header.addView(selectAll);
      } else {
        // An empty view in single mode keeps the header columns in line with the rows' checkbox
        // column.
        header.addView(new View(getContext()));
      }
    }
    for (final PagingGridData.PagingGridDataColumn column : data.getColumns()) {
      final TextView label = cellText(column.getLabel(), column.getAlignment());
      label.setTypeface(label.getTypeface(), Typeface.BOLD);
      label.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          if (actionListener != null) {
            // Only reports the tapped column; sorting and reloading are up to the listener.
            actionListener.onSortPage(column);
          }
        }
      });
      header.addView(label);
    }
    table.addView(header);
  }

  private void addRow(PagingGridData data, PagingGridData.PagingGridDataRow row, int index) {
    final TableRow tableRow = new TableRow(getContext());
    // The tag is the row's index in the current page, not its id.
    tableRow.setTag(index);
    if (showSelections) {
      final CheckBox box = newCheckBox(row.getId());
      rowCheckBoxes.add(box);
      tableRow.addView(box);
    }
    final List<PagingGridData.PagingGridDataColumn> columns = data.getColumns();
    for (int c = 0; c < columns.size(); c++) {
      // Row values are read by column index, one cell per column in header order.
      tableRow.addView(createCell(row.getValue(c), columns.get(c).getAlignment()));
    }
    if (itemClickListener != null) {
      tableRow.setOnClickListener(itemClickListener);
    }
    table.addView(tableRow);
  }

  private CheckBox newCheckBox(String tag) {
    final CheckBox box = new CheckBox(getContext());
    box.setTag(tag);
    // With selection disabled the boxes still show the selection, but cannot be changed.
    box.setEnabled(enableSelection);
    box.setOnCheckedChangeListener(selectionListener);
    return box;
  }

  private View createCell(Object value, PagingGridData.Alignment alignment) {
    final Context context = getContext();
    // Checked in order: image, document, dynamic link, generic link, then the label; the link
    // kinds apply only while links are enabled.
    if (value instanceof ParcelableColumnValue) {
      final ParcelableColumnValue cell = (ParcelableColumnValue) value;
      if (cell instanceof ImageColumnValue && cell.isImage()) {
        return imageCell((ImageColumnValue) cell);
      }
      if (!linksDisabled && cell.isDocument()) {
        return new GridDocumentLinkView(context, cell.getLabel(), cell.getData(), null, fileManager, helper, alignment, null);
      }
      // A dynamic link whose data is not a DynamicLink falls through to the generic link check.
      if (!linksDisabled && cell.isDynamicLink() && cell.getDataObj(session) instanceof DynamicLink) {
        return new GridDynamicLinkView(context, cell.getLabel(), (DynamicLink) cell.getDataObj(session), componentId, engine,
            helper, null);
      }
      if (!linksDisabled && cell.isLink() && cell.getDataObj(session) != null) {
        return new GenericGridLinkView(context, cell.getLabel(), (AbstractCdt) cell.getDataObj(session), helper, alignment, null);
      }
      return cellText(cell.getLabel(), alignment);
    }
    // Values that are not column values show as their string form, and null as empty text.
    return cellText(value == null ? "" : String.valueOf(value), alignment);
  }

  private View imageCell(ImageColumnValue value) {
    final LinearLayout placeholder = new LinearLayout(getContext());
    final ImageView image = new ImageView(getContext());
    final ImageErrorView error = new ImageErrorView(getContext());
    error.setVisibility(GONE);
    final LinearLayout cell = new LinearLayout(getContext());
    cell.addView(placeholder);
    cell.addView(image);
    cell.addView(error);
    // Both sides use the thumbnail height, so image cells are square.
    final int size = getResources().getDimensionPixelSize(R.dimen.image_gallery_thumbnail_height);
    imageLoader.loadImageInView(image, placeholder, error, value.getImageThumbnailUri(), size, size,
        helper.getTaskHolder(), null);
    return cell;
  }

  private TextView cellText(String text, PagingGridData.Alignment alignment) {
    final TextView view = new TextView(getContext());
    final int padding = getResources().getDimensionPixelSize(R.dimen.grid_layout_cell_padding);
    view.setPadding(padding, padding, padding, padding);
    view.setText(text);
    // A null alignment keeps the text view's default gravity.
    if (alignment != null) {
      view.setGravity(Gravity.CENTER_VERTICAL | alignment.asGravity());
    }
    return view;
  }
}
