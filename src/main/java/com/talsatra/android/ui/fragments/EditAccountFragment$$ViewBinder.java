/*
 * Binds EditAccountFragment's eight view fields and three string fields on top of what the
 * AddEditAccountFragment binder already binds. It also clears those views again on unbind. bind
 * runs the parent binding first, then looks up each required view by id and casts it to its field
 * type. Last, it reads the three labels from the resources of the source's context. createUnbinder
 * supplies the InnerUnbinder below, whose unbind undoes the parent's bindings and then nulls the
 * views.
 */
package com.talsatra.android.ui.fragments;

import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talsatra.android.R;
import com.google.android.material.textfield.TextInputLayout;

public class EditAccountFragment$$ViewBinder<T extends EditAccountFragment> extends AddEditAccountFragment$$ViewBinder<T> {
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The parent's bindings are made first, and the unbinder it returns is handed back unchanged
    // after the fields below are set.
    InnerUnbinder unbinder = (InnerUnbinder)super.bind(finder, target, source);
    // ButterKnife's findRequiredView throws when the id is absent from the layout, and the quoted
    // field description names the missing field in that error; castView then checks the view
    // against the field's type.
    target.serverAddress = finder.castView((View) finder.findRequiredView(source, R.id.server_address, "field 'serverAddress'"), R.id.server_address, "field 'serverAddress'");
    target.usernameTextInputLayout = finder.castView((View) finder.findRequiredView(source, R.id.username_input_layout, "field 'usernameTextInputLayout'"), R.id.username_input_layout, "field 'usernameTextInputLayout'");
    target.passwordTextInputLayout = finder.castView((View) finder.findRequiredView(source, R.id.password_input_layout, "field 'passwordTextInputLayout'"), R.id.password_input_layout, "field 'passwordTextInputLayout'");
    target.password = finder.castView((View) finder.findRequiredView(source, R.id.password, "field 'password'"), R.id.password, "field 'password'");
    target.username = finder.castView((View) finder.findRequiredView(source, R.id.username, "field 'username'"), R.id.username, "field 'username'");
    target.httpWarning = finder.castView((View) finder.findRequiredView(source, R.id.http_warning, "field 'httpWarning'"), R.id.http_warning, "field 'httpWarning'");
    target.rememberMe = finder.castView((View) finder.findRequiredView(source, R.id.remember_me, "field 'rememberMe'"), R.id.remember_me, "field 'rememberMe'");
    target.forgotPassword = finder.castView((View) finder.findRequiredView(source, R.id.forgot_password, "field 'forgotPassword'"), R.id.forgot_password, "field 'forgotPassword'");
    // The labels are resolved from the Resources of the context behind source, matching the
    // @BindString ids declared on the fragment.
    Resources res = finder.getContext(source).getResources();
    target.saveButtonLabel = res.getString(R.string.save_button);
    target.addButton = res.getString(R.string.add_account_bottom_button);
    target.signInButtonLabel = res.getString(R.string.sign_in_button);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends EditAccountFragment> extends AddEditAccountFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * Calls the parent unbind first, then drops only the view references; the three string fields
     * keep their values after unbinding.
     */
    protected void unbind(T target) {
      super.unbind(target);
      target.serverAddress = null;
      target.usernameTextInputLayout = null;
      target.passwordTextInputLayout = null;
      target.password = null;
      target.username = null;
      target.httpWarning = null;
      target.rememberMe = null;
      target.forgotPassword = null;
    }
  }
}
