/*
 * Fills DrawNoteActivity's three view fields from its layout and its title from a string resource,
 * then returns an unbinder that later nulls the view fields. Each view is looked up as a required
 * view by id and cast to its field's type. The unbinder can clear the bindings once; a second
 * unbind call throws.
 */
package com.talsatra.android.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talsatra.android.R;

public class DrawNoteActivity$$ViewBinder<T extends DrawNoteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before the lookups and keeps the target, so unbind reaches this same
    // instance. Subclasses can supply their own through createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.saveButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.save_button, "field 'saveButton'"), R.id.save_button, "field 'saveButton'");
    target.clearButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.clear_button, "field 'clearButton'"), R.id.clear_button, "field 'clearButton'");
    target.drawingView = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.draw_note, "field 'drawingView'"), R.id.draw_note, "field 'drawingView'");
    // title comes from resources, not a view, so unbind leaves it set.
    target.title = finder.getContext(source).getResources().getString(R.string.file_upload_draw_note);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DrawNoteActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as the cleared flag. It becomes null after the first unbind, so a
      // repeat call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.saveButton = null;
      target.clearButton = null;
      target.drawingView = null;
    }
  }
}
