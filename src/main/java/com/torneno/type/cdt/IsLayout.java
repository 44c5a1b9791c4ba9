package com.torneno.type.cdt;

/**
 * A layout component.
 */
public interface IsLayout {
}
