package com.talsatra.android.widget.helper;

import android.content.res.Resources;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsatra.android.R;

/**
 * Drives a SwipeRefreshLayout for a screen: a pull calls the listener's onPullToRefresh. The
 * pull is allowed only while enabled and while the scrolled content is at its top (the content
 * toggles it on and off as it scrolls).
 */
public class PullToRefreshLayout<T extends PullToRefreshLayout.OnPullToRefreshListener> {

  public interface OnPullToRefreshListener {
    void onPullToRefresh();

    void disablePullToRefresh();

    void startRefreshingAnimation();

    void stopRefreshingAnimation();
  }

  private final SwipeRefreshLayout layout;
  private boolean enabled = true;

  public PullToRefreshLayout(final T listener, Resources resources, SwipeRefreshLayout layout) {
    this.layout = layout;
    if (layout != null) {
      layout.setColorSchemeColors(resources.getColor(R.color.app_accent_color));
      layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
          listener.onPullToRefresh();
        }
      });
    }
  }

  public void startRefreshingAnimation() {
    if (layout != null) {
      layout.setRefreshing(true);
    }
  }

  public void stopRefreshingAnimation() {
    if (layout != null) {
      layout.setRefreshing(false);
    }
  }

  public void setEnabledAndToggleOn() {
    enabled = true;
    toggleOn();
  }

  public void setDisabledAndToggleOff() {
    enabled = false;
    stopRefreshingAnimation();
    toggleOff();
  }

  /** Lets a pull start, unless pulling is disabled. */
  public void toggleOn() {
    if (layout != null && enabled) {
      layout.setEnabled(true);
    }
  }

  public void toggleOff() {
    if (layout != null && !layout.isRefreshing()) {
      layout.setEnabled(false);
    }
  }
}
