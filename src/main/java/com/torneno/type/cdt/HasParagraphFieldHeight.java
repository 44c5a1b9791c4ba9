package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ParagraphFieldHeight;

/**
 * A paragraph with a height.
 */
public interface HasParagraphFieldHeight {
  ParagraphFieldHeight getHeight();
}
