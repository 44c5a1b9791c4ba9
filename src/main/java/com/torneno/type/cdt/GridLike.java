/*
 * Declares the shared read contract for grid-style components: columns as an untyped Object and an
 * empty-grid message, on top of the label, instructions, value and style interfaces it extends.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public interface GridLike extends com.torneno.uidesigner.conf.Component, HasLabel, HasInstructions, ProducesValue<Object>, HasCustomStyles {

  Object getColumns();

  String getEmptyGridMessage();

}
