package com.torneno.type.cdt;

/**
 * A component whose value is saved as one update.
 */
public interface HasAtomicUpdates {
}
