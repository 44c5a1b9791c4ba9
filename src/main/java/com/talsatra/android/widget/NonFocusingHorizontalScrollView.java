/*
 * Horizontal scroll view that passes every scroll change to an optional listener, using the same
 * interface as the vertical variant. It never scrolls itself to bring a focused child's rectangle
 * on screen.
 */
package com.talsatra.android.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** A HorizontalScrollView that doesn't scroll to a child that takes focus and reports scroll changes. */
public class NonFocusingHorizontalScrollView extends HorizontalScrollView {

  private NonFocusingScrollView.ScrollListener scrollListener;

  public NonFocusingHorizontalScrollView(Context context) {
    super(context);
  }

  public NonFocusingHorizontalScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setScrollListener(NonFocusingScrollView.ScrollListener scrollListener) {
    this.scrollListener = scrollListener;
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (scrollListener != null) {
      scrollListener.onScrollChanged();
    }
  }

  @Override
  protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
    // Returning zero means any platform request to scroll a child rectangle into view, such as
    // when a child takes focus, moves nothing.
    return 0;
  }
}
