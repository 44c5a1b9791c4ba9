/*
 * Splits a form's width into a pixel width for each column of a grid. The first pass subtracts the
 * margins, the optional selection column and every fixed-width column from the available width,
 * while summing the weights of the distributed columns. The second pass gives each distributed
 * column its weighted share of what is left, raised to a minimum. MinimumWidthConfig supplies the
 * container width, margin and density from an activity.
 */
package com.talsatra.android.model.forms;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.talsatra.android.R;
import com.torneno.core.expr.portable.cdt.GridColumnWidth;
import com.torneno.type.cdt.GridColumnConfiguration;

import java.util.List;

/**
 * Computes the pixel width of each component column of a grid layout. Fixed widths (icon,
 * narrow, medium, wide, ...) come first; the remaining width of the form is shared among the
 * distributed columns by weight. A column never gets less than its minimum width, so the grid may
 * scroll horizontally.
 */
public class GridLayoutCalculator {
  /**
   * Width of the selection column in dp. It is taken from the available width but has no entry in
   * the returned array.
   */
  private static final int SELECTION_COLUMN_DP = 48;
  private static final int DISTRIBUTED_MIN_DP = 100;

  private final List<GridColumnConfiguration> columnConfigs;
  private final MinimumWidthConfig widthConfig;
  private final int numColumns;
  private final boolean showSelection;
  private final boolean inColumn;

  public GridLayoutCalculator(List<GridColumnConfiguration> columnConfigs, MinimumWidthConfig widthConfig, int numColumns,
                              boolean showSelection, boolean inColumn) {
    this.columnConfigs = columnConfigs;
    this.widthConfig = widthConfig;
    this.numColumns = numColumns;
    this.showSelection = showSelection;
    this.inColumn = inColumn;
  }

  public int[] getColumnWidthsInPixels() {
    float density = widthConfig.getDensity();
    int[] widths = new int[numColumns];
    // Example at density 2: a 1080 px container with a 16 px margin gives 1048. Inside a column
    // that halves to 524, and subtracting 96 for selection leaves 428.
    int available = widthConfig.getContainerWidth() - 2 * widthConfig.getFormMargin();
    if (inColumn) {
      available /= 2;
    }
    if (showSelection) {
      available -= (int) (SELECTION_COLUMN_DP * density);
    }
    int totalWeight = 0;
    for (int i = 0; i < numColumns; i++) {
      GridColumnWidth width = getWidth(i);
      // A column with no config, no width or DISTRIBUTE shares the remainder. Any other width is
      // fixed and reduces the remainder.
      if (width == null || width == GridColumnWidth.DISTRIBUTE) {
        totalWeight += getWeight(i);
      } else {
        widths[i] = (int) (fixedWidthDp(width) * density);
        available -= widths[i];
      }
    }
    for (int i = 0; i < numColumns; i++) {
      GridColumnWidth width = getWidth(i);
      if (width == null || width == GridColumnWidth.DISTRIBUTE) {
        // Continuing the example, a NARROW column (240 px) leaves 188. Distributed columns of
        // weight 1 and 3 get 47 and 141, and both are raised to the 200 px minimum. A negative
        // remainder gives a negative share, which the minimum also replaces.
        int share = totalWeight > 0 ? available * getWeight(i) / totalWeight : 0;
        widths[i] = Math.max(share, (int) (DISTRIBUTED_MIN_DP * density));
      }
    }
    return widths;
  }

  private GridColumnWidth getWidth(int column) {
    return columnConfigs != null && column < columnConfigs.size() && columnConfigs.get(column) != null
        ? columnConfigs.get(column).getWidth() : null;
  }

  private int getWeight(int column) {
    Integer weight = columnConfigs != null && column < columnConfigs.size() && columnConfigs.get(column) != null
        ? columnConfigs.get(column).getWeight() : null;
    // Missing, zero or negative weights count as 1, so totalWeight is positive whenever there is a
    // distributed column.
    return weight != null && weight > 0 ? weight : 1;
  }

  private static int fixedWidthDp(GridColumnWidth width) {
    switch (width) {
      case ICON:
        return 60;
      case THUMBNAIL:
        return 100;
      case NARROW:
        return 120;
      case MEDIUM:
        return 200;
      case WIDE:
        return 300;
      default:
        // Any other width falls back to the distributed minimum of 100 dp.
        return DISTRIBUTED_MIN_DP;
    }
  }

  /** The width available to a form on this screen, and the margin around it. */
  public static class MinimumWidthConfig {
    private final int containerWidth;
    private final int formMargin;
    private final float density;

    public MinimumWidthConfig(Activity activity) {
      DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
      // The width and the margin are in pixels, which is why the calculator multiplies its dp
      // constants by this density before mixing them in.
      containerWidth = Field.getActivitySize(activity).x;
      formMargin = activity.getResources().getDimensionPixelSize(R.dimen.form_element_margin);
      density = metrics.density;
    }

    public int getContainerWidth() {
      return containerWidth;
    }

    public int getFormMargin() {
      return formMargin;
    }

    float getDensity() {
      return density;
    }
  }
}
