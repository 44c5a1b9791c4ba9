/*
 * Places children in rows that wrap when the next child would pass the available width. onMeasure
 * sums widths, adding each finished row's tallest height. onLayout repeats the same wrap test to
 * position each child, and both passes skip GONE children and count margins. The layout-param
 * overrides always supply MarginLayoutParams. removeView with a Runnable fades a child out before
 * removing it.
 */
package com.talsatra.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.talsatra.android.widget.animations.AnimationListenerAdapter;
import com.talsatra.android.widget.animations.Animations;

/** A ViewGroup that lays its children out left to right, wrapping to a new row when a row is full. */
public class FlowLayout extends ViewGroup {

  public FlowLayout(Context context) {
    super(context);
  }

  public FlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Fades the child out, then runs afterFade (the child is still attached) and removes the child. */
  public void removeView(final View child, final Runnable afterFade) {
    child.startAnimation(Animations.alpha(1f, 0f, Animations.Duration.SHORT, new AnimationListenerAdapter() {
      @Override
      public void onAnimationEnd(Animation animation) {
        // Removal is posted rather than done inside onAnimationEnd, so the child list is not
        // changed from within the animation callback.
        post(new Runnable() {
          @Override
          public void run() {
            if (afterFade != null) {
              afterFade.run();
            }
            child.clearAnimation();
            removeView(child);
          }
        });
      }
    }));
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    // With an UNSPECIFIED width there is no limit, so every child stays on one row.
    final int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
        : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
    int rowWidth = 0;
    int rowHeight = 0;
    int widest = 0;
    int height = 0;
    for (int i = 0; i < getChildCount(); i++) {
      final View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
      final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      final int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      final int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
      // The rowWidth > 0 check puts a child wider than maxWidth on a row of its own instead of
      // leaving an empty row before it. With maxWidth 300 and children 120, 120 and 100, the third
      // gives 340 > 300, so it opens row two.
      if (rowWidth > 0 && rowWidth + childWidth > maxWidth) {
        height += rowHeight;
        rowWidth = 0;
        rowHeight = 0;
      }
      rowWidth += childWidth;
      rowHeight = Math.max(rowHeight, childHeight);
      widest = Math.max(widest, rowWidth);
    }
    // The last row is added after the loop, because inside the loop only a wrap adds a row.
    height += rowHeight;
    setMeasuredDimension(
        resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
        resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // The right limit is in the view's own coordinates, since child positions are relative to this
    // view.
    final int maxRight = r - l - getPaddingRight();
    int x = getPaddingLeft();
    int y = getPaddingTop();
    int rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      final View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      final int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
      // This is the same wrap test as in onMeasure. x already includes the left padding and
      // maxRight subtracts only the right padding, so rows break at the same children.
      if (x > getPaddingLeft() && x + childWidth > maxRight) {
        x = getPaddingLeft();
        y += rowHeight;
        rowHeight = 0;
      }
      child.layout(x + lp.leftMargin, y + lp.topMargin,
          x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
      x += childWidth;
      // Row height includes vertical margins, matching onMeasure.
      rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
    }
  }

  @Override
  protected boolean checkLayoutParams(LayoutParams p) {
    // Only MarginLayoutParams pass this check, so the casts in onMeasure and onLayout hold. Any
    // other params are converted by generateLayoutParams(LayoutParams).
    return p instanceof MarginLayoutParams;
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateLayoutParams(LayoutParams p) {
    return new MarginLayoutParams(p);
  }
}
