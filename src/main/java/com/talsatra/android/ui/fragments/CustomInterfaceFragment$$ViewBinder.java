/*
 * Connects a CustomInterfaceFragment to its inflated layout. bind looks up four required views and
 * one string resource through the Finder, stores them in the fragment's fields, and gives the
 * location banner a click handler that calls onLocationBannerClick. It returns an InnerUnbinder
 * that keeps the target and the banner view. A later unbind uses them to clear the four view
 * fields and remove the banner's click listener, and leaves the string field set.
 */
package com.talsatra.android.ui.fragments;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talsatra.android.R;

public class CustomInterfaceFragment$$ViewBinder<T extends CustomInterfaceFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.sail_swipe_refresh_layout, "field 'swipeView'");
    target.swipeView = (SwipeRefreshLayout) finder.castView(view, R.id.sail_swipe_refresh_layout, "field 'swipeView'");
    view = finder.findRequiredView(source, R.id.content_loading_view, "field 'loadingMessageView'");
    target.loadingMessageView = view;
    view = finder.findRequiredView(source, R.id.location_banner, "field 'locationBanner' and method 'onLocationBannerClick'");
    target.locationBanner = (LinearLayout) finder.castView(view, R.id.location_banner, "field 'locationBanner'");
    unbinder.locationBannerView = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so a burst of clicks on the
    // banner reaches onLocationBannerClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLocationBannerClick();
      }
    });
    view = finder.findRequiredView(source, R.id.location_banner_text, "field 'locationBannerTextView'");
    target.locationBannerTextView = (TextView) finder.castView(view, R.id.location_banner_text, "field 'locationBannerTextView'");

    Context context = finder.getContext(source);
    target.recordTypesErrorTitle = context.getResources().getString(R.string.record_types_error_title);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CustomInterfaceFragment> implements Unbinder {
    private T target;
    View locationBannerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single use: the first call clears the bindings and nulls the target. A second call throws
     * IllegalStateException rather than touching released views.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.swipeView = null;
      target.loadingMessageView = null;
      // The listener is removed through the view kept at bind time, not through the target's
      // field, which is nulled on the next line.
      locationBannerView.setOnClickListener(null);
      target.locationBanner = null;
      target.locationBannerTextView = null;
    }
  }
}
