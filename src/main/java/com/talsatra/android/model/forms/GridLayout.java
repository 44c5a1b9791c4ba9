/*
 * Turns a server-described grid (one header row plus a list of row layouts of components) into a
 * horizontally scrollable Android table of cells, with optional row selection checkboxes, sortable
 * column headers, an add-row link and paging controls. createFromGridLayout runs initialize once,
 * which resolves each component cell into a ComponentCreator through the field container and
 * records its id, row and column in lookup maps and the componentLocation matrix. buildInput then
 * builds a new table from those maps, while bindGridLayoutView fills an existing view or refreshes
 * one changed cell. Both view paths call initializeInstanceVariables before building anything,
 * because the header and cells need the inflater, resources and column widths it sets. Validation
 * combines each required cell's own check and an optional row-selection rule into one grid-level
 * error, and individual cells get an error background, an icon and a tap-to-open message dialog.
 */
package com.talsatra.android.model.forms;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindString;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.model.forms.focus.FocusData;
import com.talsatra.android.model.forms.interfaces.AlternativeErrorPresenter;
import com.talsatra.android.model.forms.interfaces.CanFindChildComponents;
import com.talsatra.android.model.forms.interfaces.FocusableComponent;
import com.talsatra.android.model.forms.interfaces.HasAttachments;
import com.talsatra.android.model.forms.interfaces.HasChildComponents;
import com.talsatra.android.model.forms.interfaces.UsesAlternativeErrorPresenter;
import com.talsatra.android.model.forms.listeners.ScrollPositionChangeListener;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.AbstractLinkHandlingActivity;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.forms.FieldContainerView;
import com.talsatra.android.ui.fragments.GridLayoutValidationMessagesDialogFragment;
import com.talsatra.android.widget.NonFocusingHorizontalScrollView;
import com.talsatra.android.widget.NonFocusingScrollView;
import com.talsatra.android.widget.Tooltip;
import com.talsatra.android.widget.animations.Animations;
import com.torneno.core.expr.portable.cdt.Align;
import com.torneno.core.expr.portable.cdt.ImageSize;
import com.torneno.core.expr.portable.cdt.SortStatus;
import com.torneno.type.cdt.Component;
import com.torneno.type.cdt.DynamicLink;
import com.torneno.type.cdt.GridColumnConfiguration;
import com.torneno.type.cdt.GridRowConfiguration;
import com.torneno.type.cdt.Label;
import com.torneno.type.cdt.LinkKind;
import com.torneno.type.cdt.RowLayout;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.xml.namespace.QName;

/**
 * Acts as the container, validator, error presenter and attachment collector for its cell
 * components; cells that implement UsesAlternativeErrorPresenter are given this grid as their
 * error presenter, and updateErrorMessages redraws them here.
 */
public class GridLayout extends Field implements CanFindChildComponents,
                                                 ScrollPositionChangeListener,
                                                 HasChildComponents,
                                                 SupportsValidation,
                                                 AlternativeErrorPresenter,
                                                 HasAttachments {

  private static final String LOG_TAG = GridLayout.class.getSimpleName();

  /**
   * Foreign attribute and values that mark a grid action as the next-page or previous-page link in
   * initialize.
   */
  private static final String LABEL_ATTRIBUTE = "label";
  private static final String ACTION_NEXT = "NEXT";
  private static final String ACTION_PREVIOUS = "PREVIOUS";

  private static final int SIZE_BORDERS_PX = 2; //Left and right borders of the cell; they total 2px
  private static final int NUM_HORIZONTAL_PADDINGS = 2; //Left and right padding
  private static final int NUM_PADDINGS_FOR_ARROWS = 2; //Paddings allotted for arrows before and after the sort header text
  /**
   * Alphas for header text depending on whether its column is sorted, and for paging arrows
   * depending on whether their link exists.
   */
  private static final float SORTED_ROW_ALPHA = (float) 0.87;
  private static final float UNSORTED_ROW_ALPHA = (float) 0.54;
  private static final float ENABLED_PAGING_LINK_ALPHA = (float) 0.54;
  private static final float DISABLED_PAGING_LINK_ALPHA = (float) 0.26;
  /**
   * On a first page that already shows every row, paging controls stay hidden only while the total
   * count is below this; see updatePagingView.
   */
  private static final int MIN_ROWS_FOR_PAGING_CONTROLS = 6;

  /**
   * Top margin of the footer in pixels, so a one-pixel line of the background shows above it.
   */
  private static final int DIVIDER_WIDTH = 1;

  private Resources res;
  private TableLayout gridView;
  /**
   * Set by initialize when a cell's creator is not a GridLayoutComponent; both view builders then
   * inflate the unsupported-element layout instead of the table.
   */
  private boolean hasUnsupportedComponent;
  private NonFocusingHorizontalScrollView scrollView;
  /**
   * True when a required cell was already invalid at build time; forces the master indicator in
   * updateValidationIndicatorAndMessage.
   */
  private boolean hasComponentServerValidation;
  /**
   * Reset on each validate call and set only when validate(true) finds an empty required cell or a
   * missing row selection.
   */
  private boolean hasOfflineValidation;

  /**
   * Counts every header entry, including a leading selection checkbox; numComponentColumns
   * excludes that checkbox column.
   */
  private int totalColumns = 0;
  private int cellPadding = 0;
  private int numComponentColumns = 0;
  /**
   * Raw row entries from the model; entries that are not RowLayout are skipped wherever this list
   * is walked.
   */
  private List<Object> gridContents;
  private LayoutInflater inflater;
  private RowLayout columnHeadersLayout;
  /**
   * Pixel width per component column, indexed from 0 without the selection column; recomputed by
   * initializeInstanceVariables.
   */
  private int[] gridColumnWidths;
  private int separatorColor;
  private int whiteColor;
  private String emptyGridMessage;
  /**
   * True when the first header entry is a checkbox; component columns then start at grid column 1.
   */
  private boolean showSelection;
  private boolean isSelectionRequired;
  /**
   * Set by validate(true); decides whether the grid message stays visible when offline validation
   * fails.
   */
  private boolean noRowSelected;
  private DynamicLink addRowLink;
  private DynamicLink nextPageLink;
  private DynamicLink prevPageLink;
  /**
   * Paging window reported by the server; a null or 0 start or end hides the paging controls.
   */
  private Integer startIndex = null;
  private Integer endIndex = null;
  private Integer totalCount = null;

  // Maps from component id to ComponentCreator object
  private Map<String, ComponentCreator> componentForId;
  // Mapping from component id to row and index in the grid
  private Map<String, Integer> componentRowIndex;
  private Map<String, Integer> componentColumnIndex;
  /**
   * Row 0 holds header components such as the header selection checkbox, so gridContents.get(r)
   * lives in row r + 1; each row is totalColumns wide.
   */
  private ComponentCreator[][] componentLocation;
  // Some components maintain references to their own state; we use these component types
  // to make sure we persist the state of the appropriate component inside the grid.
  private Set<ImageGalleryField> imageGalleryFields;

  /**
   * Optional; entry i configures the i-th label column (sort link, sort status, width), not
   * counting the selection column.
   */
  private List<GridColumnConfiguration> columnConfigs;
  private List<GridRowConfiguration> rowConfigs;

  /**
   * Header and row selection checkboxes; any one with a selected index satisfies a required
   * selection.
   */
  private List<CheckboxField> selectionItems = Lists.newArrayList();
  private ReevaluationEngine engine;
  /**
   * Required cells feed the grid-level required check; errorPresenters holds the non-required
   * cells that show their own errors inside the cell.
   */
  private List<Field> requiredComponents = Lists.newArrayList();
  private List<Field> errorPresenters = Lists.newArrayList();
  /**
   * Union of the attachment URLs of all child components, gathered in getCreator; being a set, a
   * URL shared by several cells is kept once.
   */
  private Set<String> attachmentUrls = Sets.newHashSet();

  /**
   * View-building context captured by initializeInstanceVariables; click listeners read these
   * fields when clicked, so they see the latest bind.
   */
  private FieldHelper<?> helper;
  private ViewGroup parent;
  private DynamicUserInterface fieldContainer;
  private String componentId;
  /**
   * Set through setFocusId and applied by buildInput when the matching cell is built.
   */
  private String focusedComponentId;
  private FocusData focusData;

  @Inject
  SessionManager session;

  @Inject
  FileManager fileManager;

  /**
   * Filled from resources by the generated view binder; used when the model supplies a blank
   * empty-grid message.
   */
  @BindString(R.string.paging_grid_no_items)
  String defaultEmptyMessage;

  /**
   * Instances come only from createFromGridLayout; the container must be a DynamicUserInterface,
   * otherwise the cast throws ClassCastException.
   */
  private GridLayout(FieldContainer fieldContainer) {
    this.fieldContainer = (DynamicUserInterface) fieldContainer;
  }

  /**
   * Walks the header and each data row, creating a creator for each Component entry through
   * getCreator and recording required cells, error presenters and gallery fields. It stops at the
   * first creator that is not a GridLayoutComponent and sets hasUnsupportedComponent, so cells
   * after that point stay unregistered.
   */
  private void initialize(com.torneno.type.cdt.GridLayout gridLayout) {
    // Make sure to use CDT RowLayout, not the Talsatra Field RowLayout,
    // it won't recursively create the grid
    gridContents = gridLayout.getContents();
    componentId = (String) gridLayout.getForeignAttributes().get(COMPONENT_ID);
    isSelectionRequired = isSelectionRequired(gridLayout);

    // Only a valid link that is a DynamicLink is kept; any other kind leaves addRowLink null,
    // which hides the add-row control.
    LinkKind link = AbstractLinkHandlingActivity.getValidLink((LinkKind) gridLayout.getAddRowLink());
    if (link instanceof DynamicLink) {
      this.addRowLink = (DynamicLink) link;
    }
    startIndex = gridLayout.getStartIndex();
    endIndex = gridLayout.getEndIndex();
    totalCount = gridLayout.getTotalCount();

    // Paging links are found by their label attribute; other actions are ignored, and a later link
    // with the same label replaces an earlier one.
    for (Object potentialDynamicLink : gridLayout.getActions()) {
      if (potentialDynamicLink instanceof DynamicLink) {
        DynamicLink aLink = (DynamicLink) potentialDynamicLink;
        String linkLabel = (String) aLink.getForeignAttributes().get(QName.valueOf(LABEL_ATTRIBUTE));
        if (ACTION_NEXT.equals(linkLabel)) {
          nextPageLink = aLink;
        } else if (ACTION_PREVIOUS.equals(linkLabel)) {
          prevPageLink = aLink;
        }
      }
    }

    // Only the first header row is used; its entry count fixes totalColumns and the width of every
    // componentLocation row.
    columnHeadersLayout = (RowLayout) gridLayout.getColumnHeaders().get(0);
    totalColumns = columnHeadersLayout.getContents().size();
    numComponentColumns = totalColumns;

    columnConfigs = gridLayout.getColumnConfigs();
    rowConfigs = gridLayout.getRowConfigs();

    componentRowIndex = Maps.newHashMap();
    componentColumnIndex = Maps.newHashMap();
    componentForId = Maps.newHashMap();
    imageGalleryFields = new HashSet<>();
    emptyGridMessage = gridLayout.getEmptyGridMessage();

    // An extra row for the headers so offset it by 1
    componentLocation = new ComponentCreator[gridContents.size() + 1][totalColumns];

    // For the row config and column configs
    // 1. the row/column configs are optional
    // 2. If it's there, they are always the first columns and aren't repeated
    if (columnHeadersLayout.getContents() != null && columnHeadersLayout.getContents().get(0) instanceof com.torneno.type.cdt.CheckboxField) {
      // A checkbox as the first header entry turns on the selection column: it takes grid column
      // 0, leaving totalColumns - 1 columns for components, and is registered at location (0, 0).
      showSelection = true;
      numComponentColumns = totalColumns -1;
      ComponentCreator selectionComponent = getCreator((Component) columnHeadersLayout.getContents().get(0), 0, 0);
      if (selectionComponent instanceof CheckboxField) {
        this.selectionItems.add((CheckboxField) selectionComponent);
      }
    }

    // index is the grid column of the next cell; it advances only for Component entries, so
    // skipped entries leave no gap in the numbering.
    for (int row = 0; row < gridContents.size(); row++) {
      int index;
      // Check to see if we have a row level selection
      if (showSelection && rowConfigs != null && rowConfigs.get(row) != null) {
        // The row's own selection checkbox is registered at column 0 of this row, so the row's
        // components start at column 1.
        ComponentCreator rowComponent = getCreator(rowConfigs.get(row).getSelection(), row + 1, 0);
        if (rowComponent instanceof CheckboxField) {
          this.selectionItems.add((CheckboxField) rowComponent);
        }
        // Skip one index for row-level selection, row makes room for selection
        index = 1;
      } else {
        // No selection checkbox for this row: components start at grid column 0.
        index = 0;
      }

      if (!(gridContents.get(row) instanceof RowLayout)) {
        // Skip unsupported types
        continue;
      }

      RowLayout r = (RowLayout) gridContents.get(row);
      List<Object> rowContents = r.getContents();
      for (int col = 0; col < rowContents.size(); col++) {
        if (!(rowContents.get(col) instanceof Component)) {
          // Skip unsupported types
          continue;
        }

        Component c = (Component) rowContents.get(col);
        ComponentCreator componentCreator = getCreator(c, row + 1, index);
        if (componentCreator instanceof Field) {
          Field field = (Field) componentCreator;
          if (field instanceof UsesAlternativeErrorPresenter) {
            //If this component is not a "required" field, its errors can be displayed in the cell.
            //(As a container field, the Grid should own showing the "required" error instead.)
            ((UsesAlternativeErrorPresenter) field).setAlternativeErrorPresenter(this);
            if (!field.isRequired()) {
              errorPresenters.add(field);
            }
          }
          // Required cells join the grid-level required check; one already invalid here also marks
          // the grid as having a server-side error.
          if (field.isRequired()) {
            requiredComponents.add(field);
            if (!field.isValid()) {
              hasComponentServerValidation = true;
            }
          }
        }
        if (!(componentCreator instanceof GridLayoutComponent)) {
          // This means we don't support this component, return early
          hasUnsupportedComponent = true;
          return;
        }

        GridLayoutComponent gridLayoutComponent = (GridLayoutComponent) componentCreator;
        if (gridLayoutComponent instanceof ImageGalleryField) {
          ImageGalleryField imageGalleryField = (ImageGalleryField) gridLayoutComponent;
          // Gallery cells default to thumbnail size: a null or DEFAULT size becomes THUMBNAIL,
          // while any other size is kept.
          ImageSize imageSize = ImageSize.valueOf(((com.torneno.type.cdt.ImageGalleryField) c).getSize());
          if (imageSize == null) {
            imageSize = ImageSize.DEFAULT;
          }
          if (imageSize == ImageSize.DEFAULT) {
            imageSize = ImageSize.THUMBNAIL;
          }
          imageGalleryField.setSize(imageSize);
          // Tracked so horizontal scroll events can be forwarded to each gallery in
          // onScrollPositionChanged.
          imageGalleryFields.add(imageGalleryField);
        }
        index++;
      }
    }
  }

  /**
   * Boolean.valueOf returns true only for the string "true", in any letter case, and false for
   * null or any other value.
   */
  private boolean isSelectionRequired(Component component) {
    return Boolean.valueOf((String) component.getForeignAttributes().get(SELECTION_REQUIRED));
  }

  /**
   * Asks the field container for the creator of a component, then registers it under its id in all
   * three lookups and at (row, col). A repeated id overwrites the earlier map entries, so lookups
   * by id find only the last location. A null component returns null and registers nothing.
   */
  private ComponentCreator getCreator(Component component, int row, int col) {
    if (component == null) {
      return null;
    }

    ComponentCreator creator = fieldContainer.getComponentCreator(component);

    // Collect attachment Urls for the entire grid
    if (creator instanceof HasAttachments) {
      attachmentUrls.addAll(((HasAttachments) creator).getAttachmentUrls());
    }

    componentForId.put(creator.getId(), creator);
    componentRowIndex.put(creator.getId(), row);
    componentColumnIndex.put(creator.getId(), col);
    componentLocation[row][col] = creator;
    return creator;
  }

  /**
   * Returns {row, col} in componentLocation coordinates, where data rows start at 1, or null for
   * an id that was never registered.
   */
  public int[] getLocation(ComponentCreator component) {
    Integer row = componentRowIndex.get(component.getId());
    Integer col = componentColumnIndex.get(component.getId());
    if (row != null && col != null) {
      return new int[] {row, col};
    }
    return null;
  }

  /**
   * Returns the creator stored at a location, or null past the last row or column or for an empty
   * slot.
   */
  public ComponentCreator getComponent(int row, int col) {
    if (row < componentLocation.length  && col < componentLocation[row].length) {
      return componentLocation[row][col];
    }
    return null;
  }

  /**
   * Runs the inherited component configuration before the grid-specific initialize; views are
   * built later by buildInput or bindGridLayoutView.
   */
  public static GridLayout createFromGridLayout(com.torneno.type.cdt.GridLayout gridLayout, FieldContainer fieldContainer) {
    GridLayout grid = new GridLayout(fieldContainer);
    grid.initializeFromComponentConfiguration(gridLayout);
    grid.initialize(gridLayout);
    return grid;
  }

  /**
   * Maps a row cell back to the creator registered in initialize through its component id
   * attribute; returns null for entries that are not Components.
   */
  private GridLayoutComponent getComponentForGridCell(RowLayout row, int cell) {
    List<Object> contents = row.getContents();
    if (!(contents.get(cell) instanceof Component)) {
      return null;
    }

    Component component = (Component) contents.get(cell);
    String key = (String) component.getForeignAttributes().get(COMPONENT_ID);
    return (GridLayoutComponent) componentForId.get(key);
  }

  /**
   * Fills an existing GridLayoutView. When its table has no children, every row is built and
   * inserted after the header. Otherwise the focused grid component marks the changed cell: its
   * row view is kept, the other cells of that row are added again, and the changed cell only has
   * its validation state updated; every other row is built anew and inserted at its position.
   */
  public void bindGridLayoutView(final View view, ReevaluationEngine engine, LayoutInflater inflater, ViewGroup parent, FieldHelper<?> helper) {
    if (!(view instanceof GridLayoutView)) {
      Log.e(LOG_TAG, "The inputView is a " + view.getClass().getSimpleName() + ", but it should be a GridLayoutView");
      return;
    }

    GridLayoutView gridLayoutView = (GridLayoutView) view;
    initializeScrollListener((NonFocusingHorizontalScrollView) view.findViewById(R.id.grid_layout_horizontal_scroll_view));
    // Must precede header and cell building, which rely on the inflater, resources, colors and
    // column widths set here.
    initializeInstanceVariables(inflater, parent, helper, engine);

    if (hasUnsupportedComponent) {
      inflater.inflate(R.layout.form_element_unsupported, parent, false);
      return;
    }
    gridView = (TableLayout) view.findViewById(R.id.grid_table_layout);

    // An empty table means a fresh bind; otherwise the focused component's cell is treated as the
    // one that changed.
    boolean reAdd = gridView.getChildCount() == 0;
    int size = gridContents.size();
    // The header always goes to child 0, so data row i (1-based) maps to table child i, matching
    // componentLocation rows.
    gridView.addView(getHeaderView(gridContents.isEmpty()), 0);
    if (gridContents.isEmpty()) {
      gridView.addView(getEmptyGridView());
      return;
    }
    String focusedGridComponent = gridLayoutView.getFocusedGridComponent();
    initializeScrollListener((NonFocusingHorizontalScrollView) view.findViewById(R.id.grid_layout_horizontal_scroll_view));

    // With a fresh bind, -1 matches no row or column, so every row is built; otherwise these
    // coordinates match table child and cell positions.
    int changedRow = reAdd ? -1 :  componentRowIndex.get(focusedGridComponent);
    int tableColumn = reAdd ? -1 : componentColumnIndex.get(focusedGridComponent);
    // Start from 1 to account for the header row
    for (int i = 1; i <= size; i++) {
      if (!(gridContents.get(i - 1) instanceof RowLayout)) {
        continue;
      }
      RowLayout row = (RowLayout) gridContents.get(i - 1);
      int rowSize = row.getContents().size();
      // Starts at 1 when the header shows a selection column and drops by one per skipped cell, so
      // index + j stays the grid column. Example: with selection and cells [A, x, B] where x is
      // unsupported, A goes to column 1, index becomes 0, and B goes to 0 + 2 = 2.
      int index = showSelection ? 1 : 0;
      if (i != changedRow) {
        TableRow rowView = createGridRow();
        // The row checkbox is inserted at position 0, ahead of the component cells.
        addSelectionCheckboxToRow(rowView, i - 1);
        for (int j = 0; j < rowSize; j++) {
          GridLayoutComponent gridLayoutComponent = getComponentForGridCell(row, j);
          if (gridLayoutComponent == null) {
            // Skip unsupported types without advancing the table column
            index--;
            continue;
          }
          // Check here if this field needs to take focus
          focusComponentInGrid((ComponentCreator) gridLayoutComponent, focusedGridComponent, gridLayoutView.getFocusData());
          rowView.addView(getComponentView(gridLayoutComponent, index + j, j, rowView), index + j);
        }

        // Inserted at i so rows follow the header in model order.
        gridView.addView(rowView, i);
      } else {
        // Reuses the row view already in the table, whose cell at tableColumn still holds the
        // changed component's view.
        TableRow rowView = (TableRow) gridView.getChildAt(i);
        addSelectionCheckboxToRow(rowView, i - 1);
        for (int j = 0; j < rowSize; j++) {
          GridLayoutComponent gridLayoutComponent = getComponentForGridCell(row, j);
          if (gridLayoutComponent == null) {
            // Skip unsupported types without advancing the table column
            index--;
            continue;
          }
          if (index + j != tableColumn) {
            rowView.addView(getComponentView(gridLayoutComponent, index + j, j, rowView), index + j);
          } else {
            // Field component was changed, get field validation views and update indicator
            if (gridLayoutComponent instanceof Field) {
              Field field = (Field) gridLayoutComponent;
              // The changed cell keeps its view; only its validation background, indicator and
              // icon are switched to match the field's current validity.
              View cellView = rowView.getChildAt(index + j);
              if (cellView instanceof RelativeLayout) {
                RelativeLayout cell = (RelativeLayout) cellView;
                // Can have multiple states here: Invalid or clearing a validation rules
                if (!field.isValid()) {
                  setUpCellValidation(cell, field);
                } else {
                  removeCellValidation(cell);
                }
              }
            }
          }
        }
      }
    }
    // The footer is added after the rows, outside the table.
    showFooterView(gridLayoutView);
  }

  /**
   * Focuses the component whose id matches the requested id, passing the focus data along;
   * components that are not focusable or have no id are left untouched.
   */
  private void focusComponentInGrid(ComponentCreator component, String focusedGridComponent, FocusData focusData) {
    String componentId = component.getId();
    if (component instanceof FocusableComponent && componentId != null && componentId.equals(focusedGridComponent)) {
      ((FocusableComponent) component).focus(focusData);
    }
  }

  /**
   * Adds the row's selection checkbox cell at position 0, only when the header has a selection
   * column and this row's configuration carries a checkbox; rowNumber is the 0-based index into
   * gridContents.
   */
  private void addSelectionCheckboxToRow(TableRow rowView, int rowNumber) {
    if (showSelection && rowConfigs != null && rowConfigs.get(rowNumber) != null) {
      com.torneno.type.cdt.CheckboxField checkboxField = rowConfigs.get(rowNumber).getSelection();
      if (checkboxField != null) {
        rowView.addView(getRowSelectionView(componentForId.get(checkboxField.getComponentId())), 0);
      }
    }
  }


  @Override
  public void inject(ApplicationComponent component) {
    component.inject(this);
  }

  /**
   * Builds a new GridLayoutView: header first, then the footer, then either the empty-grid message
   * or one TableRow per RowLayout entry. Cells are appended in order after any row checkbox, while
   * their layout params carry the grid column.
   */
  @Override
  public View buildInput(LayoutInflater inflater, ViewGroup parent, FieldHelper<?> helper, ReevaluationEngine engine) {
    if (hasUnsupportedComponent) {
      return inflater.inflate(R.layout.form_element_unsupported, parent, false);
    }

    GridLayoutView layout = new GridLayoutView(inflater.getContext(), componentId);
    inflater.inflate(R.layout.grid_layout_view, layout, true);

    gridView = (TableLayout) layout.findViewById(R.id.grid_table_layout);

    scrollView = (NonFocusingHorizontalScrollView) layout.findViewById(R.id.grid_layout_horizontal_scroll_view);
    initializeScrollListener(scrollView);
    initializeInstanceVariables(inflater, parent, helper, engine);

    gridView.addView(getHeaderView(gridContents.isEmpty()));
    int size = gridContents.size();
    // The footer is added even for an empty grid, so the add-row link and paging stay reachable
    // with no rows.
    showFooterView(layout);
    if (gridContents.isEmpty()) {
      gridView.addView(getEmptyGridView());
      return layout;
    }

    for (int i = 0; i < size; i++) {
      if (!(gridContents.get(i) instanceof RowLayout)) {
        continue;
      }
      RowLayout row = (RowLayout) gridContents.get(i);
      List<Object> rowContents = row.getContents();
      TableRow rowView = createGridRow();

      // The rows in the grid have components, the index is the grid column
      int index = showSelection ? 1 : 0;

      addSelectionCheckboxToRow(rowView, i);
      for (int j = 0; j < rowContents.size(); j++) {
        if (!(rowContents.get(j) instanceof Component)) {
          // Skip unsupported types
          continue;
        }

        Component component = (Component) rowContents.get(j);
        String key = (String) component.getForeignAttributes().get(COMPONENT_ID);
        // Each Component reaching here was registered in initialize, because an unregistered cell
        // would have set hasUnsupportedComponent and returned early above.
        GridLayoutComponent gridLayoutComponent = (GridLayoutComponent) componentForId.get(key);
        // Adds the grid component and grid validation view into a cell
        focusComponentInGrid((ComponentCreator) gridLayoutComponent, focusedComponentId, focusData);
        rowView.addView(getComponentView(gridLayoutComponent, index, j, rowView));
        index++;
      }
      gridView.addView(rowView);
    }
    return layout;
  }

  /**
   * Adds the footer only when there is an add-row link or a non-zero endIndex; each control inside
   * it hides itself when it has nothing to show.
   */
  private void showFooterView(GridLayoutView layout) {
    if (addRowLink != null || (endIndex != null && endIndex != 0)) {
      // If there is at least one link, then load the footer view
      LinearLayout footerView = (LinearLayout) inflater.inflate(R.layout.grid_layout_footer_view, layout, false);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      params.setMargins(0, DIVIDER_WIDTH, 0, 0);
      footerView.setLayoutParams(params);

      layout.addView(footerView);
      updateAddRowLinkView(footerView.findViewById(R.id.add_row_link_view));
      updatePagingView(footerView.findViewById(R.id.paging_controls_view));
    }
  }

  private void updatePagingView(View pagingControlsView) {
    // Hidden when either index is null or 0, or when a single short first page shows every row.
    // Example: start 1, end 4, total 4 hides paging because 4 is below 6 and end equals total;
    // start 1, end 6, total 6 shows it.
    boolean pagingIsHidden = ((endIndex == null || endIndex == 0)
        || (startIndex == null || startIndex == 0))
        || (startIndex == 1
        && totalCount < MIN_ROWS_FOR_PAGING_CONTROLS
        && endIndex.equals(totalCount));

    if (pagingIsHidden) {
      pagingControlsView.setVisibility(View.GONE);
    } else {
      // Paging is shown
      TextView pagingLabel = (TextView) pagingControlsView.findViewById(R.id.paging_count_label);
      // The format string receives the start index, end index and total count, in that order.
      pagingLabel.setText(String.format(res.getString(R.string.grid_layout_page_count_label), startIndex, endIndex, totalCount));

      ImageView next = (ImageView) pagingControlsView.findViewById(R.id.grid_layout_next_page);
      // A missing link only dims its arrow and leaves it without a click listener.
      updatePagingLinkViews(next, nextPageLink);

      ImageView previous = (ImageView) pagingControlsView.findViewById(R.id.grid_layout_prev_page);
      updatePagingLinkViews(previous, prevPageLink);
    }
  }

  private void updateAddRowLinkView(View addRowLinkView) {
    if (addRowLink != null) {
      ImageView addRowIcon = (ImageView) addRowLinkView.findViewById(R.id.grid_layout_add_row);
      // Tints the add-row icon with the accent color, keeping only the icon's shape.
      addRowIcon.setColorFilter(res.getColor(R.color.app_accent_color), PorterDuff.Mode.SRC_IN);
      TextView label = (TextView) addRowLinkView.findViewById(R.id.dynamic_link_label);
      label.setText(addRowLink.getLabel());
      addRowLinkView.setOnClickListener(createOnClickListenerForLink(addRowLink));
    } else {
      // Hide the entire add row link view
      addRowLinkView.setVisibility(View.GONE);
    }
  }

  private void updatePagingLinkViews(ImageView pagingLinkView, DynamicLink dynamicLink) {
    if (dynamicLink != null) {
      pagingLinkView.setAlpha(ENABLED_PAGING_LINK_ALPHA);
      pagingLinkView.setOnClickListener(createOnClickListenerForLink(dynamicLink));
    } else {
      pagingLinkView.setAlpha(DISABLED_PAGING_LINK_ALPHA);
    }
  }

  /**
   * Creates an OnClickListener that informs the FieldHelper that the assigned dynamic link was clicked.
   * This removes any need for boilerplate look up code in our getView* methods.
   */
  private View.OnClickListener createOnClickListenerForLink(final DynamicLink link) {
    // The listener reads helper, engine and inflater when clicked, so it uses the context from the
    // latest bind.
    return new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        helper.onDynamicLinkClicked(link, engine, inflater.getContext());
      }
    };
  }

  /**
   * Captures the view-building context and derives the colors, cell padding and per-column pixel
   * widths from it. The inflater's context must be an Activity for the width calculator, or the
   * cast throws ClassCastException.
   */
  private void initializeInstanceVariables(LayoutInflater inflater, ViewGroup parent, FieldHelper<?> helper, ReevaluationEngine engine) {
    this.inflater = inflater;
    this.parent = parent;
    this.helper = helper;
    this.engine = engine;

    res = inflater.getContext().getResources();
    separatorColor = res.getColor(R.color.list_divider);
    whiteColor  = res.getColor(R.color.white);
    cellPadding = res.getDimensionPixelSize(R.dimen.grid_layout_cell_padding);
    gridColumnWidths = new GridLayoutCalculator(columnConfigs,
        new GridLayoutCalculator.MinimumWidthConfig((Activity) inflater.getContext()), numComponentColumns,
        showSelection, column.isInColumn()).getColumnWidthsInPixels();
  }

  /**
   * Caps the message width at the container width minus the cell padding, two form margins and the
   * 2px cell borders; for container 1080, padding 32 and margin 24 this gives 1080 - 32 - 48 - 2 =
   * 998 px. A blank model message falls back to defaultEmptyMessage.
   */
  private ViewGroup getEmptyGridView() {
    ViewGroup emptyGridView = (ViewGroup) inflater.inflate(R.layout.paging_grid_message, gridView, false);
    TextView gridMessage = (TextView) emptyGridView.findViewById(R.id.grid_message);

    GridLayoutCalculator.MinimumWidthConfig minWidthConfig = new GridLayoutCalculator.MinimumWidthConfig(helper.getActivity());
    int labelPadding = res.getDimensionPixelSize(R.dimen.grid_horizontal_cell_padding);
    int labelMargin = minWidthConfig.getFormMargin() * NUM_HORIZONTAL_PADDINGS;
    gridMessage.setMaxWidth(minWidthConfig.getContainerWidth() - labelPadding - labelMargin - SIZE_BORDERS_PX);
    gridMessage.setText(Utils.isStringBlank(emptyGridMessage) ? defaultEmptyMessage : emptyGridMessage);
    return emptyGridView;
  }

  /**
   * The row background is the separator color; cells leave 1px margins so it shows through as grid
   * lines.
   */
  private TableRow createGridRow() {
    TableRow row = new TableRow(inflater.getContext());
    row.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    row.setGravity(Gravity.CENTER_VERTICAL);
    row.setBackgroundColor(separatorColor);

    return row;
  }

  /**
   * Wraps a checkbox in a white, full-height cell pinned to table column 0, with 1px top and right
   * margins for divider lines; input that is not a CheckboxField returns null.
   */
  private LinearLayout getRowSelectionView(ComponentCreator component) {
    if (!(component instanceof CheckboxField)) {
      return null;
    }

    LinearLayout container = new LinearLayout(inflater.getContext());
    View checkbox = getSelectionCheckboxView((CheckboxField) component);
    container.addView(checkbox);

    TableRow.LayoutParams params = new TableRow.LayoutParams(0);
    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    params.setMargins(0, 1, 1, 0);
    container.setGravity(Gravity.CENTER_VERTICAL);
    container.setLayoutParams(params);
    container.setBackgroundColor(whiteColor);
    return container;
  }

  /**
   * Centers a gallery view inside the cell by nesting it in a full-width, centered LinearLayout.
   */
  private void centerComponentView(View component, RelativeLayout wrapper) {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    LinearLayout.LayoutParams innerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);

    LinearLayout layout = new LinearLayout(inflater.getContext());
    layout.addView(component, innerParams);
    layout.setGravity(Gravity.CENTER);
    layout.setLayoutParams(layoutParams);

    wrapper.addView(layout);
  }

  /**
   * Builds one table cell: injects the component, reuses a view preserved by the engine when there
   * is one, otherwise builds a new view, then wraps it in the validation cell layout. index is the
   * grid column used to place the cell; col is the component column used for its width and right
   * margin.
   */
  private RelativeLayout getComponentView(GridLayoutComponent gridComponent, int index, int col, ViewGroup inflateParent) {
    TalsatraApplication application = (TalsatraApplication) helper.getActivity().getApplication();
    gridComponent.inject(application.getApplicationComponent());

    View componentView = getViewWithPendingUpdates(((ComponentCreator) gridComponent).getId());
    if (componentView == null) {
      componentView = gridComponent.buildViewForGridLayout(inflater, parent, helper, engine);
    }

    RelativeLayout.LayoutParams cellLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Place the component to the right of the validation icon
    cellLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.cell_validation_icon);
    cellLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
    componentView.setLayoutParams(cellLayoutParams);

    RelativeLayout cellLayout = (RelativeLayout) inflater.inflate(R.layout.grid_layout_cell_view_validation, inflateParent, false);
    if (gridComponent instanceof ImageGalleryField) {
      centerComponentView(componentView, cellLayout);
    } else {
      cellLayout.addView(componentView);
    }
    componentView.setId(R.id.grid_layout_component);

    cellLayout.setBackgroundResource(R.color.white_background);
    cellLayout.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);

    // Handles "inline validation" of components, no required errors since grids already show master indicator
    if (gridComponent instanceof Field) {
      Field component = (Field) gridComponent;
      // A cell shows its error state when the field is invalid or when it carries messages even
      // though it is valid.
      if (!component.isValid() || !Utils.isStringBlank(component.getValidationMessages())) {
        setUpCellValidation(cellLayout, component);
      }
    }

    // Data cells always get a top line; params.column pins the cell to its grid column.
    TableRow.LayoutParams params = getTableRowLayoutParams(col, true, false);
    params.column = index;
    cellLayout.setLayoutParams(params);
    return cellLayout;
  }

  /**
   * Returns the view the engine preserved for this id, removing it from its old parent first
   * because a view cannot be added while it still has a parent; returns null when nothing is
   * preserved or there is no engine.
   */
  private View getViewWithPendingUpdates(String key) {
    if (engine != null && engine.isPreservedView(key)) {
      View componentView = engine.popPreservedView(key);
      if (componentView.getParent() != null) {
        ViewGroup oldParent = (ViewGroup) componentView.getParent();
        oldParent.removeView(componentView);
      }
      return componentView;
    }
    return null;
  }

  /**
   * Builds the header row: Label entries become sized, aligned header cells, and checkbox entries
   * become the selection cell. fieldCount counts only labels, so it indexes columnConfigs and
   * gridColumnWidths without the selection column.
   */
  private TableRow getHeaderView(boolean isEmpty) {
    TableRow header = new TableRow(inflater.getContext());
    header.setBackgroundColor(separatorColor);
    int fieldCount = 0;
    List<Object> columns = columnHeadersLayout.getContents();

    for (int i = 0; i < totalColumns; i++) {
      if (columns.get(i) instanceof Label) {
        Label label = (Label) columns.get(i);
        int labelAlignment;
        if (label.getAlign() == Align.CENTER) {
          labelAlignment = Gravity.CENTER;
        } else if (label.getAlign() == Align.RIGHT) {
          labelAlignment = Gravity.RIGHT;
        } else {
          labelAlignment = Gravity.LEFT;
        }

        // Text width is the column width minus two cell paddings and two arrow paddings; e.g. 200
        // px width, 8 px padding and 12 px arrow padding give 200 - 16 - 24 = 160 px.
        int labelPadding = res.getDimensionPixelSize(R.dimen.grid_horizontal_cell_padding) * NUM_HORIZONTAL_PADDINGS;
        int numPaddings = res.getDimensionPixelSize(R.dimen.grid_layout_arrow_padding) * NUM_PADDINGS_FOR_ARROWS;

        LinearLayout gridHeaderCell = (LinearLayout) inflater.inflate(R.layout.table_grid_header, header, false);
        TextView textView = (TextView) gridHeaderCell.findViewById(R.id.grid_header_text);
        textView.setText(label.getLabel());
        textView.setGravity(labelAlignment | Gravity.CENTER_VERTICAL);

        // Only labels with a matching column configuration get a sort arrow, and a click listener
        // when a sort link exists.
        if (columnConfigs != null && columnConfigs.size() > fieldCount) {
          GridColumnConfiguration gridConfig = columnConfigs.get(fieldCount);
          DynamicLink sortLink = gridConfig.getSort();
          configureHeaderArrow(label.getAlign(), gridConfig.getSortStatus(), gridHeaderCell);
          if (sortLink != null) {
            gridHeaderCell.setOnClickListener(createOnClickListenerForLink(sortLink));
          }
        }

        configureHelpTooltipIconView(gridHeaderCell, label);

        textView.getLayoutParams().width = gridColumnWidths[fieldCount] - labelPadding - numPaddings;
        // Header cells get no top line; on an empty grid they get a bottom line because no row
        // follows.
        gridHeaderCell.setLayoutParams(getTableRowLayoutParams(fieldCount, false, isEmpty));
        header.addView(gridHeaderCell);
        fieldCount++;
      } else if (columns.get(i) instanceof com.torneno.type.cdt.CheckboxField) {
        com.torneno.type.cdt.CheckboxField checkbox = (com.torneno.type.cdt.CheckboxField) columns.get(i);
        ComponentCreator component = componentForId.get(checkbox.getComponentId());
        if (component instanceof CheckboxField) {
          header.addView(getRowSelectionView(component));
        }
      }
    }

    return header;
  }

  /**
   * The arrow sits to the right of left-, center- and default-aligned text and to the left of
   * right-aligned text; sorted columns show it and use the stronger text alpha.
   */
  private void configureHeaderArrow(Align align, SortStatus sortStatus, LinearLayout headerView) {
    ImageView arrow;
    TextView textView = (TextView) headerView.findViewById(R.id.grid_header_text);
    if (align == Align.CENTER || align == Align.LEFT || align == Align.DEFAULT) {
      arrow = (ImageView) headerView.findViewById(R.id.sort_arrow_right);
    } else {
      arrow = (ImageView) headerView.findViewById(R.id.sort_arrow_left);
    }

    if (sortStatus == SortStatus.ASCENDING || sortStatus == SortStatus.DESCENDING) {
      toggleHeaderArrowDirection(sortStatus, arrow);
      arrow.setVisibility(View.VISIBLE);
      textView.setAlpha(SORTED_ROW_ALPHA);
    } else {
      arrow.setVisibility(View.GONE);
      textView.setAlpha(UNSORTED_ROW_ALPHA);
    }
  }

  /**
   * Instant rotations with fill-after leave the arrow pointing up for ascending and down for
   * descending.
   */
  private void toggleHeaderArrowDirection(SortStatus sortStatus, ImageView downArrow) {
    if (sortStatus == SortStatus.ASCENDING) {
      // Animate the arrow from down to up
      Animation anim = Animations.rotateAroundCenter(180, 0, Animations.Duration.INSTANT, null);
      // End of animation set state
      anim.setFillAfter(true);
      downArrow.setAnimation(anim);
    } else if (sortStatus == SortStatus.DESCENDING) {
      // Animate the arrow from up to down
      Animation anim = Animations.rotateAroundCenter(0, 180, Animations.Duration.INSTANT, null);
      // End of animation set state
      anim.setFillAfter(true);
      downArrow.setAnimation(anim);
    } else {
      // Let's make sure nothing is going on with this view
      downArrow.clearAnimation();
    }
  }

  /**
   * A preserved checkbox view is returned as is; only a newly built one gets the row selection id.
   */
  private View getSelectionCheckboxView(CheckboxField checkboxComponent) {
    View componentView = getViewWithPendingUpdates(checkboxComponent.getId());
    if (componentView != null) {
      return componentView;
    }

    TalsatraApplication application = (TalsatraApplication) helper.getActivity().getApplication();
    checkboxComponent.inject(application.getApplicationComponent());
    View checkboxView = checkboxComponent.buildViewForGridLayout(inflater, parent, helper, engine);
    checkboxView.setId(R.id.grid_layout_row_selection_checkbox);
    return checkboxView;
  }

  /**
   * Fixed pixel width for the component column, full row height. The margins draw 1px grid lines:
   * top only for data cells, right for all but the last component column, bottom only under an
   * empty grid's header; with 3 component columns, index 2 gets no right margin.
   */
  private TableRow.LayoutParams getTableRowLayoutParams(int index, boolean hasTopDivider, boolean isEmptyGrid) {
    TableRow.LayoutParams params = new TableRow.LayoutParams(gridColumnWidths[index], ViewGroup.LayoutParams.MATCH_PARENT);
    // Need to account for border line widths
    int top = hasTopDivider ? 1 : 0;
    int right = (index == numComponentColumns - 1) ? 0 : 1;
    int bottom = isEmptyGrid ? 1 : 0;
    params.setMargins(0, top, right, bottom);
    return params;
  }

  /**
   * Acts only while the icon is visible, restoring the white background and hiding both the
   * indicator and the icon.
   */
  private void removeCellValidation(RelativeLayout cellLayout) {
    ImageView icon = (ImageView) cellLayout.findViewById(R.id.cell_validation_icon);
    if (icon.isShown()) {
      cellLayout.setBackgroundColor(whiteColor);
      cellLayout.findViewById(R.id.cell_validation_indicator).setVisibility(View.GONE);
      icon.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the error background, indicator and icon; tapping the indicator opens a dialog with the
   * field's messages as read at tap time.
   */
  private void setUpCellValidation(RelativeLayout cellLayout, final Field component) {
    cellLayout.setBackgroundResource(R.drawable.grid_layout_cell_validation_background);
    ImageView icon = (ImageView) cellLayout.findViewById(R.id.cell_validation_icon);
    View indicator = cellLayout.findViewById(R.id.cell_validation_indicator);
    indicator.setVisibility(View.VISIBLE);
    icon.setVisibility(View.VISIBLE);
    indicator.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        GridLayoutValidationMessagesDialogFragment dialogFragment = GridLayoutValidationMessagesDialogFragment.newInstance(component.getValidationMessages());
        dialogFragment.show(helper.getActivity().getSupportFragmentManager(), "dialogMenuFragment");
      }
    });
  }

  /**
   * Makes the master validation indicator and the element error text visible in the field's
   * container view.
   */
  public void showValidationIndicator(FieldContainerView fieldContainerView) {
    View validationIndicator = fieldContainerView.findViewById(R.id.validation_indicator);
    View errorView = fieldContainerView.findViewById(R.id.element_validation);
    validationIndicator.setVisibility(View.VISIBLE);
    errorView.setVisibility(View.VISIBLE);
  }

  /**
   * Returns the map's live values view, so it reflects the creators registered by initialize.
   */
  @Override
  public Collection<ComponentCreator> getChildComponents() {
    return componentForId.values();
  }

  @Override
  public ComponentCreator findComponent(String id) {
    return componentForId.get(id);
  }

  /**
   * Must be called before buildInput for the focus to be applied to the matching cell.
   */
  public void setFocusId(String id, FocusData data) {
    focusedComponentId = id;
    focusData = data;
  }

  /**
   * Forwards horizontal scrolls to each gallery cell; the null check covers scrolls before
   * initialize has run.
   */
  @Override
  public void onScrollPositionChanged() {
    if (imageGalleryFields != null) {
      for (ImageGalleryField imageGalleryField : imageGalleryFields) {
        imageGalleryField.onScrollPositionChanged();
      }
    }
  }

  /**
   * Right-aligned labels use the left tooltip slot and all others the right one, so the tooltip
   * sits away from the text edge.
   */
  private void configureHelpTooltipIconView(View headerView, Label label) {
    //If no tooltip text was provided, then the tooltip should not be shown.
    Preconditions.checkNotNull(headerView);
    Preconditions.checkNotNull(label);

    Tooltip tooltip;
    if (Align.RIGHT.equals(label.getAlign())) {
      tooltip = (Tooltip) headerView.findViewById(R.id.help_tooltip_left);
    } else {
      tooltip = (Tooltip) headerView.findViewById(R.id.help_tooltip_right);
    }
    String helpMessage = label.getHelpTooltip();
    int visibility = Utils.isStringBlank(helpMessage) ? View.GONE : View.VISIBLE;
    tooltip.setVisibility(visibility);
    tooltip.setMessage(helpMessage);
  }

  private void initializeScrollListener(NonFocusingHorizontalScrollView gridLayoutHorizontalScrollView) {
    gridLayoutHorizontalScrollView.setScrollListener(new NonFocusingScrollView.ScrollListener() {
      @Override
      public void onScrollChanged() {
        GridLayout.this.onScrollPositionChanged();
      }
    });
  }

  @Override
  public Collection<String> getChildComponentIds() {
    return componentForId.keySet();
  }

  /**
   * With checkAllFields, every required cell is validated, and the loop does not stop at the first
   * failure, so each cell updates its own state; any empty cell or missing required selection
   * records one client-side required error for the grid. Without checkAllFields the grid is marked
   * valid.
   */
  @Override
  public boolean validate(boolean checkAllFields) {
    hasOfflineValidation = false;
    if (checkAllFields) {
      // Check that a row is selected, if this is required for a given grid
      noRowSelected = isSelectionRequired && !isRowSelected();

      if (hasEmptyRequiredComponent() || noRowSelected) {
        hasOfflineValidation = true;
        return updateValidationResult(FieldValidation.invalidatedByClient(R.string.validation_required_grid)).isValid();
      }
    }
    return updateValidationResult(FieldValidation.valid()).isValid();
  }

  /**
   * Refreshes each required and error-presenting cell, then uses the inherited indicator handling
   * when nothing is wrong, and otherwise the master indicator with the grid message.
   */
  @Override
  public void updateValidationIndicatorAndMessage() {
    for (Field requiredComponent : requiredComponents) {
      //Ask each component to recompute their validation state
      updateGridComponentValidation(requiredComponent);
    }
    for (Field errorPresenter : errorPresenters) {
      // Non-required input fields can update and display their validation errors inside the grid cell.
      // Typically, these would only contain errors if the server has sent them back to us, because they can't
      // be reached by any other validation than "required."
      updateGridComponentValidation(errorPresenter);
    }
    String gridError = getValidationMessages();
    if (!hasOfflineValidation && !hasComponentServerValidation && Utils.isStringBlank(gridError)) {
      super.updateValidationIndicatorAndMessage();
    } else {
      //Update the master indicator
      showValidationIndicator(getFieldContainerView());

      // When only required cells failed offline, the text is cleared and the cells show the
      // problem; a missing selection or a server error keeps the grid message.
      String errorMessage = (hasOfflineValidation && !noRowSelected) ? null : gridError;
      TextView errorView = (TextView) getFieldContainerView().findViewById(R.id.element_validation);
      errorView.setText(errorMessage);
    }
  }

  /**
   * Any selection checkbox with at least one selected index counts; with no checkboxes the result
   * is false.
   */
  private boolean isRowSelected() {
    for (CheckboxField checkboxField : selectionItems) {
      if (!checkboxField.selectedIndexes.isEmpty()) {
        return true;
      }
    }
    return false;
  }

  private boolean hasEmptyRequiredComponent() {
    boolean requiredStatus = false;
    for (Field component : requiredComponents) {
      if (component instanceof SupportsValidation && !((SupportsValidation) component).validate(true)) {
        requiredStatus = true;
      }
    }
    return requiredStatus;
  }

  /**
   * Does nothing when the cell is not currently in the table; otherwise sets or clears the cell's
   * error state from the field's validity and messages.
   */
  private void updateGridComponentValidation(Field component) {
    RelativeLayout cellView = getComponentView(component);
    if (cellView == null) {
      return;
    }

    if (component.isValid() && Utils.isStringBlank(component.getValidationMessages())) {
      removeCellValidation(cellView);
    } else {
      component.setResources(res);
      setUpCellValidation(cellView, component);
    }
  }

  /**
   * Finds a cell through its registered row and column, which equal the table child index and cell
   * index because the header is child 0. Returns null before the table exists, when the row or
   * column lies outside the current views, or when the view there is not a cell layout.
   */
  public RelativeLayout getComponentView(ComponentCreator component) {
    if (component == null) {
      return null;
    }
    if (gridView == null) {
      return null;
    }
    int row = componentRowIndex.get(component.getId());
    int col = componentColumnIndex.get(component.getId());
    if (row < gridView.getChildCount()) {
      View cellView = gridView.getChildAt(row);
      if (cellView instanceof ViewGroup) {
        ViewGroup rowView = (ViewGroup) cellView;
        if (col >= rowView.getChildCount()) {
          return null;
        }
        cellView = rowView.getChildAt(col);
        if (cellView instanceof RelativeLayout) {
          return (RelativeLayout) cellView;
        }
      }
    }
    return null;
  }

  @Override
  public void updateErrorMessages(Field errorPresenter) {
    // How this field container chooses to deal with server returned validations is completely
    // up to it. In the Grid's case, the only validations that can be returned by server are for
    // inline errors, so update the inline error presenter for the input field that returned them.
    updateGridComponentValidation(errorPresenter);
  }

  /**
   * Returns the set itself, not a copy.
   */
  @Override
  public Set<String> getAttachmentUrls() {
    return attachmentUrls;
  }

  /**
   * Instructions are always shown above the grid.
   */
  @Override
  public boolean showInstructionsAbove() {
    return true;
  }
}
