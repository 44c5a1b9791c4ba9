package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.MultiSelectableItemListFieldConstants;
import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.torneno.core.expr.portable.cdt.WorkingIndicatorStyle;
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Input component that lets a user select several items, or all of them, from a list. Its value is
 * the list of selections as Long. Properties are stored in the underlying typed value, and
 * propOrder fixes the XML element order.
 */
@XmlRootElement(name="multiSelectableItemListField", namespace="http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
/**
 * An input component that gives a user interface that allows users
 * to multiple select or select all from a list of items.
 */
@XmlType(name="MultiSelectableItemListField", namespace="http://www.talsatra.com/ae/types/2009", factoryMethod="createMultiSelectableItemListField", factoryClass=ObjectFactory.class, propOrder = {"choices",
        "value",
        "saveInto",
        "actions"})
@GwtCompatible
@Hidden
public class MultiSelectableItemListField extends Component implements ProducesValue<List<Long>>, HasValue, HasWorkingIndicatorStyle {

  /**
   * Creates a multiSelectableItemListField from an IsTypedValue
   */
  public MultiSelectableItemListField(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  /**
   * Creates a multiSelectableItemListField from a TypedValue
   */
  public MultiSelectableItemListField(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  /**
   * Creates a new clean multiSelectableItemListField
   */
  public MultiSelectableItemListField(ExtendedDataTypeProvider datatypeProvider) {
    // Builds an empty instance typed by MultiSelectableItemListFieldConstants.QNAME, which the
    // provider must be able to resolve.
    super(datatypeProvider.getTypeByQualifiedName(MultiSelectableItemListFieldConstants.QNAME), datatypeProvider);
  }

  protected MultiSelectableItemListField(Datatype type, ExtendedDataTypeProvider datatypeProvider) {
    super(type, datatypeProvider);
  }

  /**
   * Sets the value of "choices" property
   */
  public void setChoices(List<String> choices) {
    setProperty("choices", choices);
  }

  @XmlElement(nillable = true)
  /**
   * Returns the value of "choices" property
   * @return the value of "choices" property
   */
  public List<String> getChoices() {
    return this.<String>getListProperty("choices");
  }

  /**
   * Sets the value of "value" property
   */
  public void setValue(List<Long> value) {
    setProperty("value", value);
  }

  @Override
  @XmlElement(nillable = false, type = Long.class)
  /**
   * Returns the value of "value" property
   * @return the value of "value" property
   */
  public List<Long> getValue() {
    return this.<Long>getListProperty("value");
  }

  /**
   * Sets the value of "saveInto" property
   */
  public void setSaveInto(List<String> saveInto) {
    setProperty("saveInto", saveInto);
  }

  @Override
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  /**
   * Returns the value of "saveInto" property
   * @return the value of "saveInto" property
   */
  @OmitFromEquals
  public List<String> getSaveInto() {
    // Marked OmitFromEquals and left out of hashCode and equals, so two fields differing only in
    // saveInto compare equal.
    return this.<String>getListProperty("saveInto");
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
   * Returns the value of "workingIndicatorStyle" property as {@link WorkingIndicatorStyle}
   * @return the value of "workingIndicatorStyle" property as {@link WorkingIndicatorStyle}
   */
  private WorkingIndicatorStyle getWorkingIndicatorStyle() {
    // Passes a null default, so an unset attribute reads as null here. equals and hashCode use
    // this overload.
    return getWorkingIndicatorStyle(null);
  }

  @Override
  @OmitFromEquals
  /**
   * Returns the value of "workingIndicatorStyle" property as {@link WorkingIndicatorStyle}
   * @param defaultValue the default to use if this attribute is not set
   * @return the value of "workingIndicatorStyle" property as {@link WorkingIndicatorStyle}
   */
  public WorkingIndicatorStyle getWorkingIndicatorStyle(WorkingIndicatorStyle defaultValue) {
    // Foreign attribute, not a property. defaultValue is returned when it is unset, and values()
    // supplies the constants the stored value is matched against.
    return this.<WorkingIndicatorStyle>getEnumForeignAttribute("workingIndicatorStyle", defaultValue, WorkingIndicatorStyle.values());
  }

  @Override
  public int hashCode() {
    // Must list the same values that equals compares: choices, value, actions and
    // workingIndicatorStyle, with saveInto excluded.
    return hash(getChoices(), getValue(), getActions(), getWorkingIndicatorStyle());
  }

  @Override
  public boolean equals(Object rhs) {
    if (!(rhs instanceof MultiSelectableItemListField)) {
      return false;
    }
    if (this == rhs) {
      return true;
    }

    MultiSelectableItemListField obj = (MultiSelectableItemListField)rhs;
    // workingIndicatorStyle is compared with a null default. A field with no style and one with an
    // explicit style are therefore unequal, even when that style matches a caller's default.
    return equal(getChoices(), obj.getChoices())
      && equal(getValue(), obj.getValue())
      && equal(getActions(), obj.getActions())
      && equal(getWorkingIndicatorStyle(), obj.getWorkingIndicatorStyle());
  }

  @Override
  public <T> T create(IsTypedValue iTyped) {
    return CdtModelFactory.<T>create(iTyped, getDatatypeProvider());
  }
}
