/*
 * Horizontal row of tab views that draws a coloured bar along its bottom edge under the selected
 * tab. onViewPagerPageChanged supplies the selected position and the fraction scrolled toward the
 * next tab, then triggers a redraw. onDraw slides the bar between the two tabs by that fraction.
 */
package com.talsatra.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

/** The row of tabs of a {@link SlidingTabLayout}; draws the indicator under the selected tab. */
class TabStrip extends LinearLayout {

  private static final int INDICATOR_THICKNESS_DP = 3;
  private static final int DEFAULT_INDICATOR_COLOR = 0xFF33B5E5;

  private final Paint indicatorPaint = new Paint();
  private final int indicatorThickness;
  private int selectedPosition;
  private float selectionOffset;

  TabStrip(Context context) {
    super(context);
    // A ViewGroup skips onDraw by default, so without this the indicator would never be drawn.
    setWillNotDraw(false);
    indicatorThickness = (int) (INDICATOR_THICKNESS_DP * getResources().getDisplayMetrics().density);
    indicatorPaint.setColor(DEFAULT_INDICATOR_COLOR);
  }

  void setSelectedIndicatorColor(Integer color) {
    indicatorPaint.setColor(color == null ? DEFAULT_INDICATOR_COLOR : color);
    invalidate();
  }

  void onViewPagerPageChanged(int position, float positionOffset) {
    selectedPosition = position;
    selectionOffset = positionOffset;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Nothing is drawn before any tabs exist or when the position is past the last tab.
    if (getChildCount() == 0 || selectedPosition >= getChildCount()) {
      return;
    }
    final View selected = getChildAt(selectedPosition);
    float left = selected.getLeft();
    float right = selected.getRight();
    if (selectionOffset > 0f && selectedPosition < getChildCount() - 1) {
      final View next = getChildAt(selectedPosition + 1);
      // Linear blend of the two tabs' edges. For example, offset 0.25 with the selected tab at
      // 0..100 and the next at 100..220 gives left 25 and right 130.
      left = selectionOffset * next.getLeft() + (1f - selectionOffset) * left;
      right = selectionOffset * next.getRight() + (1f - selectionOffset) * right;
    }
    canvas.drawRect(left, getHeight() - indicatorThickness, right, getHeight(), indicatorPaint);
  }
}
