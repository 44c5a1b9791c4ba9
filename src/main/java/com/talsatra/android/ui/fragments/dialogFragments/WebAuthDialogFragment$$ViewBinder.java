/*
 * Looks up the five views of a WebAuthDialogFragment by resource id, casts each into the matching
 * field of the target, and loads the invalid-credentials text from the source's resources. The
 * returned unbinder keeps the target and, on unbind, nulls the view fields.
 */
package com.talsatra.android.ui.fragments.dialogFragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talsatra.android.R;
import com.google.android.material.textfield.TextInputLayout;

public class WebAuthDialogFragment$$ViewBinder<T extends WebAuthDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description if the id is not found in the
    // source, so each of these ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.username, "field 'userNameEditText'");
    target.userNameEditText = finder.castView(view, R.id.username, "field 'userNameEditText'");
    view = finder.findRequiredView(source, R.id.password, "field 'passwordEditText'");
    target.passwordEditText = finder.castView(view, R.id.password, "field 'passwordEditText'");
    view = finder.findRequiredView(source, R.id.sign_in_button, "field 'signInButton'");
    target.signInButton = finder.castView(view, R.id.sign_in_button, "field 'signInButton'");
    view = finder.findRequiredView(source, R.id.sign_in_cancel_button, "field 'cancelButton'");
    target.cancelButton = finder.castView(view, R.id.sign_in_cancel_button, "field 'cancelButton'");
    view = finder.findRequiredView(source, R.id.password_input_layout, "field 'textInputLayout'");
    target.textInputLayout = finder.castView(view, R.id.password_input_layout, "field 'textInputLayout'");
    // The string is read once at bind time, so a later change to the resources is not reflected
    // until the next bind.
    target.invalidCredentials = finder.getContext(source).getResources().getString(R.string.sign_in_invalid_credentials);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WebAuthDialogFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of passing silently, because the target reference is nulled
      // at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only view fields are cleared; invalidCredentials keeps its value after unbind.
     */
    protected void unbind(T target) {
      target.userNameEditText = null;
      target.passwordEditText = null;
      target.signInButton = null;
      target.cancelButton = null;
      target.textInputLayout = null;
    }
  }
}
