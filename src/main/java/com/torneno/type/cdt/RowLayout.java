/*
 * Models a row layout component holding child contents, an optional id, a selection-disabled flag,
 * actions and a background color, each stored as a named property on the Component superclass. The
 * contents accessors are overrides, so callers typed to a supertype reach this same list property.
 * The background color enum is saved by its constant name and decoded on read. Equality and
 * hashing use all five getters in the same order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RowLayoutBackgroundColor;
import com.torneno.core.expr.portable.cdt.RowLayoutConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "rowLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(namespace = "http://www.talsatra.com/ae/types/2009", name = "RowLayout", factoryClass = ObjectFactory.class, factoryMethod = "createRowLayout", propOrder = {"contents","id","selectionDisabled","actions","backgroundColor"})
@GwtCompatible
public class RowLayout extends Component implements HasContents, IsLayout {

  public RowLayout(TypedValue value, ExtendedDataTypeProvider typeProvider) {
    super(value, typeProvider);
  }

  public RowLayout(IsTypedValue value, ExtendedDataTypeProvider typeProvider) {
    super(value, typeProvider);
  }

  public RowLayout(ExtendedDataTypeProvider typeProvider) {
    // Starts an empty layout, typed by the row layout's qualified name taken from the provider.
    super(typeProvider.getTypeByQualifiedName(RowLayoutConstants.QNAME), typeProvider);
  }

  protected RowLayout(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
    super(datatype, datatypeProvider);
  }

  @Override
  public void setContents(List<Object> contents) {
    setProperty("contents", contents);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getContents() {
    return getListProperty("contents");
  }

  public void setId(Object id) {
    setProperty("id", id);
  }

  public Object getId() {
    return getProperty("id");
  }

  public void setSelectionDisabled(boolean selectionDisabled) {
    setProperty("selectionDisabled", selectionDisabled);
  }

  public boolean isSelectionDisabled() {
    // Defaults to false when unset, so an unset flag and an explicit false compare equal.
    return getProperty("selectionDisabled", Boolean.valueOf(false)).booleanValue();
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setBackgroundColor(RowLayoutBackgroundColor backgroundColor) {
    // Stores the constant's name, or null to clear the color.
    String backgroundColor_ = (backgroundColor == null?null:backgroundColor.name());
    setProperty("backgroundColor", backgroundColor_);
  }

  public RowLayoutBackgroundColor getBackgroundColor() {
    String backgroundColor_ = getStringProperty("backgroundColor");
    // A null or empty string decodes to no color. Otherwise the string must exactly match a
    // RowLayoutBackgroundColor name, or valueOf throws IllegalArgumentException.
    return (isNullOrEmpty(backgroundColor_)?null:RowLayoutBackgroundColor.valueOf(backgroundColor_));
  }

  @Override
  public int hashCode() {
    return hash(getContents(), getId(), isSelectionDisabled(), getActions(), getBackgroundColor());
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof com.torneno.type.cdt.RowLayout)) {
      return false;
    }
    RowLayout that = (RowLayout) other;
    // The identity shortcut applies only after the type check. Otherwise contents, id, flag,
    // actions and decoded color must all match, checked in that order.
    return (this == other || ((((equal(getContents(), that.getContents())
        && equal(getId(), that.getId())) && equal(Boolean.valueOf(isSelectionDisabled()), Boolean.valueOf(that.isSelectionDisabled()))) && equal(getActions(), that.getActions())) && equal(getBackgroundColor(), that.getBackgroundColor())));
  }

  @Override
  public <T> T create(IsTypedValue value) {
    return CdtModelFactory.create(value, getDatatypeProvider());
  }

}
