/*
 * Declares the common contract for grid columns, which is their data and field, plus a default
 * centre alignment for image columns; @XmlSeeAlso names GridTextColumn and GridLinkColumn so JAXB
 * binds both wherever this interface is referenced.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.GridColumnAlignment;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;

@XmlSeeAlso({GridTextColumn.class, GridLinkColumn.class})
@XmlTransient
@GwtCompatible
public interface GridColumn extends com.torneno.uidesigner.conf.Component, HasLabel {

  /**
   * Returns the data contained in this GridColumn.
   */
  Object getData();

  String getField();

  /**
   * Default grid image column alignment
   */
  GridColumnAlignment GRID_IMAGE_COLUMN_ALIGNMENT = GridColumnAlignment.CENTER;
}
