/*
 * Declares the column-list and fillParent accessors that a column-array layout offers, generic
 * over the column element type.
 */
package com.torneno.type.cdt;

import com.google.common.annotations.GwtCompatible;

import java.util.List;

@GwtCompatible
public interface ColumnArrayLayoutLike<T extends ColumnLayoutLike> extends com.torneno.uidesigner.conf.Component
   {
  public List<T> getColumns();

  public void setColumns(List<T> columns);

  public Boolean getFillParent();

}
