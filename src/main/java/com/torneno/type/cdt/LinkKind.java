package com.torneno.type.cdt;

/**
 * A link to a place of the application.
 */
public interface LinkKind {
}
