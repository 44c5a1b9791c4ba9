package com.talsatra.android.model.forms;

import android.view.Gravity;
import android.widget.TextView;

import com.torneno.core.expr.portable.cdt.Align;

/**
 * Applies a component's horizontal alignment to a text view.
 */
public final class AlignmentHelper {
  private AlignmentHelper() {
  }

  public static int toGravity(Align align) {
    if (align == Align.CENTER) {
      return Gravity.CENTER_HORIZONTAL;
    } else if (align == Align.RIGHT) {
      return Gravity.END;
    }
    return Gravity.START;
  }

  /** A null or DEFAULT alignment leaves the view as it is. */
  public static void setViewAlignment(TextView view, Align align) {
    if (align != null && align != Align.DEFAULT) {
      view.setGravity(toGravity(align) | (view.getGravity() & Gravity.VERTICAL_GRAVITY_MASK));
    }
  }
}
