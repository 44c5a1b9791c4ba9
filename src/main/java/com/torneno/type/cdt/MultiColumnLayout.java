package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ColumnVerticalAlign;
import com.torneno.core.expr.portable.cdt.MarginBelow;
import com.torneno.core.expr.portable.cdt.MultiColumnLayoutConstants;
import com.torneno.core.expr.portable.cdt.StackWidth;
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
 * Layout that holds columns of other components. Every property lives in the underlying typed
 * value under its string key, and propOrder fixes the XML element order, so renaming a key or
 * reordering this list changes the serialized form.
 */
@XmlRootElement(name="multiColumnLayout", namespace="http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
/**
 * A layout component that holds other Components in "columns".
 */
@XmlType(name="MultiColumnLayout", namespace="http://www.talsatra.com/ae/types/2009", factoryMethod="createMultiColumnLayout", factoryClass=ObjectFactory.class, propOrder = {"columns",
        "alignVertical",
        "actions",
        "marginBelow",
        "stackWidth"})
@GwtCompatible
@Hidden
public class MultiColumnLayout extends Component implements IsLayout {

  /**
   * Creates a multiColumnLayout from an IsTypedValue
   */
  public MultiColumnLayout(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  /**
   * Creates a multiColumnLayout from a TypedValue
   */
  public MultiColumnLayout(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  /**
   * Creates a new clean multiColumnLayout
   */
  public MultiColumnLayout(ExtendedDataTypeProvider datatypeProvider) {
    // Builds an empty instance typed by MultiColumnLayoutConstants.QNAME, so the provider must be
    // able to resolve that qualified name.
    super(datatypeProvider.getTypeByQualifiedName(MultiColumnLayoutConstants.QNAME), datatypeProvider);
  }

  protected MultiColumnLayout(Datatype type, ExtendedDataTypeProvider datatypeProvider) {
    super(type, datatypeProvider);
  }

  /**
   * Sets the value of "columns" property
   */
  public void setColumns(List<ColumnLayout> columns) {
    setProperty("columns", columns);
  }

  @XmlElement(nillable = false)
  /**
   * Returns the value of "columns" property
   * @return the value of "columns" property
   */
  public List<ColumnLayout> getColumns() {
    return this.<ColumnLayout>getListProperty("columns");
  }

  /**
   * Sets the value of "alignVertical" property
   */
  public void setAlignVertical(ColumnVerticalAlign alignVertical) {
    // Enums are stored by name() rather than as the enum itself. Passing null stores null instead
    // of the default.
    setProperty("alignVertical", alignVertical != null ? alignVertical.name() : null);
  }

  /**
   * Returns the value of "alignVertical" property as {@link ColumnVerticalAlign}
   * @return the value of "alignVertical" property as {@link ColumnVerticalAlign}
   */
  @XmlElement(defaultValue = "TOP")
  public ColumnVerticalAlign getAlignVertical() {
    // When the property is unset this reads "TOP". An empty string maps to null, and any name that
    // matches no constant makes valueOf throw IllegalArgumentException.
    String value = getStringProperty("alignVertical", ColumnVerticalAlign.TOP.name());
    return isNullOrEmpty(value) ? null : ColumnVerticalAlign.valueOf(value);
  }

  /**
   * Sets the value of "actions" property
   */
  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  /**
   * Returns the value of "actions" property
   * @return the value of "actions" property
   */
  public List<Object> getActions() {
    return this.<Object>getListProperty("actions");
  }

  /**
   * Sets the value of "marginBelow" property
   */
  public void setMarginBelow(MarginBelow marginBelow) {
    setProperty("marginBelow", marginBelow != null ? marginBelow.name() : null);
  }

  /**
   * Returns the value of "marginBelow" property as {@link MarginBelow}
   * @return the value of "marginBelow" property as {@link MarginBelow}
   */
  @XmlElement(defaultValue = "STANDARD")
  public MarginBelow getMarginBelow() {
    String value = getStringProperty("marginBelow", MarginBelow.STANDARD.name());
    return isNullOrEmpty(value) ? null : MarginBelow.valueOf(value);
  }

  /**
   * Sets the value of "stackWidth" property
   */
  public void setStackWidth(StackWidth stackWidth) {
    setProperty("stackWidth", stackWidth != null ? stackWidth.name() : null);
  }

  /**
   * Returns the value of "stackWidth" property as {@link StackWidth}
   * @return the value of "stackWidth" property as {@link StackWidth}
   */
  @XmlElement(defaultValue = "PHONE")
  public StackWidth getStackWidth() {
    String value = getStringProperty("stackWidth", StackWidth.PHONE.name());
    return isNullOrEmpty(value) ? null : StackWidth.valueOf(value);
  }

  /**
   * Returns the value of "fillParent" property
   * @return the value of "fillParent" property
   */
  @OmitFromEquals
  public Boolean getFillParent() {
    // Read as a foreign attribute, not a property. It is left out of hashCode and equals.
    return this.<Boolean>getBooleanForeignAttribute("fillParent");
  }

  @Override
  public int hashCode() {
    // Uses the same five getters as equals, which keeps equal objects hashing alike.
    return hash(getColumns(), getAlignVertical(), getActions(), getMarginBelow(), getStackWidth());
  }

  @Override
  public boolean equals(Object rhs) {
    // A null rhs fails this instanceof test, so equals(null) returns false before the identity
    // check runs.
    if (!(rhs instanceof MultiColumnLayout)) {
      return false;
    }
    if (this == rhs) {
      return true;
    }

    MultiColumnLayout obj = (MultiColumnLayout)rhs;
    // Compares getter results, not the raw stored values. An unset alignVertical and one
    // explicitly set to TOP both read as TOP, so the two layouts compare equal.
    return equal(getColumns(), obj.getColumns())
      && equal(getAlignVertical(), obj.getAlignVertical())
      && equal(getActions(), obj.getActions())
      && equal(getMarginBelow(), obj.getMarginBelow())
      && equal(getStackWidth(), obj.getStackWidth());
  }

  @Override
  public <T> T create(IsTypedValue iTyped) {
    return CdtModelFactory.<T>create(iTyped, getDatatypeProvider());
  }
}
