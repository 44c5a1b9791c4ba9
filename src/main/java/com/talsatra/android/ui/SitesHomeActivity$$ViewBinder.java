/*
 * Wires a SitesHomeActivity to its views and string resources on top of the home-activity binding,
 * and clears the two view fields again on unbind. bind runs the parent binding first, then finds
 * the tab strip and pager and loads four strings from the source's resources, while InnerUnbinder
 * extends the parent's unbind with the view fields of this class.
 */
package com.talsatra.android.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talsatra.android.R;
import com.talsatra.android.widget.SlidingTabLayout;

public class SitesHomeActivity$$ViewBinder<T extends SitesHomeActivity> extends AbstractHomeActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast relies on createUnbinder below, which the parent binding uses to build the
    // unbinder, so it is always this class's InnerUnbinder.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // findRequiredView fails with an exception when the layout lacks the id, so both views are
    // non-null after a successful bind.
    view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'slidingTabLayout'");
    target.slidingTabLayout = finder.castView(view, R.id.sliding_tabs, "field 'slidingTabLayout'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    // Strings are read once from the source's context, so they follow its current locale and
    // configuration.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.defaultPageErrorTitle = res.getString(R.string.site_default_page_error_title);
    target.defaultErrorTitle = res.getString(R.string.site_default_error_title);
    target.defaultPageErrorMessage = res.getString(R.string.site_default_page_error_message);
    target.defaultTitle = res.getString(R.string.app_name);
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SitesHomeActivity> extends AbstractHomeActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * Only the two views are cleared; the bound strings stay on the target after unbind.
     */
    @Override
    protected void unbind(T target) {
      super.unbind(target);
      target.slidingTabLayout = null;
      target.pager = null;
    }
  }
}
