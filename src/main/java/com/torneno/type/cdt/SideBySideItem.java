/*
 * Wraps one entry of a side-by-side layout: an item object of any type, an optional width and a
 * list of actions, each held as a named property of the underlying typed value. The width enum is
 * stored by constant name and turned back into a constant on read. equals and hashCode both use
 * the three properties, and create maps another typed value to its model class through the shared
 * factory.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SideBySideItemConstants;
import com.torneno.core.expr.portable.cdt.SideBySideItemWidth;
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
 * <p>Java class for SideBySideItem complex type.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "sideBySideItem", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SideBySideItem", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "item", "width", "actions" }, factoryClass = ObjectFactory.class, factoryMethod = "createSideBySideItem")
@GwtCompatible
public class SideBySideItem extends Component {

  public SideBySideItem(final TypedValue typedValue, final ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  public SideBySideItem(final IsTypedValue typedValue, final ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  public SideBySideItem(final ExtendedDataTypeProvider datatypeProvider) {
    // Builds an empty item whose datatype is resolved from the provider by the SideBySideItem
    // qualified-name constant.
    super(datatypeProvider.getTypeByQualifiedName(SideBySideItemConstants.QNAME), datatypeProvider);
  }

  protected SideBySideItem(final Datatype datatype, final ExtendedDataTypeProvider datatypeProvider) {
    super(datatype, datatypeProvider);
  }

  public void setItem(final Object item) {
    // The item is typed Object and read back with the untyped getProperty, so callers must cast it
    // themselves.
    this.setProperty("item", item);
  }

  @XmlElement(required = false, nillable = true)
  public Object getItem() {
    return this.getProperty("item");
  }

  public void setWidth(SideBySideItemWidth width) {
    // Stores the width's constant name; a null argument stores null rather than failing on name().
    this.setProperty("width", width != null ? width.name() : null);
  }

  public SideBySideItemWidth getWidth() {
    // No fallback name is given, so an unset width reads as null. A stored name that matches no
    // SideBySideItemWidth constant makes valueOf throw IllegalArgumentException.
    String sideBySideItemWidthStr = this.getStringProperty("width");
    return isNullOrEmpty(sideBySideItemWidthStr) ? null : SideBySideItemWidth.valueOf(sideBySideItemWidthStr);
  }

  public void setActions(final List<Object> actions) {
    this.setProperty("actions", actions);
  }

  @Override
  @XmlElement(required = false, nillable = false)
  public List<Object> getActions() {
    return this.getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Hashes the same three properties that equals compares, so equal items get equal hash codes.
    return hash(this.getItem(), this.getWidth(), this.getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // Null fails the instanceof test and returns false; subclasses of SideBySideItem pass it.
    if (!(obj instanceof SideBySideItem)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    final SideBySideItem other = ((SideBySideItem) obj);
    return equal(this.getItem(), other.getItem()) && equal(this.getWidth(), other.getWidth()) && equal(this.getActions(), other.getActions());
  }

  @Override
  public <T> T create(IsTypedValue obj) {
    // Unchecked cast: the caller's target type decides T, and a mismatch surfaces there as a
    // ClassCastException.
    return (T) CdtModelFactory.create(obj, this.getDatatypeProvider());
  }
}
