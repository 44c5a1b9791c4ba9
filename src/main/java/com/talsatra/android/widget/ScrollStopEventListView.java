/*
 * List view that registers itself as its own scroll listener and turns the platform callbacks into
 * higher-level events: scroll stopped, end reached and scroll direction. onScroll also enables a
 * pull-to-refresh helper only while the first row sits at its top. Between calls it remembers the
 * first visible row and that row's top offset, so it can compare each new position against the
 * last one.
 */
package com.talsatra.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.talsatra.android.widget.helper.PullToRefreshLayout;

/**
 * A ListView that reports when scrolling stops, when its end is reached and which way it scrolls,
 * and lets a pull to refresh start only when its first row is at the top.
 */
public class ScrollStopEventListView extends ListView implements AbsListView.OnScrollListener {

  /** Tag of a row that stays usable while offline. */
  public static final String VIEW_ALWAYS_OFFLINE_ENABLED = "VIEW_ALWAYS_OFFLINE_ENABLED";

  /** A row holder that tells whether its row can be tapped while offline. */
  public interface OfflineTapSupport {
    boolean isOfflineTappable();
  }

  public interface OnScrollStopListener {
    void onScrollStop();
  }

  public interface OnScrollBottomListener {
    void onScrollBottom();
  }

  public interface OnScrollDirectionListener {
    void onScrollUp();

    void onScrollDown();
  }

  private OnScrollStopListener scrollStopListener;
  private OnScrollBottomListener scrollBottomListener;
  private OnScrollDirectionListener scrollDirectionListener;
  private PullToRefreshLayout<?> pullRefreshHelper;
  private int lastFirstVisibleItem;
  private int lastTop;

  public ScrollStopEventListView(Context context) {
    super(context);
    // The view listens to its own scrolling. If a different scroll listener is set later, it
    // replaces this one and every event below stops.
    super.setOnScrollListener(this);
  }

  public ScrollStopEventListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    super.setOnScrollListener(this);
  }

  public ScrollStopEventListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    super.setOnScrollListener(this);
  }

  public void setOnScrollStopListener(OnScrollStopListener listener) {
    this.scrollStopListener = listener;
  }

  public void setOnScrollBottomListener(OnScrollBottomListener listener) {
    this.scrollBottomListener = listener;
  }

  public void setOnScrollDirectionListener(OnScrollDirectionListener listener) {
    this.scrollDirectionListener = listener;
  }

  public void setOnPullRefreshHelper(PullToRefreshLayout<?> helper) {
    this.pullRefreshHelper = helper;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    if (scrollState == SCROLL_STATE_IDLE && scrollStopListener != null) {
      scrollStopListener.onScrollStop();
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    final View first = getChildAt(0);
    // With no children, as in an empty list, the top counts as 0.
    final int top = first == null ? 0 : first.getTop();
    if (pullRefreshHelper != null) {
      // Pull to refresh is allowed only at the very start: the first visible index must be 0 and
      // that row's top must not be above the top padding.
      if (firstVisibleItem == 0 && top >= getPaddingTop()) {
        pullRefreshHelper.toggleOn();
      } else {
        pullRefreshHelper.toggleOff();
      }
    }
    if (scrollDirectionListener != null) {
      // Down when a later row is now first, or when the same row moved up. Up when an earlier row
      // is first or the top moved down. For example, row 3 was at top -10 and is now at -25, so it
      // reports down. The same row at the same top reports nothing.
      if (firstVisibleItem > lastFirstVisibleItem || (firstVisibleItem == lastFirstVisibleItem && top < lastTop)) {
        scrollDirectionListener.onScrollDown();
      } else if (firstVisibleItem < lastFirstVisibleItem || top > lastTop) {
        scrollDirectionListener.onScrollUp();
      }
    }
    lastFirstVisibleItem = firstVisibleItem;
    lastTop = top;
    // This fires on every onScroll call while the last row is visible, not just once. For example,
    // first 18 with 2 visible of 20 gives 18+2 >= 20. The totals must be above zero so an empty
    // list never reports the bottom.
    if (scrollBottomListener != null && totalItemCount > 0 && visibleItemCount > 0
        && firstVisibleItem + visibleItemCount >= totalItemCount) {
      scrollBottomListener.onScrollBottom();
    }
  }
}
