/*
 * Models one grid column header cell as a typed component value whose properties live in the
 * inherited property store: each setter writes one named property and each getter reads it back
 * with a typed accessor. Alignment is kept as a ComponentAlign constant name and rebuilt on read.
 * equals and hashCode both go through the same eight getters, so two cells match by property
 * values alone. create hands a typed value to CdtModelFactory with this cell's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentAlign;
import com.torneno.core.expr.portable.cdt.GridHeaderCellConstants;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "gridHeaderCell", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "GridHeaderCell", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, 
	factoryMethod = "createGridHeaderCell", propOrder = { "label", "helpTooltip", "align", "sortLabel", "actions",
	"contextMenu", "endIcon", "startIcon" } )
@Hidden
@GwtCompatible
public class GridHeaderCell extends Component implements HasLabel {

  public GridHeaderCell(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public GridHeaderCell(IsTypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  // Resolves the datatype from the provider by the qualified name in GridHeaderCellConstants, so a
  // new empty cell needs only the provider.
  public GridHeaderCell(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(GridHeaderCellConstants.QNAME), edtp);
  }

  protected GridHeaderCell(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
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

  public void setAlign(ComponentAlign align) {
// Stores the enum by name so the property holds a plain string; passing null stores null, not
// START.
setProperty("align", align != null ? align.name() : null);    
  }

  @XmlElement(defaultValue="START")
  public ComponentAlign getAlign() {
    // START's name is handed to getStringProperty as the fallback, matching the XmlElement
    // default. A stored value that isNullOrEmpty accepts gives null; any other string must be an
    // exact ComponentAlign constant name or valueOf throws IllegalArgumentException.
    String phVal = getStringProperty("align", ComponentAlign.START.name());
    
    return isNullOrEmpty(phVal) ? null : ComponentAlign.valueOf(phVal);
  }

  public void setSortLabel(String sortLabel) {
setProperty("sortLabel", sortLabel);    
  }

  public String getSortLabel() {
    return getStringProperty("sortLabel");
  }

  public void setActions(List<Object> actions) {
setProperty("actions", actions);    
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setContextMenu(MenuLayout contextMenu) {
setProperty("contextMenu", contextMenu);    
  }

  public MenuLayout getContextMenu() {
    // The raw property is cast, so a value under contextMenu that is not a MenuLayout throws
    // ClassCastException here; the two icon getters below behave the same way.
    return (MenuLayout)getProperty("contextMenu");
  }

  public void setEndIcon(IconWidget endIcon) {
setProperty("endIcon", endIcon);    
  }

  public IconWidget getEndIcon() {
    return (IconWidget)getProperty("endIcon");
  }

  public void setStartIcon(IconWidget startIcon) {
setProperty("startIcon", startIcon);    
  }

  public IconWidget getStartIcon() {
    return (IconWidget)getProperty("startIcon");
  }

  @Override
  public int hashCode() {
    return hash(getLabel(),getHelpTooltip(),getAlign(),getSortLabel(),getActions(),getContextMenu(),getEndIcon(),getStartIcon());
  }

  @Override
  public boolean equals(Object o) {
    // The instanceof test runs first, so null returns false; subclass instances pass it and are
    // compared by the same getters.
    if (!(o instanceof GridHeaderCell)) return false;
    if (this == o) return true;
    GridHeaderCell gridHeaderCell = (GridHeaderCell) o;
    return     equal(getLabel(),gridHeaderCell.getLabel()) &&    equal(getHelpTooltip(),gridHeaderCell.getHelpTooltip()) &&    equal(getAlign(),gridHeaderCell.getAlign()) &&    equal(getSortLabel(),gridHeaderCell.getSortLabel()) &&    equal(getActions(),gridHeaderCell.getActions()) &&    equal(getContextMenu(),gridHeaderCell.getContextMenu()) &&    equal(getEndIcon(),gridHeaderCell.getEndIcon()) &&    equal(getStartIcon(),gridHeaderCell.getStartIcon()) ;
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }

}
