/*
 * Contract for one labelled choice component, exposing the typed value that choosing it yields.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.suiteapi.type.TypedValue;

/**
 * One choice of a selection.
 */
public interface SelectionChoiceLike extends com.torneno.uidesigner.conf.Component, HasLabel {
  TypedValue getValue();
}
