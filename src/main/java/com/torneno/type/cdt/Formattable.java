package com.torneno.type.cdt;

/**
 * A text component that can be used inside formatted text.
 */
public interface Formattable {
}
