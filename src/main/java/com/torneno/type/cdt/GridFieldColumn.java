/*
 * Models one column of a grid as a typed value whose settings live as named properties in the
 * inherited Component store, read and written through getter and setter pairs. Alignment and width
 * are stored as enum names and turned back into constants on read. The context menu and start icon
 * are stored as objects and cast on the way out. equals and hashCode compare the same eleven
 * getters that make up the XML propOrder.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentAlign;
import com.torneno.core.expr.portable.cdt.GridFieldColumnConstants;
import com.torneno.core.expr.portable.cdt.GridFieldColumnWidth;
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

/**
 * Names in propOrder must match the getters. A new column setting needs a getter and setter pair,
 * an entry here, and entries in equals and hashCode.
 */
@Hidden
@GwtCompatible
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
  name = "GridFieldColumn",
  namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class,
  factoryMethod = "createGridFieldColumn",
  propOrder = {
    "label",
    "field",
    "align",
    "width",
    "data",
    "helpTooltip",
    "actions",
    "truncateText",
    "contextMenu",
    "secondaryText",
    "startIcon"
})
@XmlRootElement(name = "gridFieldColumn", namespace = "http://www.talsatra.com/ae/types/2009")
public class GridFieldColumn extends Component implements HasLabel {
  public GridFieldColumn(final TypedValue tv, final ExtendedDataTypeProvider dtp) {
    super(tv, dtp);
  }

  public GridFieldColumn(final IsTypedValue tedValue, final ExtendedDataTypeProvider dtp) {
    super(tedValue, dtp);
  }
  
  // Starts an empty column typed by whatever the provider returns for
  // GridFieldColumnConstants.QNAME.
  public GridFieldColumn(ExtendedDataTypeProvider datatypeProvider) {
    super(datatypeProvider.getTypeByQualifiedName(GridFieldColumnConstants.QNAME), datatypeProvider);
  }

  protected GridFieldColumn(Datatype type, ExtendedDataTypeProvider datatypeProvider) {
    super(type, datatypeProvider);
  }

  public void setLabel(String label) {
    setProperty("label", label);
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }
  
  public void setField(String field) {
    setProperty("field", field);
  }
  
  public String getField() {
    return getStringProperty("field");
  }
  
  public void setAlign(ComponentAlign align) {
    // Stores the constant's name; a null argument stores null.
    setProperty("align", align != null ? align.name() : null);
  }

  @XmlElement(required = true)
  public ComponentAlign getAlign() {
    // Marked required in the XML, yet this read has no fallback. An unset or empty align returns
    // null, and a name matching no ComponentAlign constant makes valueOf throw
    // IllegalArgumentException.
    String align = getStringProperty("align");
    return isNullOrEmpty(align) ? null : ComponentAlign.valueOf(align);
  }

  public void setWidth(GridFieldColumnWidth width) {
    setProperty("width", width != null ? width.name() : null);
  }

  @XmlElement(required = true)
  public GridFieldColumnWidth getWidth() {
    // Same pattern as getAlign: there is no default width, so an unset value reads as null.
    String width = getStringProperty("width");
    return isNullOrEmpty(width) ? null : GridFieldColumnWidth.valueOf(width);
  }
  
  public void setData(List<Object> data) {
    setProperty("data", data);
  }
  
  @XmlElement(nillable = false)
  public List<Object> getData() {
    return getListProperty("data");
  }

  public void setHelpTooltip(String helpTooltip) {
    setProperty("helpTooltip", helpTooltip);
  }
  
  public String getHelpTooltip() {
    return getStringProperty("helpTooltip");
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }
  
  public void setTruncateText(Boolean truncateText) {
    setProperty("truncateText", truncateText);
  }
  
  public Boolean isTruncateText() {
    // Returns the stored Boolean as is, so null means unset rather than false.
    return getProperty("truncateText");
  }
  
  public void setContextMenu(MenuLayout contextMenu) {
    setProperty("contextMenu", contextMenu);
  }
  
  public MenuLayout getContextMenu() {
    // The cast throws ClassCastException if something other than a MenuLayout is stored under
    // contextMenu.
    return (MenuLayout) getProperty("contextMenu");
  }
  
  public void setSecondaryText(String secondaryText) {
    setProperty("secondaryText", secondaryText);
  }
  
  public String getSecondaryText() {
    return getStringProperty("secondaryText");
  }
  
  public void setStartIcon(IconWidget startIcon) {
    setProperty("startIcon", startIcon);
  }

  public IconWidget getStartIcon() {
    // The cast throws ClassCastException if the stored startIcon is not an IconWidget.
    return (IconWidget) getProperty("startIcon");
  }

  @Override
  public int hashCode() {
    // Uses the same getters as equals, so columns that compare equal hash alike.
    return hash(getLabel(),
        getField(),
        getAlign(),
        getWidth(),
        getData(),
        getHelpTooltip(),
        getActions(),
        isTruncateText(),
        getContextMenu(),
        getSecondaryText(),
        getStartIcon());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof runs before the identity check, so a null argument yields false.
    if (!(obj instanceof GridFieldColumn)) { return false; }
    if (this == obj) { return true; }
    GridFieldColumn that = (GridFieldColumn) obj;
    return equal(this.getLabel(), that.getLabel())
        && equal(this.getField(), that.getField())
        && equal(this.getAlign(), that.getAlign())
        && equal(this.getWidth(), that.getWidth())
        && equal(this.getData(), that.getData())
        && equal(this.getHelpTooltip(), that.getHelpTooltip())
        && equal(this.getActions(), that.getActions())
        && equal(this.isTruncateText(), that.isTruncateText())
        && equal(this.getContextMenu(), that.getContextMenu())
        && equal(this.getSecondaryText(), that.getSecondaryText())
        && equal(this.getStartIcon(), that.getStartIcon()); 
  }
  
  @Override
  public <T> T create(IsTypedValue ctv) {
    // Delegates to CdtModelFactory with this column's datatype provider; the caller's expected
    // type decides T.
    return CdtModelFactory.create(ctv, this.getDatatypeProvider());
  }
}
