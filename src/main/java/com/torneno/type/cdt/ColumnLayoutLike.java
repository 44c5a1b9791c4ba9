/*
 * Adds to a component with contents a fill-parent flag and a content height read with a caller's
 * default.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ContentHeight;
import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public interface ColumnLayoutLike extends com.torneno.uidesigner.conf.Component, HasContents {

  public Boolean getFillParent();

  ContentHeight getContentHeight(ContentHeight defaultValue);
}
