/*
 * Combines number field behaviour with validations and a Double value type.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public interface FloatingPointFieldLike extends NumberFieldLike, ProducesValue<Double>, HasValidations {

}
