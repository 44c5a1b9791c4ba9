package com.torneno.type.cdt;

/**
 * A video component.
 */
public interface VideoKind {
}
