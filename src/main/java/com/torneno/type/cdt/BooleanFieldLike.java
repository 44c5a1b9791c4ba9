/*
 * Read-only contract for boolean fields that adds the input type and the two option labels to the
 * component, label, instructions, required, disabled and Boolean-value interfaces.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.LegacyBooleanFieldInputType;
import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public interface BooleanFieldLike
    extends com.torneno.uidesigner.conf.Component, HasLabel, HasInstructions, HasRequired, HasDisabled, ProducesValue<Boolean>
{

    public LegacyBooleanFieldInputType getInputType();

    public String getFalseLabel();

    public String getTrueLabel();

}
