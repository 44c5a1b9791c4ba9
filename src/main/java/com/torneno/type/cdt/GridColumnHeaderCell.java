/*
 * Models a grid column header, with its label, help tooltip and alignment, as named properties in
 * GeneratedCdt; alignment is stored as its enum name and parsed back on read. create passes any
 * typed value to CdtModelFactory with this cell's provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.GridColumnAlignment;
import com.torneno.core.expr.portable.cdt.GridColumnHeaderCellConstants;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "gridColumnHeaderCell", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "GridColumnHeaderCell", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createGridColumnHeaderCell", propOrder = {
        "label",
        "helpTooltip",
        "align" })
@XmlAccessorType(XmlAccessType.PROPERTY)
@Hidden
@GwtCompatible
public class GridColumnHeaderCell extends GeneratedCdt implements HasLabel {

  public GridColumnHeaderCell(final TypedValue tv, final ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public GridColumnHeaderCell(final IsTypedValue tv, final ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public GridColumnHeaderCell(final ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(GridColumnHeaderCellConstants.QNAME), edtp);
  }

  protected GridColumnHeaderCell(final Datatype datatype, final ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }

  public void setLabel(String label) {
    setProperty("label", label);
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setHelpTooltip(String helpTooltip) {
    setProperty("helpTooltip", helpTooltip);
  }

  public String getHelpTooltip() {
    return getStringProperty("helpTooltip");
  }

  // Stores the name string, so GridColumnAlignment.CENTER is kept as "CENTER", and null clears the
  // property instead of calling name() on null.
  public void setAlign(GridColumnAlignment align) {
    setProperty("align", align != null ? align.name() : null);
  }

  @XmlElement(defaultValue = "DEFAULT")
  public GridColumnAlignment getAlign() {
    // DEFAULT's name is passed as the fallback for an unset alignment, matching the @XmlElement
    // default. A stored empty string still yields null, and any other unknown name makes valueOf
    // throw IllegalArgumentException.
    String align = getStringProperty("align", GridColumnAlignment.DEFAULT.name());
    return isNullOrEmpty(align) ? null : GridColumnAlignment.valueOf(align);
  }

  @Override
  public int hashCode() {
    return hash(getLabel(), getHelpTooltip(), getAlign());
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof GridColumnHeaderCell)) return false;
    if (this == obj) return true;
    GridColumnHeaderCell t = (GridColumnHeaderCell) obj;
    // Compares label, tooltip and alignment; because getAlign parses through its fallback first,
    // an unset alignment and an explicit DEFAULT compare equal.
    return !(!equal(getLabel(), t.getLabel())
            || !equal(getHelpTooltip(), t.getHelpTooltip())
            || !equal(getAlign(), t.getAlign()));
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }

}
