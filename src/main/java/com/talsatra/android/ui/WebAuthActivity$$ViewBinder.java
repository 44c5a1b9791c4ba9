/*
 * Binds the web sign-in screen's views and strings onto a WebAuthActivity and returns an Unbinder
 * that later clears those view references. The parent class's bindings run first, then four views
 * are looked up by id and cast to the field types, then two strings are read from the context's
 * resources. The InnerUnbinder holds the target until unbind is called once.
 */
package com.talsatra.android.ui;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talsatra.android.R;

public class WebAuthActivity$$ViewBinder<T extends com.talsatra.android.ui.WebAuthActivity> extends com.talsatra.android.ui.AddEditAccountActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The parent class's bindings come first, so the fields it declares are set before this class
    // adds its own.
    super.bind(finder, target, source);

    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails at bind time if the layout has no view with this id, and castView
    // casts the view to the field's declared type.
    target.webAuthView = finder.castView(finder.findRequiredView(source, R.id.web_auth_view, "field 'webAuthView'"), R.id.web_auth_view, "field 'webAuthView'");
    target.webAddress = finder.castView(finder.findRequiredView(source, R.id.web_address, "field 'webAddress'"), R.id.web_address, "field 'webAddress'");
    target.progressBar = finder.castView(finder.findRequiredView(source, com.iem.talsatra.R.id.progress_bar, "field 'progressBar'"), com.iem.talsatra.R.id.progress_bar, "field 'progressBar'");
    target.httpWarning = finder.castView(finder.findRequiredView(source, R.id.web_http_warning, "field 'httpWarning'"), R.id.web_http_warning, "field 'httpWarning'");
    // Strings come from the resources of the source's context, not from views, so they need no
    // layout entry.
    Resources res = finder.getContext(source).getResources();
    target.title = res.getString(R.string.web_auth_title);
    target.untrustedSiteErrorMessage = res.getString(R.string.sign_in_untrusted_site_error_message);
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an unbinder that also clears that subclass's own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.talsatra.android.ui.WebAuthActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the null check and the clearing of the target always wrap any overridden
     * unbind(T).
     */
    @Override public final void unbind() {
      T target = this.target;
      // A second call finds the target already null and throws.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      this.target = null;
    }

    /**
     * Only the four view fields are set to null; the two resource strings keep their values.
     */
    protected void unbind(T target) {
      target.webAuthView = null;
      target.webAddress = null;
      target.progressBar = null;
      target.httpWarning = null;
    }
  }
}
