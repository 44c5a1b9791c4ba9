/*
 * Binds the toolbar view and nine string resources onto an AbstractHomeActivity and returns an
 * unbinder that later clears the view reference. bind finds the required view through the Finder,
 * casts it into the target's toolbar field, then reads each string from the source's resources.
 */
package com.talsatra.android.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talsatra.android.R;

public class AbstractHomeActivity$$ViewBinder<T extends AbstractHomeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from the overridable createUnbinder, so a subclass binder can return its
    // own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout has no toolbar id; the description names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // Strings are read from the source's context, so they follow its current resources.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.noDialogOption = res.getString(R.string.cancel);
    target.profile = res.getString(R.string.navigation_drawer_profile);
    target.pendingActions = res.getString(R.string.navigation_drawer_pending_forms);
    target.manageAccounts = res.getString(R.string.navigation_drawer_manage_accounts);
    target.signOut = res.getString(R.string.navigation_drawer_sign_out);
    target.tasks = res.getString(R.string.navigation_drawer_tasks);
    target.settings = res.getString(R.string.navigation_drawer_settings);
    target.myProfile = res.getString(R.string.my_profile);
    target.tempoString = res.getString(R.string.discoverable_site_tempo);
    return unbinder;
  }

  /**
   * A subclass binder can override this to return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AbstractHomeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first call, so a second unbind throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the view is released; the bound strings stay on the target.
     */
    protected void unbind(T target) {
      target.toolbar = null;
    }
  }
}
