/*
 * Fills a SitesActivityViewController from a Butter Knife Finder and source. bind looks up the
 * required pager view and reads four strings from the source's resources. It returns an
 * InnerUnbinder that later clears only the pager reference.
 */
package com.talsatra.android.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talsatra.android.R;

public class SitesActivityViewController$$ViewBinder<T extends SitesActivityViewController> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first but is only returned if every lookup below succeeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the source has no view with R.id.pager. The description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    // The strings come from the Context of the same source, so they follow its current locale and
    // configuration.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.cancelDialogBody = res.getString(R.string.cancel_confirm);
    target.yesDialogOption = res.getString(R.string.yes);
    target.noDialogOption = res.getString(R.string.no);
    target.myProfile = res.getString(R.string.my_profile);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SitesActivityViewController> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works only once: the first call clears the bindings and nulls target, and any second call
     * throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only pager is nulled here; the four strings stay on the target after unbinding.
     */
    protected void unbind(T target) {
      target.pager = null;
    }
  }
}
