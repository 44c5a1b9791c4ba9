package com.talsatra.android.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.talsatra.android.widget.helper.PullToRefreshLayout;

/**
 * A ScrollView that doesn't scroll to a child that takes focus, reports scroll changes, can be
 * locked, and lets a pull to refresh start only at its top.
 */
public class NonFocusingScrollView extends ScrollView {

  /** Told whenever the scroll position changes. */
  public interface ScrollListener {
    void onScrollChanged();
  }

  private ScrollListener scrollListener;
  private PullToRefreshLayout<?> pullRefreshHelper;
  private boolean scrollingEnabled = true;

  public NonFocusingScrollView(Context context) {
    super(context);
  }

  public NonFocusingScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setScrollListener(ScrollListener scrollListener) {
    this.scrollListener = scrollListener;
  }

  public void setOnPullRefreshHelper(PullToRefreshLayout<?> pullRefreshHelper) {
    this.pullRefreshHelper = pullRefreshHelper;
  }

  public void setEnableScrolling(boolean enabled) {
    this.scrollingEnabled = enabled;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return scrollingEnabled && super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return scrollingEnabled && super.onTouchEvent(ev);
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (pullRefreshHelper != null) {
      if (t <= 0) {
        pullRefreshHelper.toggleOn();
      } else {
        pullRefreshHelper.toggleOff();
      }
    }
    if (scrollListener != null) {
      scrollListener.onScrollChanged();
    }
  }

  @Override
  public void requestChildFocus(View child, View focused) {
    // keeps the scroll position when a child takes focus
    super.requestChildFocus(child, child);
  }

  @Override
  protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
    return 0;
  }
}
