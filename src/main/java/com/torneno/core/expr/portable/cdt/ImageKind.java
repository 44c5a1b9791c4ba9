package com.torneno.core.expr.portable.cdt;

/**
 * An image component.
 */
public interface ImageKind {
}
