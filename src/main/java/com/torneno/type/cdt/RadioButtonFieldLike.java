package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.ProducesValue;
import java.util.List;

/**
 * Radio buttons: choice labels of type C, a value of type V.
 */
public interface RadioButtonFieldLike<C, V> extends com.torneno.uidesigner.conf.Component, HasLabel, HasInstructions, HasRequired, HasDisabled, ProducesValue<V> {
  List<C> getChoices();
}
