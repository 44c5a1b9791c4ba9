/*
 * Lays out radio buttons left to right and wraps to a new row when the next button would pass the
 * content width. onMeasure measures each visible child that carries this class's LayoutParams,
 * tracks the rows, and stores the row step in dividerHeight. onLayout then repeats the same
 * wrapping walk using the measured widths and steps rows by that stored value, so it relies on
 * onMeasure having run first. Children that are GONE or carry other LayoutParams are skipped by
 * both passes.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.talsatra.android.R;

/**
 * A RadioInputView that shows the radio buttons as compactly as possible
 */
@SuppressLint("ViewConstructor")
public class CompactRadioInputView extends RadioGroupInputView {

  /**
   * Row step computed in onMeasure as the largest child height plus its vertical spacing, and read
   * by onLayout to move down one row.
   */
  private int dividerHeight;

  public CompactRadioInputView(Context context, String componentId) {
    super(context, componentId, R.layout.form_element_radio_compact);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
    int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
    int count = getChildCount();
    int x = getPaddingLeft();
    int y = getPaddingTop();

    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = height;

    int childHeightMeasureSpec;
    // Under AT_MOST, children may use up to the available height. Under EXACTLY or UNSPECIFIED
    // they are measured unconstrained, so they report their natural height.
    if (heightMode == MeasureSpec.AT_MOST) {
      childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
    } else {
      childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    int lineHeight = 0;
    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      if (!canMesuare(child))
        continue;

      LayoutParams lp = (LayoutParams) child.getLayoutParams();
      // Each child may be at most as wide as the content area, so one over-wide button is capped
      // to a single row's width.
      int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);

      child.measure(childWidthSpec, childHeightMeasureSpec);
      int childWidth = child.getMeasuredWidth();
      // lineHeight is never reset, so it is the running maximum over all children measured so far,
      // not the height of the current row.
      lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.verticalSpacing);
      // It doesn't fit so we move to a new line
      if (x + childWidth > width) {
        x  = getPaddingLeft();
        y += lineHeight;
      }

      // Spacing is added after every child, including the last one on a row. With padding 0, width
      // 100, 40-pixel children and spacing 1, x goes 0 to 41 to 82, and the third child wraps
      // because 82 + 40 > 100.
      x += childWidth + lp.horizontalSpacing;
    }

    dividerHeight = lineHeight;

    // UNSPECIFIED takes the rows' total height, AT_MOST takes the same but capped at the available
    // height, and EXACTLY takes the given height.
    int wantedHeight;
    if (heightMode == MeasureSpec.UNSPECIFIED) {
      wantedHeight = y + lineHeight;
    } else if (heightMode == MeasureSpec.AT_MOST) {
      wantedHeight = y + lineHeight;
      if (wantedHeight >= heightSize) {
        wantedHeight = heightSize;
      }
    } else {
      wantedHeight = heightSize;
    }
    // The reported width is always the full offered width, whatever the rows actually use.
    setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), wantedHeight);
  }

  @Override
  protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
    // Children get 1-pixel spacing by default. The params extend LinearLayout.LayoutParams so they
    // satisfy the parent class's return type.
    return new LayoutParams(1, 1);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    // Only this class's LayoutParams pass the check, and those are what canMesuare requires.
    return p instanceof LayoutParams;
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int count = getChildCount();
    int width = r - l;
    int x = getPaddingLeft();
    int y = getPaddingTop();
    int contentWidth = width - getPaddingLeft() - getPaddingRight();

    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      if (!canMesuare(child)) { // check child visibility
        continue;
      }

      int childWidth = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();
      LayoutParams lp = (LayoutParams) child.getLayoutParams();

      // Uses the same wrap rule as onMeasure, but always steps by the final dividerHeight rather
      // than the running maximum.
      if (x + childWidth > contentWidth) {
        x = getPaddingLeft();
        y += dividerHeight;
      }
      child.layout(x, y, x + childWidth, y + childHeight);
      x += childWidth + lp.horizontalSpacing;
    }
  }

  /**
   * Shared by both passes, so a child ignored in measuring is also never positioned.
   */
  private final boolean canMesuare(View view) {
    return view.getVisibility() != View.GONE && view.getLayoutParams() instanceof LayoutParams;
  }

  @Override
  protected void setRadioButtonLayoutParams(RadioButton button) {
    // Radio buttons added by the parent class get these params so that canMesuare accepts them.
    button.setLayoutParams(new LayoutParams(1, 1));
  }

  public static class LayoutParams extends LinearLayout.LayoutParams {
    public final int horizontalSpacing;
    public final int verticalSpacing;

    /**
     * Creates a new set of layout parameters with the specified values.
     *
     * @param horizontalSpacing Pixels between items, horizontally
     * @param verticalSpacing   Pixels between items, vertically
     */
    public LayoutParams(int horizontalSpacing, int verticalSpacing) {
      // The 0×0 size is not used, because onMeasure gives children its own specs.
      super(0, 0);
      this.horizontalSpacing = horizontalSpacing;
      this.verticalSpacing = verticalSpacing;
    }
  }
}
