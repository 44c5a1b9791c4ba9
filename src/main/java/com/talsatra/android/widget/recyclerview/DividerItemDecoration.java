/*
 * Draws the theme's list divider under each item of a vertical list, or to the right of each item
 * of a horizontal one. The constructor reads the divider drawable once. getItemOffsets reserves
 * one divider's thickness beside every item, and onDraw paints into that gap. With no divider in
 * the theme, both do nothing.
 */
package com.talsatra.android.widget.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Draws the theme's list divider between the items of a RecyclerView. */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

  /**
   * Asks the theme for one attribute, so index 0 of the styled array is the divider drawable.
   */
  private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

  private final Drawable divider;
  private final int orientation;

  /** @param orientation {@link LinearLayoutManager#VERTICAL} or {@link LinearLayoutManager#HORIZONTAL} */
  public DividerItemDecoration(Context context, int orientation) {
    // The TypedArray must be recycled once read, so the drawable is pulled out before recycle().
    final TypedArray a = context.obtainStyledAttributes(ATTRS);
    divider = a.getDrawable(0);
    a.recycle();
    this.orientation = orientation;
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    // A theme without a list divider leaves divider null, and then nothing is drawn.
    if (divider == null) {
      return;
    }
    // Stops one short of the child count, so no divider is drawn after the last laid-out child.
    for (int i = 0; i < parent.getChildCount() - 1; i++) {
      final View child = parent.getChildAt(i);
      final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
      if (orientation == LinearLayoutManager.VERTICAL) {
        // The divider sits below the child's bottom margin and is as tall as the drawable's
        // intrinsic height. For example, bottom 200, margin 8 and height 2 give bounds 208 to 210.
        final int top = child.getBottom() + params.bottomMargin;
        divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
            top + divider.getIntrinsicHeight());
      } else {
        // Any orientation other than VERTICAL takes this branch, with the divider placed right of
        // the child's margin.
        final int left = child.getRight() + params.rightMargin;
        divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(),
            parent.getHeight() - parent.getPaddingBottom());
      }
      divider.draw(c);
    }
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    if (divider == null) {
      outRect.set(0, 0, 0, 0);
    } else if (orientation == LinearLayoutManager.VERTICAL) {
      // The gap under each item equals the divider's intrinsic height, which leaves room for what
      // onDraw paints.
      outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    } else {
      outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
    }
  }
}
