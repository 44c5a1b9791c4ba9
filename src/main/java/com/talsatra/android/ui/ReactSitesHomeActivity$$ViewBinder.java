/*
 * Binds the activity's tab strip, offline status view, main progress indicator, offline-tasks
 * button and four string resources, after the parent binder has bound its own fields. Unbinding
 * runs the parent's unbind first and then nulls the four views, leaving the strings in place.
 */
package com.talsatra.android.ui;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talsatra.android.R;
import com.talsatra.android.widget.SlidingTabLayout;

public class ReactSitesHomeActivity$$ViewBinder<T extends ReactSitesHomeActivity> extends AbstractHomeActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The parent's fields are bound before any of this class's, and the unbinder the parent
    // returns is the one handed back at the end.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    // Each required lookup fails with the quoted field description if the layout has no view with
    // that id, so binding needs all four ids in the layout.
    target.slidingTabLayout = finder.castView(finder.findRequiredView(source, R.id.sliding_tabs, "field 'slidingTabLayout'"), R.id.sliding_tabs, "field 'slidingTabLayout'");
    target.offlineStatusView = finder.castView(finder.findRequiredView(source, R.id.offline_status_layout, "field 'offlineStatusView'"), R.id.offline_status_layout, "field 'offlineStatusView'");
    target.mainProgressIndicator = finder.castView(finder.findRequiredView(source, R.id.progress_indicator_main, "field 'mainProgressIndicator'"), R.id.progress_indicator_main, "field 'mainProgressIndicator'");
    target.viewOfflineTasksButton = finder.castView(finder.findRequiredView(source, R.id.view_offline_tasks_button, "field 'viewOfflineTasksButton'"), R.id.view_offline_tasks_button, "field 'viewOfflineTasksButton'");

    // The strings are read from the resources of the context behind source, the same source the
    // views were found in.
    Resources res = finder.getContext(source).getResources();
    target.defaultPageErrorTitle = res.getString(R.string.site_default_page_error_title);
    target.defaultErrorTitle = res.getString(R.string.site_default_error_title);
    target.defaultPageErrorMessage = res.getString(R.string.site_default_page_error_message);
    target.defaultTitle = res.getString(R.string.app_name);
    return unbinder;
  }

  /**
   * Supplies the unbinder type whose unbind also clears this class's view fields.
   */
  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ReactSitesHomeActivity> extends AbstractHomeActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);

      target.slidingTabLayout = null;
      target.offlineStatusView = null;
      target.mainProgressIndicator = null;
      target.viewOfflineTasksButton = null;
    }
  }
}
