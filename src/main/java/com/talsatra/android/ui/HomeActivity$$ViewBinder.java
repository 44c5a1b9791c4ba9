/*
 * Binds HomeActivity's own view fields and app-name string after the parent binder has bound the
 * inherited ones, and clears those view fields on unbind. Each view is looked up by id in the
 * given source through the Finder. The view fields that are not plain View are then cast to their
 * declared type. bind depends on super.bind returning the unbinder made by createUnbinder here.
 * InnerUnbinder.unbind clears the parent's fields first, then the seven view fields of this class.
 */
package com.talsatra.android.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talsatra.android.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> extends AbstractHomeActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The parent binds the inherited fields and returns the unbinder from createUnbinder, so this
    // cast holds only while the override below returns an InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    // The quoted description names the field for the library's error report if the id is missing
    // or the view has the wrong type.
    target.offlineStatusView = (LinearLayout) finder.castView((View) finder.findRequiredView(
        source, R.id.offline_status_layout, "field 'offlineStatusView'"), R.id.offline_status_layout, "field 'offlineStatusView'");
    target.loadingViewGroup = (View) finder.findRequiredView(source, R.id.home_loading_view, "field 'loadingViewGroup'");
    // This id comes from a different R class than the other application ids in this method.
    target.swipeView = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(
        source, com.iem.talsatra.R.id.swipe_refresh_layout, "field 'swipeView'"), com.iem.talsatra.R.id.swipe_refresh_layout, "field 'swipeView'");
    // The tab strip is found by the platform id, not an application id.
    target.tabWidget = (TabWidget) finder.castView((View) finder.findRequiredView(
        source, android.R.id.tabs, "field 'tabWidget'"), android.R.id.tabs, "field 'tabWidget'");
    target.startPageErrorViewGroup = (View) finder.findRequiredView(source, R.id.start_page_error_view, "field 'startPageErrorViewGroup'");
    target.startPageErrorText = (TextView) finder.castView((View) finder.findRequiredView(
        source, R.id.error_text, "field 'startPageErrorText'"), R.id.error_text, "field 'startPageErrorText'");
    target.startPageLinkView = (View) finder.findRequiredView(source, R.id.error_link_view, "field 'startPageLinkView'");
    // appName is read from resources through the source's context, not from a view, and the
    // unbinder does not reset it.
    Context context = finder.getContext(source);
    target.appName = context.getResources().getString(R.string.app_name);
    return  unbinder;
  }

  @SuppressWarnings("unchecked")
  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    // Supplying the subclass unbinder here is what makes unbind below clear this class's fields as
    // well as the parent's.
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HomeActivity> extends AbstractHomeActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      // The parent's fields are cleared first, then the fields bound only by this class.
      super.unbind(target);
      target.offlineStatusView = null;
      target.loadingViewGroup = null;
      target.swipeView = null;
      target.tabWidget = null;
      target.startPageErrorViewGroup = null;
      target.startPageErrorText = null;
      target.startPageLinkView = null;
    }
  }
}
