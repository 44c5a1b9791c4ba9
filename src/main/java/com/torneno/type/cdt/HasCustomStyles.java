package com.torneno.type.cdt;

/**
 * A component that takes custom styles.
 */
public interface HasCustomStyles {
}
