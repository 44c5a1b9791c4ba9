/*
 * Wires the views and accent color of an AddEditAccountFragment from an inflated layout, and
 * returns an unbinder that later clears those view references. bind looks up five required views
 * by resource ID, casts each into the matching target field, and resolves the accent color through
 * the source's context and theme. The unbinder holds the target until unbind is called once; a
 * second call throws.
 */
package com.talsatra.android.ui.fragments;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.talsatra.android.R;

public class AddEditAccountFragment$$ViewBinder<T extends AddEditAccountFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is used in the error reported when the view is missing from the
    // layout or has the wrong type.
    view = finder.findRequiredView(source, R.id.stepper_account_one, "field 'stepperOne'");
    target.stepperOne = finder.castView(view, R.id.stepper_account_one, "field 'stepperOne'");
    view = finder.findRequiredView(source, R.id.stepper_account_two, "field 'stepperTwo'");
    target.stepperTwo = finder.castView(view, R.id.stepper_account_two, "field 'stepperTwo'");
    view = finder.findRequiredView(source, R.id.label_server_address, "field 'labelServerAddress'");
    target.labelServerAddress = finder.castView(view, R.id.label_server_address, "field 'labelServerAddress'");
    view = finder.findRequiredView(source, R.id.next_button, "field 'nextButton'");
    target.nextButton = finder.castView(view, R.id.next_button, "field 'nextButton'");
    view = finder.findRequiredView(source, R.id.go_back_button, "field 'goBackButton'");
    target.goBackButton = finder.castView(view, R.id.go_back_button, "field 'goBackButton'");
    Context context = finder.getContext(source);
    // accentColor is a primitive int, so the unbinder leaves it in place and clears only the view
    // fields.
    target.accentColor = Utils.getColor(context.getResources(), context.getTheme(), R.color.app_accent_color);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AddEditAccountFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind can run only once per unbinder, because target is set to null afterwards and any
      // later call reaches this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.stepperOne = null;
      target.stepperTwo = null;
      target.labelServerAddress = null;
      target.nextButton = null;
      target.goBackButton = null;
    }
  }
}
