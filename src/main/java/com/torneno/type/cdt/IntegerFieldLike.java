package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ProducesValue;

/**
 * A number field with an integer value.
 */
public interface IntegerFieldLike extends NumberFieldLike, ProducesValue<Integer> {
}
