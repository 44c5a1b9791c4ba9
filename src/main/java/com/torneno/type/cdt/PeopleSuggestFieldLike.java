/*
 * Describes the read side of a people-suggest field by combining the shared component and label,
 * instructions, required, read-only, disabled and multiple capabilities with its own value
 * getters, letting callers handle the field without depending on the concrete class.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasReadOnly;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.LegacyPeopleSuggestFieldValueType;
import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.torneno.suiteapi.type.TypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

@GwtCompatible
public interface PeopleSuggestFieldLike extends
    com.torneno.uidesigner.conf.Component,
    HasLabel,
    HasInstructions,
    HasRequired,
    HasReadOnly,
    HasDisabled,
    HasMultiple,
    ProducesValue<TypedValue> {

  List<String> getSaveInto();

  String getSuggestUrl();

  TypedValue getValue();

  /**
   * Declared as Object; PeopleSuggestField narrows it to a list of value details through a
   * covariant return.
   */
  Object getValueDetails();

  LegacyPeopleSuggestFieldValueType getValueType();
}
